/*
 * Implements the app's Room database over SQLite. It declares twenty-three tables, checks an
 * existing database against that schema, and hands out one lazily built object for each of
 * twenty-three DAO accessors. createOpenHelper wraps a RoomOpenHelper delegate inside the open
 * helper made by the configured factory. The delegate creates the tables on a fresh database,
 * compares them with the live ones when asked to validate, and drops them on a destructive reset.
 * onOpen stores the database handle and prepares the invalidation tracker, which watches the table
 * list from createInvalidationTracker. The DAO getters share this instance's lock and volatile
 * fields, so each DAO is constructed at most once and then reused.
 */
package com.zenreza.android.randomgenerator.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;

import app.history3.CardHistoryDao;
import app.history3.CardItemDaoBase;
import app.history3.CityHistoryDaoImpl;
import app.history3.RankingDao;
import app.history3.CoinHistoryDaoImpl;
import app.history3.DiceTemplateDaoBase;
import app.history3.ColorHistoryDaoImpl;
import app.history3.ContactHistoryDao;
import app.history3.ContactHistoryDaoImpl;
import app.history3.CustomListDao;
import app.history3.CustomListDaoImpl;
import app.history3.CustomRouletteDao;
import app.history3.CustomRouletteDaoImpl;
import app.history3.AbstractEntityDao;
import app.history3.DateHistoryDaoImpl;
import app.history3.DayOfWeekHistoryDao;
import app.history3.DiceHistoryDao;
import app.history3.DiceHistoryDaoImpl;
import app.history3.DiceTemplateDao;
import app.history3.DiceTemplateDaoImpl;
import app.history3.JalriRexHistoryDao;
import app.history3.ImageHistoryDao;
import app.history3.ImageHistoryDaoImpl;
import app.history3.TertiaryHistoryDao;
import app.history3.ListHistoryDaoImpl;
import app.history3.TicketRepository;
import app.history3.EvtaTecHistoryDaoImpl;
import app.history3.BridaRexHistoryDao;
import app.history3.BridaRexHistoryDaoImpl;
import app.history3.MonthHistoryDao;
import app.history3.NameHistoryDao;
import app.history3.TopicDaoBase;
import app.history3.NumberHistoryDaoImpl;
import app.history3.PasswordHistoryDaoBase;
import app.history3.PasswordHistoryDaoImpl;
import app.history3.ResultDaoBase;
import app.history3.RiverHistoryDaoImpl;
import app.history3.SecondaryHistoryDao;
import app.history3.RouletteHistoryDaoImpl;
import app.history3.TimeDao;
import app.history3.TimeHistoryDaoImpl;

/**
 * The unchecked suppression covers the raw HashSet foreign-key sets that onValidateSchema passes
 * into TableInfo constructors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Backing field for numberHistoryDao(). It is null until the first call and then holds the
  // NumberHistoryDaoImpl that call built. It is volatile so the getter's unlocked null check sees
  // either null or a fully constructed object, never one that is only partly published. Each of
  // the twenty-three DAO fields below follows this same pattern with its own getter.
  public volatile TopicDaoBase numberHistoryDao;

  // Declared as DiceTemplateDaoBase, but colorHistoryDao() fills it with a ColorHistoryDaoImpl. It
  // stays null until that getter runs.
  public volatile DiceTemplateDaoBase colorHistoryDao;

  // Filled once by passwordHistoryDao() with a PasswordHistoryDaoImpl. After that, every call
  // returns this same instance.
  public volatile PasswordHistoryDaoBase passwordHistoryDao;

  // Holds the NameHistoryDao that nameHistoryDao() constructs directly. It is null before the
  // first call.
  public volatile NameHistoryDao nameHistoryDao;

  // Holds the JalriRexHistoryDao that jalriRexHistoryDao() builds on first use.
  public volatile JalriRexHistoryDao jalriRexHistoryDao;

  // Typed as TertiaryHistoryDao. listHistoryDao() sets it to a ListHistoryDaoImpl.
  public volatile TertiaryHistoryDao listHistoryDao;

  // Set once by contactHistoryDao() to a ContactHistoryDaoImpl bound to this database.
  public volatile ContactHistoryDao contactHistoryDao;

  // Set once by imageHistoryDao() to an ImageHistoryDaoImpl.
  public volatile ImageHistoryDao imageHistoryDao;

  // Typed as TimeDao. timeHistoryDao() stores a TimeHistoryDaoImpl here.
  public volatile TimeDao timeHistoryDao;

  // Typed as AbstractEntityDao. dateHistoryDao() stores a DateHistoryDaoImpl here.
  public volatile AbstractEntityDao dateHistoryDao;

  // Holds the DayOfWeekHistoryDao that dayOfWeekHistoryDao() constructs directly.
  public volatile DayOfWeekHistoryDao dayOfWeekHistoryDao;

  // Holds the MonthHistoryDao that monthHistoryDao() constructs directly.
  public volatile MonthHistoryDao monthHistoryDao;

  // Set by bridaRexHistoryDao() to a BridaRexHistoryDaoImpl on the first call.
  public volatile BridaRexHistoryDao bridaRexHistoryDao;

  // Holds the CardHistoryDao that cardHistoryDao() constructs directly.
  public volatile CardHistoryDao cardHistoryDao;

  // Typed as CardItemDaoBase. cityHistoryDao() stores a CityHistoryDaoImpl here.
  public volatile CardItemDaoBase cityHistoryDao;

  // Typed as ResultDaoBase. riverHistoryDao() stores a RiverHistoryDaoImpl here.
  public volatile ResultDaoBase riverHistoryDao;

  // Typed as RankingDao. coinHistoryDao() stores a CoinHistoryDaoImpl here.
  public volatile RankingDao coinHistoryDao;

  // Set by customListDao() to a CustomListDaoImpl on the first call.
  public volatile CustomListDao customListDao;

  // Set by diceTemplateDao() to a DiceTemplateDaoImpl. It is a separate field from
  // colorHistoryDao, whose declared type is DiceTemplateDaoBase.
  public volatile DiceTemplateDao diceTemplateDao;

  // Set by diceHistoryDao() to a DiceHistoryDaoImpl on the first call.
  public volatile DiceHistoryDao diceHistoryDao;

  // Typed as TicketRepository. evtaTecHistoryDao() stores an EvtaTecHistoryDaoImpl here.
  public volatile TicketRepository evtaTecHistoryDao;

  // Set by customRouletteDao() to a CustomRouletteDaoImpl on the first call.
  public volatile CustomRouletteDao customRouletteDao;

  // Typed as SecondaryHistoryDao. rouletteHistoryDao() stores a RouletteHistoryDaoImpl here; it is
  // the last of the lazily filled DAO fields.
  public volatile SecondaryHistoryDao rouletteHistoryDao;

  // Builds the RoomOpenHelper with the schema callbacks below, then asks configuration.sqliteOpenHelperFactory for a SupportSQLiteOpenHelper made
  // from it. It throws IllegalArgumentException when the configuration has no context. The name is
  // passed on unchecked, null included.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives the schema version as 1. The first string passed after the delegate is the
    // same text that createAllTables writes into room_master_table. A database created by this
    // code therefore passes RoomOpenHelper's identity check, and changing one copy without the
    // other makes opening an existing database fail that check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Drops every table, then walks mCallbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // No table declares a foreign key (every foreign-key set in onValidateSchema is empty), so
        // the order of these drops does not matter. IF EXISTS turns each drop into a no-op for a
        // table that was never created, so a partly built database can still be reset.
        db.execSQL("DROP TABLE IF EXISTS `NumberHistory`");
        db.execSQL("DROP TABLE IF EXISTS `ColorHistory`");
        db.execSQL("DROP TABLE IF EXISTS `PasswordHistory`");
        db.execSQL("DROP TABLE IF EXISTS `NameHistory`");
        db.execSQL("DROP TABLE IF EXISTS `JalriRexHistory`");
        db.execSQL("DROP TABLE IF EXISTS `ListHistory`");
        db.execSQL("DROP TABLE IF EXISTS `ContactHistory`");
        db.execSQL("DROP TABLE IF EXISTS `ImageHistory`");
        db.execSQL("DROP TABLE IF EXISTS `TimeHistory`");
        db.execSQL("DROP TABLE IF EXISTS `DateHistory`");
        db.execSQL("DROP TABLE IF EXISTS `DayOfWeekHistory`");
        db.execSQL("DROP TABLE IF EXISTS `MonthHistory`");
        db.execSQL("DROP TABLE IF EXISTS `BridaRexHistory`");
        db.execSQL("DROP TABLE IF EXISTS `CardHistory`");
        db.execSQL("DROP TABLE IF EXISTS `CityHistory`");
        db.execSQL("DROP TABLE IF EXISTS `RiverHistory`");
        db.execSQL("DROP TABLE IF EXISTS `CoinHistory`");
        db.execSQL("DROP TABLE IF EXISTS `CustomList`");
        db.execSQL("DROP TABLE IF EXISTS `DiceTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `DiceHistory`");
        db.execSQL("DROP TABLE IF EXISTS `EvtaTecHistory`");
        db.execSQL("DROP TABLE IF EXISTS `CustomRoulette`");
        db.execSQL("DROP TABLE IF EXISTS `RouletteHistory`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs onCreate(db) on each entry of mCallbacks and creates nothing itself.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // When mCallbacks is null no callback runs. A null entry inside the list throws
        // NullPointerException at the onCreate(db) call. Entries run in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before internalInitInvalidationTracker(db) and the callbacks, so both run with mDatabase already
        // pointing at db.
        AppDatabase_Impl.this.mDatabase = db;
        // Prepares the invalidation tracker on this connection before any callback runs. The
        // tracker's table list comes from createInvalidationTracker.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in list order, after both the stored handle and the tracker are in
            // place.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves a table that is already present untouched, so running this twice is
        // harmless. Every column is NOT NULL except ContactHistory.contactAvatar, and every table
        // has its own AUTOINCREMENT uid. The column sets here must match the maps in onValidateSchema exactly, or
        // onValidateSchema reports the table as mismatched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NumberHistory` (`numbers` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `rangeMinValue` INTEGER NOT NULL, `rangeMaxValue` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // ColorHistory has colorValue and textColorValue as INTEGER and colorName as TEXT, with no
        // backgroundColor column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ColorHistory` (`colorValue` INTEGER NOT NULL, `colorName` TEXT NOT NULL, `textColorValue` INTEGER NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // PasswordHistory has four columns and no expanded flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PasswordHistory` (`generationTime` INTEGER NOT NULL, `password` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // NameHistory stores generatedNames as one TEXT value and has an expanded flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NameHistory` (`generationTime` INTEGER NOT NULL, `generatedNames` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // JalriRexHistory has four columns, with jalriRex as its only TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JalriRexHistory` (`backgroundColor` INTEGER NOT NULL, `jalriRex` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ListHistory holds three TEXT columns (itemList, selections, listTitle) plus the INTEGER
        // flags and times.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ListHistory` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `selections` TEXT NOT NULL, `listTitle` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // contactAvatar is the one column in the whole schema without NOT NULL, so rows may leave
        // it empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactHistory` (`generationTime` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `contactNumber` TEXT NOT NULL, `contactAvatar` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ImageHistory records imageUrl as TEXT and loadedFrom as INTEGER, with no
        // backgroundColor.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageHistory` (`imageUrl` TEXT NOT NULL, `loadedFrom` INTEGER NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // TimeHistory stores time as TEXT, unlike DateHistory, which keeps its date values as
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TimeHistory` (`generationTime` INTEGER NOT NULL, `time` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // DateHistory is the only table whose columns are all INTEGER: date, fromDate and toDate
        // sit next to generationTime and backgroundColor.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DateHistory` (`generationTime` INTEGER NOT NULL, `date` INTEGER NOT NULL, `fromDate` INTEGER NOT NULL, `toDate` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // DayOfWeekHistory has four columns, with dayOfWeek as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DayOfWeekHistory` (`dayOfWeek` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // MonthHistory mirrors DayOfWeekHistory, with month as its single TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MonthHistory` (`generationTime` INTEGER NOT NULL, `month` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // BridaRexHistory pairs two TEXT columns, question and prediction.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BridaRexHistory` (`generationTime` INTEGER NOT NULL, `question` TEXT NOT NULL, `prediction` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // CardHistory keeps deckType and cardList as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CardHistory` (`generationTime` INTEGER NOT NULL, `deckType` TEXT NOT NULL, `cardList` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // CityHistory and RiverHistory share one shape: a TEXT title, a TEXT description, a colour
        // and a time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CityHistory` (`backgroundColor` INTEGER NOT NULL, `cityTitle` TEXT NOT NULL, `cityDescription` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same shape as CityHistory, with river-prefixed column names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RiverHistory` (`backgroundColor` INTEGER NOT NULL, `riverTitle` TEXT NOT NULL, `riverDescription` TEXT NOT NULL, `generationTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // CoinHistory keeps coinList as one TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoinHistory` (`generationTime` INTEGER NOT NULL, `coinList` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // CustomList is the only table with a column default, createdByUser DEFAULT true. The
        // "true" default in onValidateSchema's CustomList map must stay in step with it. DiceTemplate and
        // CustomRoulette also have createdByUser, but with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomList` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `listTitle` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `createdByUser` INTEGER NOT NULL DEFAULT true, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // DiceTemplate has no backgroundColor column, and its createdByUser must always be given
        // on insert because it has no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiceTemplate` (`generationTime` INTEGER NOT NULL, `template` TEXT NOT NULL, `createdByUser` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // DiceHistory keeps dices as one TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiceHistory` (`generationTime` INTEGER NOT NULL, `dices` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // EvtaTecHistory carries two INTEGER colour columns, ticketBackgroundColor and
        // backgroundColor.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EvtaTecHistory` (`generationTime` INTEGER NOT NULL, `ticket` TEXT NOT NULL, `ticketBackgroundColor` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // CustomRoulette has the same createdByUser column as DiceTemplate, again with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomRoulette` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `title` TEXT NOT NULL, `createdByUser` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // RouletteHistory stores selection as INTEGER, whereas ListHistory stores selections as
        // TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RouletteHistory` (`generationTime` INTEGER NOT NULL, `itemList` TEXT NOT NULL, `selection` INTEGER NOT NULL, `title` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expanded` INTEGER NOT NULL)");
        // room_master_table holds the identity row. It is created in the same pass, so a newly
        // created database already carries the hash that later opens are checked against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, so running this
        // again overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27547385b8ef686fab667584dd7c458b')");
      }

      // Left empty, so nothing is restored after a migration, in contrast with onPreMigrate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migrations run. None of the tables
        // created above is a virtual full-text table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares every table's expected schema with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked the same way: build the expected description, read the actual one
        // with TableInfo.read(db, name), and compare the two with equals. The first mismatch returns a
        // false result whose message names the table and its entity class and prints both
        // descriptions. Tables after it are not checked, so one failing table can hide others.
        final HashMap<String, TableInfo.Column> _columnsNumberHistory = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value. uid alone has position 1; every other column has 0, meaning it is not part of the
        // key.
        _columnsNumberHistory.put("numbers", new TableInfo.Column("numbers", "TEXT", true, 0, null, 1));
        _columnsNumberHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("rangeMinValue", new TableInfo.Column("rangeMinValue", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("rangeMaxValue", new TableInfo.Column("rangeMaxValue", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsNumberHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsNumberHistory.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        // An empty foreign-key set means the live table must declare none. The raw HashSet type is
        // what the unchecked suppression on the class covers.
        final HashSet _foreignKeysNumberHistory = new HashSet(0);
        // An empty index set means no index is expected, so an index added to the live table makes
        // equals fail.
        final HashSet<TableInfo.Index> _indicesNumberHistory = new HashSet<TableInfo.Index>(0);
        // The name given to TableInfo must be the exact table name used in createAllTables and in
        // TableInfo.read below.
        final TableInfo _infoNumberHistory = new TableInfo("NumberHistory", _columnsNumberHistory, _foreignKeysNumberHistory, _indicesNumberHistory);
        // TableInfo.read builds the description of the live table. For a table that does not exist
        // it finds no columns, so equals fails and the message shows an empty Found part.
        final TableInfo _existingNumberHistory = TableInfo.read(db, "NumberHistory");
        if (!_infoNumberHistory.equals(_existingNumberHistory)) {
          // Example message for a NumberHistory database that lacks expanded: it names
          // NumberHistory and its entity class, then lists seven expected columns against six
          // found.
          return new RoomOpenHelper.ValidationResult(false, "NumberHistory(com.zenreza.android.randomgenerator.database.entity.NumberHistory).\n"
                  + " Expected:\n" + _infoNumberHistory + "\n"
                  + " Found:\n" + _existingNumberHistory);
        }
        // ColorHistory expects six columns. A live table that also had a backgroundColor column
        // would give a seventh found entry and fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsColorHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsColorHistory.put("colorValue", new TableInfo.Column("colorValue", "INTEGER", true, 0, null, 1));
        _columnsColorHistory.put("colorName", new TableInfo.Column("colorName", "TEXT", true, 0, null, 1));
        _columnsColorHistory.put("textColorValue", new TableInfo.Column("textColorValue", "INTEGER", true, 0, null, 1));
        _columnsColorHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsColorHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsColorHistory.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysColorHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesColorHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorHistory = new TableInfo("ColorHistory", _columnsColorHistory, _foreignKeysColorHistory, _indicesColorHistory);
        final TableInfo _existingColorHistory = TableInfo.read(db, "ColorHistory");
        if (!_infoColorHistory.equals(_existingColorHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ColorHistory(com.zenreza.android.randomgenerator.database.entity.ColorHistory).\n"
                  + " Expected:\n" + _infoColorHistory + "\n"
                  + " Found:\n" + _existingColorHistory);
        }
        // PasswordHistory expects exactly four columns: generationTime, password, backgroundColor
        // and uid, all not-null.
        final HashMap<String, TableInfo.Column> _columnsPasswordHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsPasswordHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsPasswordHistory.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsPasswordHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsPasswordHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPasswordHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPasswordHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPasswordHistory = new TableInfo("PasswordHistory", _columnsPasswordHistory, _foreignKeysPasswordHistory, _indicesPasswordHistory);
        final TableInfo _existingPasswordHistory = TableInfo.read(db, "PasswordHistory");
        if (!_infoPasswordHistory.equals(_existingPasswordHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "PasswordHistory(com.zenreza.android.randomgenerator.database.entity.PasswordHistory).\n"
                  + " Expected:\n" + _infoPasswordHistory + "\n"
                  + " Found:\n" + _existingPasswordHistory);
        }
        // NameHistory expects five columns. Dropping or renaming expanded in the live table fails
        // this check.
        final HashMap<String, TableInfo.Column> _columnsNameHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsNameHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsNameHistory.put("generatedNames", new TableInfo.Column("generatedNames", "TEXT", true, 0, null, 1));
        _columnsNameHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsNameHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsNameHistory.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNameHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesNameHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNameHistory = new TableInfo("NameHistory", _columnsNameHistory, _foreignKeysNameHistory, _indicesNameHistory);
        final TableInfo _existingNameHistory = TableInfo.read(db, "NameHistory");
        if (!_infoNameHistory.equals(_existingNameHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "NameHistory(com.zenreza.android.randomgenerator.database.entity.NameHistory).\n"
                  + " Expected:\n" + _infoNameHistory + "\n"
                  + " Found:\n" + _existingNameHistory);
        }
        // JalriRexHistory expects four columns, with jalriRex as TEXT.
        final HashMap<String, TableInfo.Column> _columnsJalriRexHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsJalriRexHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsJalriRexHistory.put("jalriRex", new TableInfo.Column("jalriRex", "TEXT", true, 0, null, 1));
        _columnsJalriRexHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsJalriRexHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysJalriRexHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesJalriRexHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJalriRexHistory = new TableInfo("JalriRexHistory", _columnsJalriRexHistory, _foreignKeysJalriRexHistory, _indicesJalriRexHistory);
        final TableInfo _existingJalriRexHistory = TableInfo.read(db, "JalriRexHistory");
        if (!_infoJalriRexHistory.equals(_existingJalriRexHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "JalriRexHistory(com.zenreza.android.randomgenerator.database.entity.JalriRexHistory).\n"
                  + " Expected:\n" + _infoJalriRexHistory + "\n"
                  + " Found:\n" + _existingJalriRexHistory);
        }
        // ListHistory expects seven columns, three of them TEXT. The HashMap size argument is only
        // a capacity hint and does not affect the check.
        final HashMap<String, TableInfo.Column> _columnsListHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsListHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsListHistory.put("itemList", new TableInfo.Column("itemList", "TEXT", true, 0, null, 1));
        _columnsListHistory.put("selections", new TableInfo.Column("selections", "TEXT", true, 0, null, 1));
        _columnsListHistory.put("listTitle", new TableInfo.Column("listTitle", "TEXT", true, 0, null, 1));
        _columnsListHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsListHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsListHistory.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysListHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesListHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListHistory = new TableInfo("ListHistory", _columnsListHistory, _foreignKeysListHistory, _indicesListHistory);
        final TableInfo _existingListHistory = TableInfo.read(db, "ListHistory");
        if (!_infoListHistory.equals(_existingListHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ListHistory(com.zenreza.android.randomgenerator.database.entity.ListHistory).\n"
                  + " Expected:\n" + _infoListHistory + "\n"
                  + " Found:\n" + _existingListHistory);
        }
        // ContactHistory expects five columns, and contactAvatar alone differs in nullability.
        final HashMap<String, TableInfo.Column> _columnsContactHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsContactHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsContactHistory.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, 1));
        _columnsContactHistory.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", true, 0, null, 1));
        // contactAvatar is the only column checked with notNull false. A live table where it had
        // become NOT NULL would fail here, just as a NOT NULL column turned nullable fails
        // elsewhere.
        _columnsContactHistory.put("contactAvatar", new TableInfo.Column("contactAvatar", "TEXT", false, 0, null, 1));
        _columnsContactHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysContactHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesContactHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactHistory = new TableInfo("ContactHistory", _columnsContactHistory, _foreignKeysContactHistory, _indicesContactHistory);
        final TableInfo _existingContactHistory = TableInfo.read(db, "ContactHistory");
        if (!_infoContactHistory.equals(_existingContactHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactHistory(com.zenreza.android.randomgenerator.database.entity.ContactHistory).\n"
                  + " Expected:\n" + _infoContactHistory + "\n"
                  + " Found:\n" + _existingContactHistory);
        }
        // ImageHistory expects five columns with loadedFrom as INTEGER and no backgroundColor.
        final HashMap<String, TableInfo.Column> _columnsImageHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsImageHistory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsImageHistory.put("loadedFrom", new TableInfo.Column("loadedFrom", "INTEGER", true, 0, null, 1));
        _columnsImageHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsImageHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsImageHistory.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysImageHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesImageHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageHistory = new TableInfo("ImageHistory", _columnsImageHistory, _foreignKeysImageHistory, _indicesImageHistory);
        final TableInfo _existingImageHistory = TableInfo.read(db, "ImageHistory");
        if (!_infoImageHistory.equals(_existingImageHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageHistory(com.zenreza.android.randomgenerator.database.entity.ImageHistory).\n"
                  + " Expected:\n" + _infoImageHistory + "\n"
                  + " Found:\n" + _existingImageHistory);
        }
        // TimeHistory expects time with TEXT type. A live column declared INTEGER would have a
        // different affinity and fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsTimeHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsTimeHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsTimeHistory.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsTimeHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsTimeHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTimeHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTimeHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeHistory = new TableInfo("TimeHistory", _columnsTimeHistory, _foreignKeysTimeHistory, _indicesTimeHistory);
        final TableInfo _existingTimeHistory = TableInfo.read(db, "TimeHistory");
        if (!_infoTimeHistory.equals(_existingTimeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeHistory(com.zenreza.android.randomgenerator.database.entity.TimeHistory).\n"
                  + " Expected:\n" + _infoTimeHistory + "\n"
                  + " Found:\n" + _existingTimeHistory);
        }
        // DateHistory expects six INTEGER columns, including date, fromDate and toDate.
        final HashMap<String, TableInfo.Column> _columnsDateHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsDateHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("fromDate", new TableInfo.Column("fromDate", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("toDate", new TableInfo.Column("toDate", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsDateHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDateHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDateHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateHistory = new TableInfo("DateHistory", _columnsDateHistory, _foreignKeysDateHistory, _indicesDateHistory);
        final TableInfo _existingDateHistory = TableInfo.read(db, "DateHistory");
        if (!_infoDateHistory.equals(_existingDateHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "DateHistory(com.zenreza.android.randomgenerator.database.entity.DateHistory).\n"
                  + " Expected:\n" + _infoDateHistory + "\n"
                  + " Found:\n" + _existingDateHistory);
        }
        // DayOfWeekHistory expects four columns with dayOfWeek as TEXT.
        final HashMap<String, TableInfo.Column> _columnsDayOfWeekHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsDayOfWeekHistory.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "TEXT", true, 0, null, 1));
        _columnsDayOfWeekHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDayOfWeekHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsDayOfWeekHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDayOfWeekHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDayOfWeekHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDayOfWeekHistory = new TableInfo("DayOfWeekHistory", _columnsDayOfWeekHistory, _foreignKeysDayOfWeekHistory, _indicesDayOfWeekHistory);
        final TableInfo _existingDayOfWeekHistory = TableInfo.read(db, "DayOfWeekHistory");
        if (!_infoDayOfWeekHistory.equals(_existingDayOfWeekHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "DayOfWeekHistory(com.zenreza.android.randomgenerator.database.entity.DayOfWeekHistory).\n"
                  + " Expected:\n" + _infoDayOfWeekHistory + "\n"
                  + " Found:\n" + _existingDayOfWeekHistory);
        }
        // MonthHistory expects four columns with month as TEXT.
        final HashMap<String, TableInfo.Column> _columnsMonthHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsMonthHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsMonthHistory.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, 1));
        _columnsMonthHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsMonthHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysMonthHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMonthHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthHistory = new TableInfo("MonthHistory", _columnsMonthHistory, _foreignKeysMonthHistory, _indicesMonthHistory);
        final TableInfo _existingMonthHistory = TableInfo.read(db, "MonthHistory");
        if (!_infoMonthHistory.equals(_existingMonthHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "MonthHistory(com.zenreza.android.randomgenerator.database.entity.MonthHistory).\n"
                  + " Expected:\n" + _infoMonthHistory + "\n"
                  + " Found:\n" + _existingMonthHistory);
        }
        // BridaRexHistory expects five columns, with question and prediction both TEXT and
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsBridaRexHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsBridaRexHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsBridaRexHistory.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsBridaRexHistory.put("prediction", new TableInfo.Column("prediction", "TEXT", true, 0, null, 1));
        _columnsBridaRexHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsBridaRexHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysBridaRexHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBridaRexHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBridaRexHistory = new TableInfo("BridaRexHistory", _columnsBridaRexHistory, _foreignKeysBridaRexHistory, _indicesBridaRexHistory);
        final TableInfo _existingBridaRexHistory = TableInfo.read(db, "BridaRexHistory");
        if (!_infoBridaRexHistory.equals(_existingBridaRexHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BridaRexHistory(com.zenreza.android.randomgenerator.database.entity.BridaRexHistory).\n"
                  + " Expected:\n" + _infoBridaRexHistory + "\n"
                  + " Found:\n" + _existingBridaRexHistory);
        }
        // CardHistory expects five columns, with deckType and cardList as TEXT.
        final HashMap<String, TableInfo.Column> _columnsCardHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsCardHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCardHistory.put("deckType", new TableInfo.Column("deckType", "TEXT", true, 0, null, 1));
        _columnsCardHistory.put("cardList", new TableInfo.Column("cardList", "TEXT", true, 0, null, 1));
        _columnsCardHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCardHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysCardHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCardHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardHistory = new TableInfo("CardHistory", _columnsCardHistory, _foreignKeysCardHistory, _indicesCardHistory);
        final TableInfo _existingCardHistory = TableInfo.read(db, "CardHistory");
        if (!_infoCardHistory.equals(_existingCardHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "CardHistory(com.zenreza.android.randomgenerator.database.entity.CardHistory).\n"
                  + " Expected:\n" + _infoCardHistory + "\n"
                  + " Found:\n" + _existingCardHistory);
        }
        // CityHistory expects five columns, the same shape RiverHistory is checked against below.
        final HashMap<String, TableInfo.Column> _columnsCityHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsCityHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCityHistory.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", true, 0, null, 1));
        _columnsCityHistory.put("cityDescription", new TableInfo.Column("cityDescription", "TEXT", true, 0, null, 1));
        _columnsCityHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCityHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysCityHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCityHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityHistory = new TableInfo("CityHistory", _columnsCityHistory, _foreignKeysCityHistory, _indicesCityHistory);
        final TableInfo _existingCityHistory = TableInfo.read(db, "CityHistory");
        if (!_infoCityHistory.equals(_existingCityHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "CityHistory(com.zenreza.android.randomgenerator.database.entity.CityHistory).\n"
                  + " Expected:\n" + _infoCityHistory + "\n"
                  + " Found:\n" + _existingCityHistory);
        }
        // RiverHistory expects riverTitle and riverDescription where CityHistory has cityTitle and
        // cityDescription.
        final HashMap<String, TableInfo.Column> _columnsRiverHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsRiverHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsRiverHistory.put("riverTitle", new TableInfo.Column("riverTitle", "TEXT", true, 0, null, 1));
        _columnsRiverHistory.put("riverDescription", new TableInfo.Column("riverDescription", "TEXT", true, 0, null, 1));
        _columnsRiverHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsRiverHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysRiverHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRiverHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiverHistory = new TableInfo("RiverHistory", _columnsRiverHistory, _foreignKeysRiverHistory, _indicesRiverHistory);
        final TableInfo _existingRiverHistory = TableInfo.read(db, "RiverHistory");
        if (!_infoRiverHistory.equals(_existingRiverHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "RiverHistory(com.zenreza.android.randomgenerator.database.entity.RiverHistory).\n"
                  + " Expected:\n" + _infoRiverHistory + "\n"
                  + " Found:\n" + _existingRiverHistory);
        }
        // CoinHistory expects four columns with coinList as TEXT.
        final HashMap<String, TableInfo.Column> _columnsCoinHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsCoinHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCoinHistory.put("coinList", new TableInfo.Column("coinList", "TEXT", true, 0, null, 1));
        _columnsCoinHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCoinHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysCoinHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCoinHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinHistory = new TableInfo("CoinHistory", _columnsCoinHistory, _foreignKeysCoinHistory, _indicesCoinHistory);
        final TableInfo _existingCoinHistory = TableInfo.read(db, "CoinHistory");
        if (!_infoCoinHistory.equals(_existingCoinHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "CoinHistory(com.zenreza.android.randomgenerator.database.entity.CoinHistory).\n"
                  + " Expected:\n" + _infoCoinHistory + "\n"
                  + " Found:\n" + _existingCoinHistory);
        }
        // CustomList expects seven columns, one of which carries a default value.
        final HashMap<String, TableInfo.Column> _columnsCustomList = new HashMap<String, TableInfo.Column>(7);
        _columnsCustomList.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCustomList.put("itemList", new TableInfo.Column("itemList", "TEXT", true, 0, null, 1));
        _columnsCustomList.put("listTitle", new TableInfo.Column("listTitle", "TEXT", true, 0, null, 1));
        _columnsCustomList.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        // The only non-null default among all the maps. It pairs with DEFAULT true in the
        // CustomList CREATE statement.
        _columnsCustomList.put("createdByUser", new TableInfo.Column("createdByUser", "INTEGER", true, 0, "true", 1));
        _columnsCustomList.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsCustomList.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCustomList = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCustomList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomList = new TableInfo("CustomList", _columnsCustomList, _foreignKeysCustomList, _indicesCustomList);
        final TableInfo _existingCustomList = TableInfo.read(db, "CustomList");
        if (!_infoCustomList.equals(_existingCustomList)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomList(com.zenreza.android.randomgenerator.database.entity.CustomList).\n"
                  + " Expected:\n" + _infoCustomList + "\n"
                  + " Found:\n" + _existingCustomList);
        }
        // DiceTemplate expects four columns. Its createdByUser has a null default, unlike the
        // CustomList one.
        final HashMap<String, TableInfo.Column> _columnsDiceTemplate = new HashMap<String, TableInfo.Column>(4);
        _columnsDiceTemplate.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDiceTemplate.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, 1));
        _columnsDiceTemplate.put("createdByUser", new TableInfo.Column("createdByUser", "INTEGER", true, 0, null, 1));
        _columnsDiceTemplate.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDiceTemplate = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDiceTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiceTemplate = new TableInfo("DiceTemplate", _columnsDiceTemplate, _foreignKeysDiceTemplate, _indicesDiceTemplate);
        final TableInfo _existingDiceTemplate = TableInfo.read(db, "DiceTemplate");
        if (!_infoDiceTemplate.equals(_existingDiceTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "DiceTemplate(com.zenreza.android.randomgenerator.database.entity.DiceTemplate).\n"
                  + " Expected:\n" + _infoDiceTemplate + "\n"
                  + " Found:\n" + _existingDiceTemplate);
        }
        // DiceHistory expects four columns with dices as TEXT.
        final HashMap<String, TableInfo.Column> _columnsDiceHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsDiceHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsDiceHistory.put("dices", new TableInfo.Column("dices", "TEXT", true, 0, null, 1));
        _columnsDiceHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsDiceHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDiceHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDiceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiceHistory = new TableInfo("DiceHistory", _columnsDiceHistory, _foreignKeysDiceHistory, _indicesDiceHistory);
        final TableInfo _existingDiceHistory = TableInfo.read(db, "DiceHistory");
        if (!_infoDiceHistory.equals(_existingDiceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "DiceHistory(com.zenreza.android.randomgenerator.database.entity.DiceHistory).\n"
                  + " Expected:\n" + _infoDiceHistory + "\n"
                  + " Found:\n" + _existingDiceHistory);
        }
        // EvtaTecHistory expects five columns, including both INTEGER colour columns.
        final HashMap<String, TableInfo.Column> _columnsEvtaTecHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsEvtaTecHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsEvtaTecHistory.put("ticket", new TableInfo.Column("ticket", "TEXT", true, 0, null, 1));
        _columnsEvtaTecHistory.put("ticketBackgroundColor", new TableInfo.Column("ticketBackgroundColor", "INTEGER", true, 0, null, 1));
        _columnsEvtaTecHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsEvtaTecHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysEvtaTecHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesEvtaTecHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvtaTecHistory = new TableInfo("EvtaTecHistory", _columnsEvtaTecHistory, _foreignKeysEvtaTecHistory, _indicesEvtaTecHistory);
        final TableInfo _existingEvtaTecHistory = TableInfo.read(db, "EvtaTecHistory");
        if (!_infoEvtaTecHistory.equals(_existingEvtaTecHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "EvtaTecHistory(com.zenreza.android.randomgenerator.database.entity.EvtaTecHistory).\n"
                  + " Expected:\n" + _infoEvtaTecHistory + "\n"
                  + " Found:\n" + _existingEvtaTecHistory);
        }
        // CustomRoulette expects seven columns. Its createdByUser is not-null with no default.
        final HashMap<String, TableInfo.Column> _columnsCustomRoulette = new HashMap<String, TableInfo.Column>(7);
        _columnsCustomRoulette.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsCustomRoulette.put("itemList", new TableInfo.Column("itemList", "TEXT", true, 0, null, 1));
        _columnsCustomRoulette.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCustomRoulette.put("createdByUser", new TableInfo.Column("createdByUser", "INTEGER", true, 0, null, 1));
        _columnsCustomRoulette.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsCustomRoulette.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsCustomRoulette.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCustomRoulette = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCustomRoulette = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomRoulette = new TableInfo("CustomRoulette", _columnsCustomRoulette, _foreignKeysCustomRoulette, _indicesCustomRoulette);
        final TableInfo _existingCustomRoulette = TableInfo.read(db, "CustomRoulette");
        if (!_infoCustomRoulette.equals(_existingCustomRoulette)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomRoulette(com.zenreza.android.randomgenerator.database.entity.CustomRoulette).\n"
                  + " Expected:\n" + _infoCustomRoulette + "\n"
                  + " Found:\n" + _existingCustomRoulette);
        }
        // RouletteHistory is the last table checked. It expects seven columns, with selection as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRouletteHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsRouletteHistory.put("generationTime", new TableInfo.Column("generationTime", "INTEGER", true, 0, null, 1));
        _columnsRouletteHistory.put("itemList", new TableInfo.Column("itemList", "TEXT", true, 0, null, 1));
        _columnsRouletteHistory.put("selection", new TableInfo.Column("selection", "INTEGER", true, 0, null, 1));
        _columnsRouletteHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRouletteHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsRouletteHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsRouletteHistory.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRouletteHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRouletteHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouletteHistory = new TableInfo("RouletteHistory", _columnsRouletteHistory, _foreignKeysRouletteHistory, _indicesRouletteHistory);
        final TableInfo _existingRouletteHistory = TableInfo.read(db, "RouletteHistory");
        if (!_infoRouletteHistory.equals(_existingRouletteHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "RouletteHistory(com.zenreza.android.randomgenerator.database.entity.RouletteHistory).\n"
                  + " Expected:\n" + _infoRouletteHistory + "\n"
                  + " Found:\n" + _existingRouletteHistory);
        }
        // Reached only after all twenty-three tables matched. A valid result carries no message,
        // so null is passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "27547385b8ef686fab667584dd7c458b", "9fc24e224404c526ea4b0c63d44dce8d");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // _openCallback becomes the callback the helper calls on create, upgrade and open, which is
    // how the delegate methods above are reached. The two trailing flags are both passed as false.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory chosen in the configuration decides which helper class is returned. Callers
    // reach the delegate only through this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Hands InvalidationTracker this database, two empty maps and the table names.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no views are defined, so no view maps to its underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the twenty-three names listed here are tracked. A new table must be added both here and
    // in createAllTables, or its changes cannot be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NumberHistory","ColorHistory","PasswordHistory","NameHistory","JalriRexHistory","ListHistory","ContactHistory","ImageHistory","TimeHistory","DateHistory","DayOfWeekHistory","MonthHistory","BridaRexHistory","CardHistory","CityHistory","RiverHistory","CoinHistory","CustomList","DiceTemplate","DiceHistory","EvtaTecHistory","CustomRoulette","RouletteHistory");
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty, fixed-size list, so adding to it throws UnsupportedOperationException. The
    // autoMigrationSpecs argument is not read.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty, mutable set on each call: no auto-migration spec class is required.
    return new HashSet<>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the twenty-three DAO types to an empty list, meaning none of them needs a type
    // converter class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopicDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(DiceTemplateDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(PasswordHistoryDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(NameHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(JalriRexHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(TertiaryHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContactHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ImageHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(TimeDao.class, Collections.emptyList());
    _typeConvertersMap.put(AbstractEntityDao.class, Collections.emptyList());
    _typeConvertersMap.put(DayOfWeekHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(MonthHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(BridaRexHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CardHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(CardItemDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(ResultDaoBase.class, Collections.emptyList());
    _typeConvertersMap.put(RankingDao.class, Collections.emptyList());
    _typeConvertersMap.put(CustomListDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiceTemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiceHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(TicketRepository.class, Collections.emptyList());
    _typeConvertersMap.put(CustomRouletteDao.class, Collections.emptyList());
    _typeConvertersMap.put(SecondaryHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The first, unlocked read returns the cached DAO on the fast
  // path, and only a null value leads to locking this database object. Inside the lock the field
  // is checked again, because another thread may have built the DAO in between. Example: threads A
  // and B both see null; A locks and builds; B then locks, sees A's object and returns it instead
  // of building a second one.
  @Override
  public TopicDaoBase numberHistoryDao() {
    if (numberHistoryDao != null) {
      return numberHistoryDao;
    } else {
      // Locks on this database instance, which every DAO getter shares, so first-time creation of
      // different DAOs is also serialized.
      synchronized(this) {
        if(numberHistoryDao == null) {
          numberHistoryDao = new NumberHistoryDaoImpl(this);
        }
        // Returns inside the lock, so the value read is either the one just stored or the one
        // found by the second check.
        return numberHistoryDao;
      }
    }
  }

  // Builds a ColorHistoryDaoImpl on the first call and returns it through the DiceTemplateDaoBase
  // type. Later calls skip the lock.
  @Override
  public DiceTemplateDaoBase colorHistoryDao() {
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

  // Each implementation receives this database in its constructor, so the cached DAO is tied to
  // this instance.
  @Override
  public PasswordHistoryDaoBase passwordHistoryDao() {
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

  // Constructs NameHistoryDao itself, not a separate implementation class, the first time it is
  // asked.
  @Override
  public NameHistoryDao nameHistoryDao() {
    if (nameHistoryDao != null) {
      return nameHistoryDao;
    } else {
      synchronized(this) {
        if(nameHistoryDao == null) {
          nameHistoryDao = new NameHistoryDao(this);
        }
        return nameHistoryDao;
      }
    }
  }

  // Constructs JalriRexHistoryDao directly on the first call and returns the same object
  // afterwards.
  @Override
  public JalriRexHistoryDao jalriRexHistoryDao() {
    if (jalriRexHistoryDao != null) {
      return jalriRexHistoryDao;
    } else {
      synchronized(this) {
        if(jalriRexHistoryDao == null) {
          jalriRexHistoryDao = new JalriRexHistoryDao(this);
        }
        return jalriRexHistoryDao;
      }
    }
  }

  // Returns a ListHistoryDaoImpl through the TertiaryHistoryDao type, creating it only when the
  // field is still null.
  @Override
  public TertiaryHistoryDao listHistoryDao() {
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

  // Lazily creates the ContactHistoryDaoImpl, checking for null once before and once after taking
  // the lock.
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

  // Lazily creates the ImageHistoryDaoImpl. Concurrent first calls still produce a single
  // instance.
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

  // Returns the TimeHistoryDaoImpl through the TimeDao type, creating it on first use.
  @Override
  public TimeDao timeHistoryDao() {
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

  // Returns the DateHistoryDaoImpl through the AbstractEntityDao type, creating it on first use.
  @Override
  public AbstractEntityDao dateHistoryDao() {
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

  // Constructs DayOfWeekHistoryDao directly on the first call, under the shared lock.
  @Override
  public DayOfWeekHistoryDao dayOfWeekHistoryDao() {
    if (dayOfWeekHistoryDao != null) {
      return dayOfWeekHistoryDao;
    } else {
      synchronized(this) {
        if(dayOfWeekHistoryDao == null) {
          dayOfWeekHistoryDao = new DayOfWeekHistoryDao(this);
        }
        return dayOfWeekHistoryDao;
      }
    }
  }

  // Constructs MonthHistoryDao directly on the first call. Later calls read the volatile field
  // without locking.
  @Override
  public MonthHistoryDao monthHistoryDao() {
    if (monthHistoryDao != null) {
      return monthHistoryDao;
    } else {
      synchronized(this) {
        if(monthHistoryDao == null) {
          monthHistoryDao = new MonthHistoryDao(this);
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

  // Constructs CardHistoryDao directly on the first call and caches it in cardHistoryDao.
  @Override
  public CardHistoryDao cardHistoryDao() {
    if (cardHistoryDao != null) {
      return cardHistoryDao;
    } else {
      synchronized(this) {
        if(cardHistoryDao == null) {
          cardHistoryDao = new CardHistoryDao(this);
        }
        return cardHistoryDao;
      }
    }
  }

  // Returns the CityHistoryDaoImpl through the CardItemDaoBase type, creating it on first use.
  @Override
  public CardItemDaoBase cityHistoryDao() {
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

  // Returns the RiverHistoryDaoImpl through the ResultDaoBase type, creating it on first use.
  @Override
  public ResultDaoBase riverHistoryDao() {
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

  // Returns the CoinHistoryDaoImpl through the RankingDao type, creating it on first use.
  @Override
  public RankingDao coinHistoryDao() {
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

  // Lazily creates the CustomListDaoImpl and returns that same object on every later call.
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

  // Lazily creates the DiceTemplateDaoImpl. This field is separate from the
  // DiceTemplateDaoBase-typed colorHistoryDao.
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

  // Lazily creates the DiceHistoryDaoImpl under the shared lock.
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
  public TicketRepository evtaTecHistoryDao() {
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

  // Lazily creates the CustomRouletteDaoImpl and reuses it on later calls.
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

  // Returns the RouletteHistoryDaoImpl through the SecondaryHistoryDao type, creating it on first
  // use like every other getter here.
  @Override
  public SecondaryHistoryDao rouletteHistoryDao() {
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
