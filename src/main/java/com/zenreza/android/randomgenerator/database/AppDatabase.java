package com.zenreza.android.randomgenerator.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.history3.AbstractDayOfWeekDao;
import app.history3.AbstractEntityDao;
import app.history3.AbstractHistoryDao;
import app.history3.AbstractMonthDao;
import app.history3.AbstractRecordDao;
import app.history3.BridaRexHistoryDao;
import app.history3.CardItemDaoBase;
import app.history3.ContactHistoryDao;
import app.history3.CustomListDao;
import app.history3.CustomRouletteDao;
import app.history3.DiceHistoryDao;
import app.history3.DiceTemplateDao;
import app.history3.DiceTemplateDaoBase;
import app.history3.ImageHistoryDao;
import app.history3.JalriRexDaoBase;
import app.history3.PasswordHistoryDaoBase;
import app.history3.RankingDao;
import app.history3.ResultDaoBase;
import app.history3.SecondaryHistoryDao;
import app.history3.TertiaryHistoryDao;
import app.history3.TicketRepository;
import app.history3.TimeDao;
import app.history3.TopicDaoBase;

/**
 * The Room database of the app: one table per mode's history (plus the list, dice-template and
 * roulette presets). AppDatabase_Impl builds the tables and the DAOs; each getter returns the one
 * DAO that stores that table's rows.
 */
public abstract class AppDatabase extends RoomDatabase {

    /** The 23 tables that AppDatabase_Impl creates, in the same order. */
    private static final String[] TABLES = {"NumberHistory", "ColorHistory", "PasswordHistory", "NameHistory",
            "JalriRexHistory", "ListHistory", "ContactHistory", "ImageHistory", "TimeHistory", "DateHistory",
            "DayOfWeekHistory", "MonthHistory", "BridaRexHistory", "CardHistory", "CityHistory", "RiverHistory",
            "CoinHistory", "CustomList", "DiceTemplate", "DiceHistory", "EvtaTecHistory", "CustomRoulette",
            "RouletteHistory"};

    /** NumberHistory rows (random number mode). */
    public abstract TopicDaoBase numberHistoryDao();

    /** ColorHistory rows (random colour mode). */
    public abstract DiceTemplateDaoBase colorHistoryDao();

    public abstract PasswordHistoryDaoBase passwordHistoryDao();

    public abstract AbstractHistoryDao nameHistoryDao();

    /** JalriRexHistory rows (dialog topic mode). */
    public abstract JalriRexDaoBase jalriRexHistoryDao();

    public abstract TertiaryHistoryDao listHistoryDao();

    public abstract ContactHistoryDao contactHistoryDao();

    public abstract ImageHistoryDao imageHistoryDao();

    public abstract TimeDao timeHistoryDao();

    public abstract AbstractEntityDao dateHistoryDao();

    public abstract AbstractDayOfWeekDao dayOfWeekHistoryDao();

    public abstract AbstractRecordDao monthHistoryDao();

    /** BridaRexHistory rows (magic ball mode). */
    public abstract BridaRexHistoryDao bridaRexHistoryDao();

    public abstract AbstractMonthDao cardHistoryDao();

    public abstract CardItemDaoBase cityHistoryDao();

    public abstract ResultDaoBase riverHistoryDao();

    public abstract RankingDao coinHistoryDao();

    /** User and built-in list presets. */
    public abstract CustomListDao customListDao();

    /** Saved dice sets. */
    public abstract DiceTemplateDao diceTemplateDao();

    public abstract DiceHistoryDao diceHistoryDao();

    /** EvtaTecHistory rows (lucky ticket mode). */
    public abstract TicketRepository evtaTecHistoryDao();

    /** User and built-in roulette presets. */
    public abstract CustomRouletteDao customRouletteDao();

    public abstract SecondaryHistoryDao rouletteHistoryDao();

    /** Empties every table in one transaction, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
