package com.zenreza.android.randomgenerator.database;

import android.content.Context;

import androidx.room.f_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.room.support.p_2;

import app.history3.CardHistoryDao;
import dao.CardHistoryDaoImpl;
import dao.CityHistoryDao;
import app.history3.CityHistoryDaoImpl;
import dao.CoinHistoryDao;
import app.history3.CoinHistoryDaoImpl;
import dao.ColorHistoryDao;
import app.history3.ColorHistoryDaoImpl;
import app.history3.ContactHistoryDao;
import app.history3.ContactHistoryDaoImpl;
import app.history3.CustomListDao;
import app.history3.CustomListDaoImpl;
import app.history3.CustomRouletteDao;
import app.history3.CustomRouletteDaoImpl;
import dao.DateHistoryDao;
import app.history3.DateHistoryDaoImpl;
import app.history3.DayOfWeekHistoryDao;
import dao.DayOfWeekHistoryDaoImpl;
import app.history3.DiceHistoryDao;
import app.history3.DiceHistoryDaoImpl;
import app.history3.DiceTemplateDao;
import app.history3.DiceTemplateDaoImpl;
import app.history3.JalriRexHistoryDao;
import dao.DialogTopicHistoryDaoImpl;
import app.history3.ImageHistoryDao;
import app.history3.ImageHistoryDaoImpl;
import dao.ListHistoryDao;
import app.history3.ListHistoryDaoImpl;
import dao.LuckyTicketHistoryDao;
import app.history3.EvtaTecHistoryDaoImpl;
import app.history3.BridaRexHistoryDao;
import app.history3.BridaRexHistoryDaoImpl;
import app.history3.MonthHistoryDao;
import dao.MonthHistoryDaoImpl;
import app.history3.NameHistoryDao;
import dao.NameHistoryDaoImpl;
import dao.NumberHistoryDao;
import app.history3.NumberHistoryDaoImpl;
import dao.PasswordHistoryDao;
import app.history3.PasswordHistoryDaoImpl;
import dao.RiverHistoryDao;
import app.history3.RiverHistoryDaoImpl;
import dao.RouletteHistoryDao;
import app.history3.RouletteHistoryDaoImpl;
import dao.TimeHistoryDao;
import app.history3.TimeHistoryDaoImpl;

/**
 * The raw HashSet instances used for foreign keys in g raise unchecked warnings, which this
 * annotation silences.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs, and from then on holds the same
  // instance for the life of this object. volatile lets the unlocked null check in the getters see
  // an instance that another thread built completely, not one that is only partly constructed.
  public volatile NumberHistoryDao numberHistoryDao;

  public volatile ColorHistoryDao colorHistoryDao;

  public volatile PasswordHistoryDao passwordHistoryDao;

  public volatile NameHistoryDao nameHistoryDao;

  public volatile JalriRexHistoryDao jalriRexHistoryDao;

  public volatile ListHistoryDao listHistoryDao;

  public volatile ContactHistoryDao contactHistoryDao;

  public volatile ImageHistoryDao imageHistoryDao;

  public volatile TimeHistoryDao timeHistoryDao;

  public volatile DateHistoryDao dateHistoryDao;

  public volatile DayOfWeekHistoryDao dayOfWeekHistoryDao;

  public volatile MonthHistoryDao monthHistoryDao;

  public volatile BridaRexHistoryDao bridaRexHistoryDao;

  public volatile CardHistoryDao cardHistoryDao;

  public volatile CityHistoryDao cityHistoryDao;

  public volatile RiverHistoryDao riverHistoryDao;

  public volatile CoinHistoryDao coinHistoryDao;

  public volatile CustomListDao customListDao;

  public volatile DiceTemplateDao diceTemplateDao;

  public volatile DiceHistoryDao diceHistoryDao;

  public volatile LuckyTicketHistoryDao evtaTecHistoryDao;

  public volatile CustomRouletteDao customRouletteDao;

  public volatile RouletteHistoryDao rouletteHistoryDao;

  // Builds the f_2 with the schema callbacks below, then asks configuration.a for an n1.c_2 made
  // from it. It throws IllegalArgumentException when the configuration has no context. The name is
  // passed on unchecked, null included.
  @Override
  public n1.c_2 d(androidx.room.a_2 configuration) {
    // The first string after the callback object is the same literal that the INSERT in a writes
    // into room_master_table. The two stay identical, so changing one means changing the other.
    final f_2 _openCallback = new f_2(configuration, new f_2.a_2(1) {
      // Drops every table, then walks g.
      @Override
      public void b(n1.a_2 db) {
        // IF EXISTS lets this run without an SQL error on a database where some or none of the
        // tables exist. The list matches the CREATE list in a table for table, so a table added
        // only there would survive this pass.
        db.j("DROP TABLE IF EXISTS `NumberHistory`");
        db.j("DROP TABLE IF EXISTS `ColorHistory`");
        db.j("DROP TABLE IF EXISTS `PasswordHistory`");
        db.j("DROP TABLE IF EXISTS `NameHistory`");
        db.j("DROP TABLE IF EXISTS `JalriRexHistory`");
        db.j("DROP TABLE IF EXISTS `ListHistory`");
        db.j("DROP TABLE IF EXISTS `ContactHistory`");
        db.j("DROP TABLE IF EXISTS `ImageHistory`");
        db.j("DROP TABLE IF EXISTS `TimeHistory`");
        db.j("DROP TABLE IF EXISTS `DateHistory`");
        db.j("DROP TABLE IF EXISTS `DayOfWeekHistory`");
        db.j("DROP TABLE IF EXISTS `MonthHistory`");
        db.j("DROP TABLE IF EXISTS `BridaRexHistory`");
        db.j("DROP TABLE IF EXISTS `CardHistory`");
        db.j("DROP TABLE IF EXISTS `CityHistory`");
        db.j("DROP TABLE IF EXISTS `RiverHistory`");
        db.j("DROP TABLE IF EXISTS `CoinHistory`");
        db.j("DROP TABLE IF EXISTS `CustomList`");
        db.j("DROP TABLE IF EXISTS `DiceTemplate`");
        db.j("DROP TABLE IF EXISTS `DiceHistory`");
        db.j("DROP TABLE IF EXISTS `EvtaTecHistory`");
        db.j("DROP TABLE IF EXISTS `CustomRoulette`");
        db.j("DROP TABLE IF EXISTS `RouletteHistory`");
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // Runs a(db) on each entry of g and creates nothing itself.
      @Override
      public void c(n1.a_2 db) {
        // When g is null no callback runs. A null entry inside the list throws
        // NullPointerException at the a(db) call. Entries run in list order.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      // Runs every time a database is opened, not only after creation.
      @Override
      public void d(n1.a_2 db) {
        // The handle is stored before k(db) and the callbacks, so both run with this.a already
        // pointing at db.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.k(db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).b(db);
          }
        }
      }

      // Creates all 23 tables, then room_master_table, then writes the identity row. The row goes
      // last, so it is written only if every CREATE before it succeeded.
      @Override
      public void a(n1.a_2 db) {
        // IF NOT EXISTS leaves a table that is already present untouched, so running this twice is
        // harmless. Every column is NOT NULL except ContactHistory.contactAvatar, and every table
        // has its own AUTOINCREMENT uid. The column sets here must match the maps in g exactly, or
        // g reports the table as mismatched.
        db.j("CREATE TABLE IF NOT EXISTS `NumberHistory` (`numbers` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `rangeMinValue` INTEGER NOT NULL, `rangeMaxValue` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `ColorHistory` (`colorValue` INTEGER NOT NULL, `colorName` TEXT NOT NULL, `textColorValue` INTEGER NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `PasswordHistory` (`generationTime` INTEGER NOT NULL, `password` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `NameHistory` (`generationTime` INTEGER NOT NULL, `generatedNames` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `JalriRexHistory` (`backgroundColor` INTEGER NOT NULL, `jalriRex` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `ListHistory` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `selections` TEXT NOT NULL, `listTitle` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `ContactHistory` (`generationTime` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `contactNumber` TEXT NOT NULL, `contactAvatar` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `ImageHistory` (`imageUrl` TEXT NOT NULL, `loadedFrom` INTEGER NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `TimeHistory` (`generationTime` INTEGER NOT NULL, `time` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `DateHistory` (`generationTime` INTEGER NOT NULL, `date` INTEGER NOT NULL, `fromDate` INTEGER NOT NULL, `toDate` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `DayOfWeekHistory` (`dayOfWeek` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `MonthHistory` (`generationTime` INTEGER NOT NULL, `month` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `BridaRexHistory` (`generationTime` INTEGER NOT NULL, `question` TEXT NOT NULL, `prediction` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `CardHistory` (`generationTime` INTEGER NOT NULL, `deckType` TEXT NOT NULL, `cardList` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `CityHistory` (`backgroundColor` INTEGER NOT NULL, `cityTitle` TEXT NOT NULL, `cityDescription` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `RiverHistory` (`backgroundColor` INTEGER NOT NULL, `riverTitle` TEXT NOT NULL, `riverDescription` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `CoinHistory` (`generationTime` INTEGER NOT NULL, `coinList` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // CustomList is the only table with a column default, createdByUser DEFAULT true. The
        // "true" default in g's CustomList map must stay in step with it. DiceTemplate and
        // CustomRoulette also have createdByUser, but with no default.
        db.j("CREATE TABLE IF NOT EXISTS `CustomList` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `listTitle` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `createdByUser` INTEGER NOT NULL DEFAULT true, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `DiceTemplate` (`generationTime` INTEGER NOT NULL, `template` TEXT NOT NULL, `createdByUser` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `DiceHistory` (`generationTime` INTEGER NOT NULL, `dices` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `EvtaTecHistory` (`generationTime` INTEGER NOT NULL, `ticket` TEXT NOT NULL, `ticketBackgroundColor` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `CustomRoulette` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `title` TEXT NOT NULL, `createdByUser` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `RouletteHistory` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `selection` INTEGER NOT NULL, `title` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // room_master_table keeps a single row. id is its primary key, and INSERT OR REPLACE
        // overwrites the row at id 42 instead of adding a second one. Running a again therefore
        // still leaves exactly one identity_hash.
        db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27547385b8ef686fab667584dd7c458b')");
      }

      // Nothing runs at this point for this schema.
      @Override
      public void e(n1.a_2 db) {
      }

      @Override
      public void f(n1.a_2 db) {
        m1.c_2.a(db);
      }

      // Compares every table's expected schema with the one found in the database.
      @Override
      public f_2.b_2 g(n1.a_2 db) {
        // Each table is checked the same way: build the expected description, read the actual one
        // with m1.d_2.a(db, name), and compare the two with equals. The first mismatch returns a
        // false result whose message names the table and its entity class and prints both
        // descriptions. Tables after it are not checked, so one failing table can hide others.
        final HashMap<String, m1.d_2.a_2> _columnsNumberHistory = new HashMap<String, m1.d_2.a_2>(7);
        // Each column entry mirrors the CREATE statement in a. The boolean is true for NOT NULL
        // columns. The fourth argument is 1 only for uid, the PRIMARY KEY, and 0 elsewhere. The
        // default is null except for CustomList.createdByUser. The HashMap capacity equals the
        // column count, for example 7 for NumberHistory's seven columns. It only sizes the map and
        // plays no part in the comparison.
        _columnsNumberHistory.put("numbers", new m1.d_2.a_2("numbers", "TEXT", true, 0, null, 1));
        _columnsNumberHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("rangeMinValue", new m1.d_2.a_2("rangeMinValue", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("rangeMaxValue", new m1.d_2.a_2("rangeMaxValue", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsNumberHistory.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        // No table declares foreign keys or indices, so both expected sets are empty for every
        // table.
        final HashSet _foreignKeysNumberHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesNumberHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoNumberHistory = new m1.d_2("NumberHistory", _columnsNumberHistory, _foreignKeysNumberHistory, _indicesNumberHistory);
        final m1.d_2 _existingNumberHistory = m1.d_2.a(db, "NumberHistory");
        if (!_infoNumberHistory.equals(_existingNumberHistory)) {
          return new f_2.b_2(false, "NumberHistory(com.zenreza.android.randomgenerator.database.entity.NumberHistory).\n"
                  + " Expected:\n" + _infoNumberHistory + "\n"
                  + " Found:\n" + _existingNumberHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsColorHistory = new HashMap<String, m1.d_2.a_2>(6);
        _columnsColorHistory.put("colorValue", new m1.d_2.a_2("colorValue", "INTEGER", true, 0, null, 1));
        _columnsColorHistory.put("colorName", new m1.d_2.a_2("colorName", "TEXT", true, 0, null, 1));
        _columnsColorHistory.put("textColorValue", new m1.d_2.a_2("textColorValue", "INTEGER", true, 0, null, 1));
        _columnsColorHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsColorHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsColorHistory.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysColorHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesColorHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoColorHistory = new m1.d_2("ColorHistory", _columnsColorHistory, _foreignKeysColorHistory, _indicesColorHistory);
        final m1.d_2 _existingColorHistory = m1.d_2.a(db, "ColorHistory");
        if (!_infoColorHistory.equals(_existingColorHistory)) {
          return new f_2.b_2(false, "ColorHistory(com.zenreza.android.randomgenerator.database.entity.ColorHistory).\n"
                  + " Expected:\n" + _infoColorHistory + "\n"
                  + " Found:\n" + _existingColorHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsPasswordHistory = new HashMap<String, m1.d_2.a_2>(4);
        _columnsPasswordHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsPasswordHistory.put("password", new m1.d_2.a_2("password", "TEXT", true, 0, null, 1));
        _columnsPasswordHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsPasswordHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPasswordHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesPasswordHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoPasswordHistory = new m1.d_2("PasswordHistory", _columnsPasswordHistory, _foreignKeysPasswordHistory, _indicesPasswordHistory);
        final m1.d_2 _existingPasswordHistory = m1.d_2.a(db, "PasswordHistory");
        if (!_infoPasswordHistory.equals(_existingPasswordHistory)) {
          return new f_2.b_2(false, "PasswordHistory(com.zenreza.android.randomgenerator.database.entity.PasswordHistory).\n"
                  + " Expected:\n" + _infoPasswordHistory + "\n"
                  + " Found:\n" + _existingPasswordHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsNameHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsNameHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsNameHistory.put("generatedNames", new m1.d_2.a_2("generatedNames", "TEXT", true, 0, null, 1));
        _columnsNameHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsNameHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsNameHistory.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNameHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesNameHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoNameHistory = new m1.d_2("NameHistory", _columnsNameHistory, _foreignKeysNameHistory, _indicesNameHistory);
        final m1.d_2 _existingNameHistory = m1.d_2.a(db, "NameHistory");
        if (!_infoNameHistory.equals(_existingNameHistory)) {
          return new f_2.b_2(false, "NameHistory(com.zenreza.android.randomgenerator.database.entity.NameHistory).\n"
                  + " Expected:\n" + _infoNameHistory + "\n"
                  + " Found:\n" + _existingNameHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsJalriRexHistory = new HashMap<String, m1.d_2.a_2>(4);
        _columnsJalriRexHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsJalriRexHistory.put("jalriRex", new m1.d_2.a_2("jalriRex", "TEXT", true, 0, null, 1));
        _columnsJalriRexHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsJalriRexHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysJalriRexHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesJalriRexHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoJalriRexHistory = new m1.d_2("JalriRexHistory", _columnsJalriRexHistory, _foreignKeysJalriRexHistory, _indicesJalriRexHistory);
        final m1.d_2 _existingJalriRexHistory = m1.d_2.a(db, "JalriRexHistory");
        if (!_infoJalriRexHistory.equals(_existingJalriRexHistory)) {
          return new f_2.b_2(false, "JalriRexHistory(com.zenreza.android.randomgenerator.database.entity.JalriRexHistory).\n"
                  + " Expected:\n" + _infoJalriRexHistory + "\n"
                  + " Found:\n" + _existingJalriRexHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsListHistory = new HashMap<String, m1.d_2.a_2>(7);
        _columnsListHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsListHistory.put("itemList", new m1.d_2.a_2("itemList", "TEXT", true, 0, null, 1));
        _columnsListHistory.put("selections", new m1.d_2.a_2("selections", "TEXT", true, 0, null, 1));
        _columnsListHistory.put("listTitle", new m1.d_2.a_2("listTitle", "TEXT", true, 0, null, 1));
        _columnsListHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsListHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsListHistory.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysListHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesListHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoListHistory = new m1.d_2("ListHistory", _columnsListHistory, _foreignKeysListHistory, _indicesListHistory);
        final m1.d_2 _existingListHistory = m1.d_2.a(db, "ListHistory");
        if (!_infoListHistory.equals(_existingListHistory)) {
          return new f_2.b_2(false, "ListHistory(com.zenreza.android.randomgenerator.database.entity.ListHistory).\n"
                  + " Expected:\n" + _infoListHistory + "\n"
                  + " Found:\n" + _existingListHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsContactHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsContactHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsContactHistory.put("contactName", new m1.d_2.a_2("contactName", "TEXT", true, 0, null, 1));
        _columnsContactHistory.put("contactNumber", new m1.d_2.a_2("contactNumber", "TEXT", true, 0, null, 1));
        // contactAvatar is the one column passed false, matching its CREATE definition without NOT
        // NULL.
        _columnsContactHistory.put("contactAvatar", new m1.d_2.a_2("contactAvatar", "TEXT", false, 0, null, 1));
        _columnsContactHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysContactHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesContactHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoContactHistory = new m1.d_2("ContactHistory", _columnsContactHistory, _foreignKeysContactHistory, _indicesContactHistory);
        final m1.d_2 _existingContactHistory = m1.d_2.a(db, "ContactHistory");
        if (!_infoContactHistory.equals(_existingContactHistory)) {
          return new f_2.b_2(false, "ContactHistory(com.zenreza.android.randomgenerator.database.entity.ContactHistory).\n"
                  + " Expected:\n" + _infoContactHistory + "\n"
                  + " Found:\n" + _existingContactHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsImageHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsImageHistory.put("imageUrl", new m1.d_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsImageHistory.put("loadedFrom", new m1.d_2.a_2("loadedFrom", "INTEGER", true, 0, null, 1));
        _columnsImageHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsImageHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsImageHistory.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysImageHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesImageHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoImageHistory = new m1.d_2("ImageHistory", _columnsImageHistory, _foreignKeysImageHistory, _indicesImageHistory);
        final m1.d_2 _existingImageHistory = m1.d_2.a(db, "ImageHistory");
        if (!_infoImageHistory.equals(_existingImageHistory)) {
          return new f_2.b_2(false, "ImageHistory(com.zenreza.android.randomgenerator.database.entity.ImageHistory).\n"
                  + " Expected:\n" + _infoImageHistory + "\n"
                  + " Found:\n" + _existingImageHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsTimeHistory = new HashMap<String, m1.d_2.a_2>(4);
        _columnsTimeHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsTimeHistory.put("time", new m1.d_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsTimeHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsTimeHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTimeHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesTimeHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoTimeHistory = new m1.d_2("TimeHistory", _columnsTimeHistory, _foreignKeysTimeHistory, _indicesTimeHistory);
        final m1.d_2 _existingTimeHistory = m1.d_2.a(db, "TimeHistory");
        if (!_infoTimeHistory.equals(_existingTimeHistory)) {
          return new f_2.b_2(false, "TimeHistory(com.zenreza.android.randomgenerator.database.entity.TimeHistory).\n"
                  + " Expected:\n" + _infoTimeHistory + "\n"
                  + " Found:\n" + _existingTimeHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsDateHistory = new HashMap<String, m1.d_2.a_2>(6);
        _columnsDateHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("date", new m1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("fromDate", new m1.d_2.a_2("fromDate", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("toDate", new m1.d_2.a_2("toDate", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDateHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesDateHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoDateHistory = new m1.d_2("DateHistory", _columnsDateHistory, _foreignKeysDateHistory, _indicesDateHistory);
        final m1.d_2 _existingDateHistory = m1.d_2.a(db, "DateHistory");
        if (!_infoDateHistory.equals(_existingDateHistory)) {
          return new f_2.b_2(false, "DateHistory(com.zenreza.android.randomgenerator.database.entity.DateHistory).\n"
                  + " Expected:\n" + _infoDateHistory + "\n"
                  + " Found:\n" + _existingDateHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsDayOfWeekHistory = new HashMap<String, m1.d_2.a_2>(4);
        _columnsDayOfWeekHistory.put("dayOfWeek", new m1.d_2.a_2("dayOfWeek", "TEXT", true, 0, null, 1));
        _columnsDayOfWeekHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDayOfWeekHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsDayOfWeekHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDayOfWeekHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesDayOfWeekHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoDayOfWeekHistory = new m1.d_2("DayOfWeekHistory", _columnsDayOfWeekHistory, _foreignKeysDayOfWeekHistory, _indicesDayOfWeekHistory);
        final m1.d_2 _existingDayOfWeekHistory = m1.d_2.a(db, "DayOfWeekHistory");
        if (!_infoDayOfWeekHistory.equals(_existingDayOfWeekHistory)) {
          return new f_2.b_2(false, "DayOfWeekHistory(com.zenreza.android.randomgenerator.database.entity.DayOfWeekHistory).\n"
                  + " Expected:\n" + _infoDayOfWeekHistory + "\n"
                  + " Found:\n" + _existingDayOfWeekHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsMonthHistory = new HashMap<String, m1.d_2.a_2>(4);
        _columnsMonthHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsMonthHistory.put("month", new m1.d_2.a_2("month", "TEXT", true, 0, null, 1));
        _columnsMonthHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsMonthHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysMonthHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesMonthHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoMonthHistory = new m1.d_2("MonthHistory", _columnsMonthHistory, _foreignKeysMonthHistory, _indicesMonthHistory);
        final m1.d_2 _existingMonthHistory = m1.d_2.a(db, "MonthHistory");
        if (!_infoMonthHistory.equals(_existingMonthHistory)) {
          return new f_2.b_2(false, "MonthHistory(com.zenreza.android.randomgenerator.database.entity.MonthHistory).\n"
                  + " Expected:\n" + _infoMonthHistory + "\n"
                  + " Found:\n" + _existingMonthHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsBridaRexHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsBridaRexHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsBridaRexHistory.put("question", new m1.d_2.a_2("question", "TEXT", true, 0, null, 1));
        _columnsBridaRexHistory.put("prediction", new m1.d_2.a_2("prediction", "TEXT", true, 0, null, 1));
        _columnsBridaRexHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsBridaRexHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysBridaRexHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesBridaRexHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoBridaRexHistory = new m1.d_2("BridaRexHistory", _columnsBridaRexHistory, _foreignKeysBridaRexHistory, _indicesBridaRexHistory);
        final m1.d_2 _existingBridaRexHistory = m1.d_2.a(db, "BridaRexHistory");
        if (!_infoBridaRexHistory.equals(_existingBridaRexHistory)) {
          return new f_2.b_2(false, "BridaRexHistory(com.zenreza.android.randomgenerator.database.entity.BridaRexHistory).\n"
                  + " Expected:\n" + _infoBridaRexHistory + "\n"
                  + " Found:\n" + _existingBridaRexHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsCardHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsCardHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCardHistory.put("deckType", new m1.d_2.a_2("deckType", "TEXT", true, 0, null, 1));
        _columnsCardHistory.put("cardList", new m1.d_2.a_2("cardList", "TEXT", true, 0, null, 1));
        _columnsCardHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCardHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysCardHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesCardHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoCardHistory = new m1.d_2("CardHistory", _columnsCardHistory, _foreignKeysCardHistory, _indicesCardHistory);
        final m1.d_2 _existingCardHistory = m1.d_2.a(db, "CardHistory");
        if (!_infoCardHistory.equals(_existingCardHistory)) {
          return new f_2.b_2(false, "CardHistory(com.zenreza.android.randomgenerator.database.entity.CardHistory).\n"
                  + " Expected:\n" + _infoCardHistory + "\n"
                  + " Found:\n" + _existingCardHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsCityHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsCityHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCityHistory.put("cityTitle", new m1.d_2.a_2("cityTitle", "TEXT", true, 0, null, 1));
        _columnsCityHistory.put("cityDescription", new m1.d_2.a_2("cityDescription", "TEXT", true, 0, null, 1));
        _columnsCityHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCityHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysCityHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesCityHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoCityHistory = new m1.d_2("CityHistory", _columnsCityHistory, _foreignKeysCityHistory, _indicesCityHistory);
        final m1.d_2 _existingCityHistory = m1.d_2.a(db, "CityHistory");
        if (!_infoCityHistory.equals(_existingCityHistory)) {
          return new f_2.b_2(false, "CityHistory(com.zenreza.android.randomgenerator.database.entity.CityHistory).\n"
                  + " Expected:\n" + _infoCityHistory + "\n"
                  + " Found:\n" + _existingCityHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsRiverHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsRiverHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsRiverHistory.put("riverTitle", new m1.d_2.a_2("riverTitle", "TEXT", true, 0, null, 1));
        _columnsRiverHistory.put("riverDescription", new m1.d_2.a_2("riverDescription", "TEXT", true, 0, null, 1));
        _columnsRiverHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsRiverHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysRiverHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesRiverHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoRiverHistory = new m1.d_2("RiverHistory", _columnsRiverHistory, _foreignKeysRiverHistory, _indicesRiverHistory);
        final m1.d_2 _existingRiverHistory = m1.d_2.a(db, "RiverHistory");
        if (!_infoRiverHistory.equals(_existingRiverHistory)) {
          return new f_2.b_2(false, "RiverHistory(com.zenreza.android.randomgenerator.database.entity.RiverHistory).\n"
                  + " Expected:\n" + _infoRiverHistory + "\n"
                  + " Found:\n" + _existingRiverHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsCoinHistory = new HashMap<String, m1.d_2.a_2>(4);
        _columnsCoinHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCoinHistory.put("coinList", new m1.d_2.a_2("coinList", "TEXT", true, 0, null, 1));
        _columnsCoinHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCoinHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysCoinHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesCoinHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoCoinHistory = new m1.d_2("CoinHistory", _columnsCoinHistory, _foreignKeysCoinHistory, _indicesCoinHistory);
        final m1.d_2 _existingCoinHistory = m1.d_2.a(db, "CoinHistory");
        if (!_infoCoinHistory.equals(_existingCoinHistory)) {
          return new f_2.b_2(false, "CoinHistory(com.zenreza.android.randomgenerator.database.entity.CoinHistory).\n"
                  + " Expected:\n" + _infoCoinHistory + "\n"
                  + " Found:\n" + _existingCoinHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsCustomList = new HashMap<String, m1.d_2.a_2>(7);
        _columnsCustomList.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCustomList.put("itemList", new m1.d_2.a_2("itemList", "TEXT", true, 0, null, 1));
        _columnsCustomList.put("listTitle", new m1.d_2.a_2("listTitle", "TEXT", true, 0, null, 1));
        _columnsCustomList.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        // The default "true" mirrors DEFAULT true in the CREATE statement for CustomList. The
        // other createdByUser columns, in DiceTemplate and CustomRoulette, carry null here because
        // they have no default.
        _columnsCustomList.put("createdByUser", new m1.d_2.a_2("createdByUser", "INTEGER", true, 0, "true", 1));
        _columnsCustomList.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsCustomList.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCustomList = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesCustomList = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoCustomList = new m1.d_2("CustomList", _columnsCustomList, _foreignKeysCustomList, _indicesCustomList);
        final m1.d_2 _existingCustomList = m1.d_2.a(db, "CustomList");
        if (!_infoCustomList.equals(_existingCustomList)) {
          return new f_2.b_2(false, "CustomList(com.zenreza.android.randomgenerator.database.entity.CustomList).\n"
                  + " Expected:\n" + _infoCustomList + "\n"
                  + " Found:\n" + _existingCustomList);
        }
        final HashMap<String, m1.d_2.a_2> _columnsDiceTemplate = new HashMap<String, m1.d_2.a_2>(4);
        _columnsDiceTemplate.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDiceTemplate.put("template", new m1.d_2.a_2("template", "TEXT", true, 0, null, 1));
        // No default here, unlike CustomList.createdByUser. This matches the DiceTemplate CREATE
        // statement.
        _columnsDiceTemplate.put("createdByUser", new m1.d_2.a_2("createdByUser", "INTEGER", true, 0, null, 1));
        _columnsDiceTemplate.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDiceTemplate = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesDiceTemplate = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoDiceTemplate = new m1.d_2("DiceTemplate", _columnsDiceTemplate, _foreignKeysDiceTemplate, _indicesDiceTemplate);
        final m1.d_2 _existingDiceTemplate = m1.d_2.a(db, "DiceTemplate");
        if (!_infoDiceTemplate.equals(_existingDiceTemplate)) {
          return new f_2.b_2(false, "DiceTemplate(com.zenreza.android.randomgenerator.database.entity.DiceTemplate).\n"
                  + " Expected:\n" + _infoDiceTemplate + "\n"
                  + " Found:\n" + _existingDiceTemplate);
        }
        final HashMap<String, m1.d_2.a_2> _columnsDiceHistory = new HashMap<String, m1.d_2.a_2>(4);
        _columnsDiceHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDiceHistory.put("dices", new m1.d_2.a_2("dices", "TEXT", true, 0, null, 1));
        _columnsDiceHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsDiceHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDiceHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesDiceHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoDiceHistory = new m1.d_2("DiceHistory", _columnsDiceHistory, _foreignKeysDiceHistory, _indicesDiceHistory);
        final m1.d_2 _existingDiceHistory = m1.d_2.a(db, "DiceHistory");
        if (!_infoDiceHistory.equals(_existingDiceHistory)) {
          return new f_2.b_2(false, "DiceHistory(com.zenreza.android.randomgenerator.database.entity.DiceHistory).\n"
                  + " Expected:\n" + _infoDiceHistory + "\n"
                  + " Found:\n" + _existingDiceHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsEvtaTecHistory = new HashMap<String, m1.d_2.a_2>(5);
        _columnsEvtaTecHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsEvtaTecHistory.put("ticket", new m1.d_2.a_2("ticket", "TEXT", true, 0, null, 1));
        _columnsEvtaTecHistory.put("ticketBackgroundColor", new m1.d_2.a_2("ticketBackgroundColor", "INTEGER", true, 0, null, 1));
        _columnsEvtaTecHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsEvtaTecHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysEvtaTecHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesEvtaTecHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoEvtaTecHistory = new m1.d_2("EvtaTecHistory", _columnsEvtaTecHistory, _foreignKeysEvtaTecHistory, _indicesEvtaTecHistory);
        final m1.d_2 _existingEvtaTecHistory = m1.d_2.a(db, "EvtaTecHistory");
        if (!_infoEvtaTecHistory.equals(_existingEvtaTecHistory)) {
          return new f_2.b_2(false, "EvtaTecHistory(com.zenreza.android.randomgenerator.database.entity.EvtaTecHistory).\n"
                  + " Expected:\n" + _infoEvtaTecHistory + "\n"
                  + " Found:\n" + _existingEvtaTecHistory);
        }
        final HashMap<String, m1.d_2.a_2> _columnsCustomRoulette = new HashMap<String, m1.d_2.a_2>(7);
        _columnsCustomRoulette.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCustomRoulette.put("itemList", new m1.d_2.a_2("itemList", "TEXT", true, 0, null, 1));
        _columnsCustomRoulette.put("title", new m1.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsCustomRoulette.put("createdByUser", new m1.d_2.a_2("createdByUser", "INTEGER", true, 0, null, 1));
        _columnsCustomRoulette.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCustomRoulette.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsCustomRoulette.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCustomRoulette = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesCustomRoulette = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoCustomRoulette = new m1.d_2("CustomRoulette", _columnsCustomRoulette, _foreignKeysCustomRoulette, _indicesCustomRoulette);
        final m1.d_2 _existingCustomRoulette = m1.d_2.a(db, "CustomRoulette");
        if (!_infoCustomRoulette.equals(_existingCustomRoulette)) {
          return new f_2.b_2(false, "CustomRoulette(com.zenreza.android.randomgenerator.database.entity.CustomRoulette).\n"
                  + " Expected:\n" + _infoCustomRoulette + "\n"
                  + " Found:\n" + _existingCustomRoulette);
        }
        final HashMap<String, m1.d_2.a_2> _columnsRouletteHistory = new HashMap<String, m1.d_2.a_2>(7);
        _columnsRouletteHistory.put("generationTime", new m1.d_2.a_2("generationTime", "INTEGER", true, 0, null, 1));
        _columnsRouletteHistory.put("itemList", new m1.d_2.a_2("itemList", "TEXT", true, 0, null, 1));
        _columnsRouletteHistory.put("selection", new m1.d_2.a_2("selection", "INTEGER", true, 0, null, 1));
        _columnsRouletteHistory.put("title", new m1.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsRouletteHistory.put("backgroundColor", new m1.d_2.a_2("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsRouletteHistory.put("uid", new m1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsRouletteHistory.put("expanded", new m1.d_2.a_2("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRouletteHistory = new HashSet(0);
        final HashSet<m1.d_2.d_3> _indicesRouletteHistory = new HashSet<m1.d_2.d_3>(0);
        final m1.d_2 _infoRouletteHistory = new m1.d_2("RouletteHistory", _columnsRouletteHistory, _foreignKeysRouletteHistory, _indicesRouletteHistory);
        final m1.d_2 _existingRouletteHistory = m1.d_2.a(db, "RouletteHistory");
        if (!_infoRouletteHistory.equals(_existingRouletteHistory)) {
          return new f_2.b_2(false, "RouletteHistory(com.zenreza.android.randomgenerator.database.entity.RouletteHistory).\n"
                  + " Expected:\n" + _infoRouletteHistory + "\n"
                  + " Found:\n" + _existingRouletteHistory);
        }
        // Reached only when all 23 tables matched. On success the message is null.
        return new f_2.b_2(true, null);
      }
    }, "27547385b8ef686fab667584dd7c458b", "9fc24e224404c526ea4b0c63d44dce8d");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked here, before anything is built from the configuration. The name gets
    // no such check.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final n1.c_2.b_2 _sqliteConfig = new n1.c_2.b_2(_context, _name, _openCallback, false);
    final n1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Hands p_2 this database, two empty maps and the table names.
  @Override
  public p_2 c() {
    // There are no shadow tables and no views, so both maps are empty. The name list that follows
    // holds the same 23 tables in the same order as the CREATE statements in a.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "NumberHistory","ColorHistory","PasswordHistory","NameHistory","JalriRexHistory","ListHistory","ContactHistory","ImageHistory","TimeHistory","DateHistory","DayOfWeekHistory","MonthHistory","BridaRexHistory","CardHistory","CityHistory","RiverHistory","CoinHistory","CustomList","DiceTemplate","DiceHistory","EvtaTecHistory","CustomRoulette","RouletteHistory");
  }

  // There are no automatic migrations, and autoMigrationSpecs is never read.
  @Override
  public List<l1.b_2> e(Map<Class<? extends l1.a_2>, l1.a_2> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list. Adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new l1.b_2[0]);
  }

  // Returns a new, empty, mutable set on each call, so no spec classes are required.
  @Override
  public Set<Class<? extends l1.a_2>> f() {
    return new HashSet<>();
  }

  // Maps every DAO type to an empty list. A new map is built on each call.
  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // A DAO getter added to this class needs its own entry here as well. The emptyList values are
    // immutable.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NumberHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ColorHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(PasswordHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(NameHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(JalriRexHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ListHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContactHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ImageHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(TimeHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(DateHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(DayOfWeekHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(MonthHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(BridaRexHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CardHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CityHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(RiverHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CoinHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CustomListDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiceTemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiceHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(LuckyTicketHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CustomRouletteDao.class, Collections.emptyList());
    _typeConvertersMap.put(RouletteHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns the single NumberHistoryDaoImpl for this database and builds it on first use. The same
  // pattern serves every getter below.
  @Override
  public NumberHistoryDao numberHistoryDao() {
    // Fast path: once the field is set, callers return without taking the lock.
    if (numberHistoryDao != null) {
      return numberHistoryDao;
    } else {
      // All getters lock on this, so first-time creation of different DAOs is serialised, while
      // later calls never block.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the instance while
        // this one waited. At most one NumberHistoryDaoImpl is ever created per database object.
        if(numberHistoryDao == null) {
          numberHistoryDao = new NumberHistoryDaoImpl(this);
        }
        return numberHistoryDao;
      }
    }
  }

  // Same once-only lazy creation as numberHistoryDao(), building a ColorHistoryDaoImpl bound to
  // this database.
  @Override
  public ColorHistoryDao colorHistoryDao() {
    if (colorHistoryDao != null) {
      return colorHistoryDao;
    } else {
      synchronized(this) {
        if(colorHistoryDao == null) {
          colorHistoryDao = new ColorHistoryDaoImpl(this);
        }
        return colorHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a PasswordHistoryDaoImpl bound to this database.
  @Override
  public PasswordHistoryDao passwordHistoryDao() {
    if (passwordHistoryDao != null) {
      return passwordHistoryDao;
    } else {
      synchronized(this) {
        if(passwordHistoryDao == null) {
          passwordHistoryDao = new PasswordHistoryDaoImpl(this);
        }
        return passwordHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a NameHistoryDaoImpl bound to this database.
  @Override
  public NameHistoryDao nameHistoryDao() {
    if (nameHistoryDao != null) {
      return nameHistoryDao;
    } else {
      synchronized(this) {
        if(nameHistoryDao == null) {
          nameHistoryDao = new NameHistoryDaoImpl(this);
        }
        return nameHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a DialogTopicHistoryDaoImpl bound to this database.
  @Override
  public JalriRexHistoryDao jalriRexHistoryDao() {
    if (jalriRexHistoryDao != null) {
      return jalriRexHistoryDao;
    } else {
      synchronized(this) {
        if(jalriRexHistoryDao == null) {
          jalriRexHistoryDao = new DialogTopicHistoryDaoImpl(this);
        }
        return jalriRexHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a ListHistoryDaoImpl bound to this database.
  @Override
  public ListHistoryDao listHistoryDao() {
    if (listHistoryDao != null) {
      return listHistoryDao;
    } else {
      synchronized(this) {
        if(listHistoryDao == null) {
          listHistoryDao = new ListHistoryDaoImpl(this);
        }
        return listHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a ContactHistoryDaoImpl bound to this database.
  @Override
  public ContactHistoryDao contactHistoryDao() {
    if (contactHistoryDao != null) {
      return contactHistoryDao;
    } else {
      synchronized(this) {
        if(contactHistoryDao == null) {
          contactHistoryDao = new ContactHistoryDaoImpl(this);
        }
        return contactHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building an ImageHistoryDaoImpl bound to this database.
  @Override
  public ImageHistoryDao imageHistoryDao() {
    if (imageHistoryDao != null) {
      return imageHistoryDao;
    } else {
      synchronized(this) {
        if(imageHistoryDao == null) {
          imageHistoryDao = new ImageHistoryDaoImpl(this);
        }
        return imageHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a TimeHistoryDaoImpl bound to this database.
  @Override
  public TimeHistoryDao timeHistoryDao() {
    if (timeHistoryDao != null) {
      return timeHistoryDao;
    } else {
      synchronized(this) {
        if(timeHistoryDao == null) {
          timeHistoryDao = new TimeHistoryDaoImpl(this);
        }
        return timeHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a DateHistoryDaoImpl bound to this database.
  @Override
  public DateHistoryDao dateHistoryDao() {
    if (dateHistoryDao != null) {
      return dateHistoryDao;
    } else {
      synchronized(this) {
        if(dateHistoryDao == null) {
          dateHistoryDao = new DateHistoryDaoImpl(this);
        }
        return dateHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a DayOfWeekHistoryDaoImpl bound to this database.
  @Override
  public DayOfWeekHistoryDao dayOfWeekHistoryDao() {
    if (dayOfWeekHistoryDao != null) {
      return dayOfWeekHistoryDao;
    } else {
      synchronized(this) {
        if(dayOfWeekHistoryDao == null) {
          dayOfWeekHistoryDao = new DayOfWeekHistoryDaoImpl(this);
        }
        return dayOfWeekHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a MonthHistoryDaoImpl bound to this database.
  @Override
  public MonthHistoryDao monthHistoryDao() {
    if (monthHistoryDao != null) {
      return monthHistoryDao;
    } else {
      synchronized(this) {
        if(monthHistoryDao == null) {
          monthHistoryDao = new MonthHistoryDaoImpl(this);
        }
        return monthHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a BridaRexHistoryDaoImpl bound to this database.
  @Override
  public BridaRexHistoryDao bridaRexHistoryDao() {
    if (bridaRexHistoryDao != null) {
      return bridaRexHistoryDao;
    } else {
      synchronized(this) {
        if(bridaRexHistoryDao == null) {
          bridaRexHistoryDao = new BridaRexHistoryDaoImpl(this);
        }
        return bridaRexHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a CardHistoryDaoImpl bound to this database.
  @Override
  public CardHistoryDao cardHistoryDao() {
    if (cardHistoryDao != null) {
      return cardHistoryDao;
    } else {
      synchronized(this) {
        if(cardHistoryDao == null) {
          cardHistoryDao = new CardHistoryDaoImpl(this);
        }
        return cardHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a CityHistoryDaoImpl bound to this database.
  @Override
  public CityHistoryDao cityHistoryDao() {
    if (cityHistoryDao != null) {
      return cityHistoryDao;
    } else {
      synchronized(this) {
        if(cityHistoryDao == null) {
          cityHistoryDao = new CityHistoryDaoImpl(this);
        }
        return cityHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a RiverHistoryDaoImpl bound to this database.
  @Override
  public RiverHistoryDao riverHistoryDao() {
    if (riverHistoryDao != null) {
      return riverHistoryDao;
    } else {
      synchronized(this) {
        if(riverHistoryDao == null) {
          riverHistoryDao = new RiverHistoryDaoImpl(this);
        }
        return riverHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a CoinHistoryDaoImpl bound to this database.
  @Override
  public CoinHistoryDao coinHistoryDao() {
    if (coinHistoryDao != null) {
      return coinHistoryDao;
    } else {
      synchronized(this) {
        if(coinHistoryDao == null) {
          coinHistoryDao = new CoinHistoryDaoImpl(this);
        }
        return coinHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a CustomListDaoImpl bound to this database.
  @Override
  public CustomListDao customListDao() {
    if (customListDao != null) {
      return customListDao;
    } else {
      synchronized(this) {
        if(customListDao == null) {
          customListDao = new CustomListDaoImpl(this);
        }
        return customListDao;
      }
    }
  }

  // Same once-only lazy creation, building a DiceTemplateDaoImpl bound to this database.
  @Override
  public DiceTemplateDao diceTemplateDao() {
    if (diceTemplateDao != null) {
      return diceTemplateDao;
    } else {
      synchronized(this) {
        if(diceTemplateDao == null) {
          diceTemplateDao = new DiceTemplateDaoImpl(this);
        }
        return diceTemplateDao;
      }
    }
  }

  // Same once-only lazy creation, building a DiceHistoryDaoImpl bound to this database.
  @Override
  public DiceHistoryDao diceHistoryDao() {
    if (diceHistoryDao != null) {
      return diceHistoryDao;
    } else {
      synchronized(this) {
        if(diceHistoryDao == null) {
          diceHistoryDao = new DiceHistoryDaoImpl(this);
        }
        return diceHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a EvtaTecHistoryDaoImpl bound to this database.
  @Override
  public LuckyTicketHistoryDao evtaTecHistoryDao() {
    if (evtaTecHistoryDao != null) {
      return evtaTecHistoryDao;
    } else {
      synchronized(this) {
        if(evtaTecHistoryDao == null) {
          evtaTecHistoryDao = new EvtaTecHistoryDaoImpl(this);
        }
        return evtaTecHistoryDao;
      }
    }
  }

  // Same once-only lazy creation, building a CustomRouletteDaoImpl bound to this database.
  @Override
  public CustomRouletteDao customRouletteDao() {
    if (customRouletteDao != null) {
      return customRouletteDao;
    } else {
      synchronized(this) {
        if(customRouletteDao == null) {
          customRouletteDao = new CustomRouletteDaoImpl(this);
        }
        return customRouletteDao;
      }
    }
  }

  // Same once-only lazy creation, building a RouletteHistoryDaoImpl bound to this database.
  @Override
  public RouletteHistoryDao rouletteHistoryDao() {
    if (rouletteHistoryDao != null) {
      return rouletteHistoryDao;
    } else {
      synchronized(this) {
        if(rouletteHistoryDao == null) {
          rouletteHistoryDao = new RouletteHistoryDaoImpl(this);
        }
        return rouletteHistoryDao;
      }
    }
  }
}
