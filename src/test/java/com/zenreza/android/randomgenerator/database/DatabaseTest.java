/*
 * Checks the Room history tables and DAOs through the application's own AppDatabase under
 * Robolectric, and offers static helpers that other tests reuse. run lets Java call Kotlin suspend
 * DAO methods: it hands the continuation from runBlocking to the call and casts the result. rows
 * subscribes to a LiveData query and waits for the first list it delivers. The tests cover the
 * expected table set, insert, update and delete by uid with newest-first listing, in-place updates
 * of coin and dice session rows, and round trips of converted column types. Counts such as a
 * single name row assume that the tables start a test empty.
 */
package com.zenreza.android.randomgenerator.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.contacts.Coin;
import app.dice.model.DiceItem;
import app.history4.CardHistory;
import app.history4.CoinHistory;
import app.history4.ContactHistory;
import app.history4.DateHistory;
import app.history4.DiceHistory;
import app.history4.ListEntry;
import app.history4.ListHistory;
import app.history4.NameHistory;
import app.history4.NumberHistory;
import cards.Card;
import cards.DeckBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** The rules the history DAOs rest on, through the app's database (helpers shared with app.history.HistoryTest). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Returns the database owned by the application object rather than building a new one, so
     * tests see the same data the screens write.
     */
    public static AppDatabase db() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase();
    }

    /**
     * observeForever needs no lifecycle owner, and the one-element array lets the lambda store the
     * emitted list. The helper waits up to 5000 ms for a non-null value and then unregisters the
     * observer, so the result is the first list delivered, which may be empty.
     */
    public static <T> List<T> rows(LiveData<List<T>> live) {
        @SuppressWarnings("unchecked") List<T>[] got = new List[1];
        androidx.lifecycle.Observer<List<T>> o = v -> got[0] = v;
        live.observeForever(o);
        ModeScreens.waitFor("rows", () -> got[0] != null, 5000);
        live.removeObserver(o);
        return got[0];
    }

    @SuppressWarnings("unchecked")
    public static <R> R run(Function1<Continuation<Object>, Object> call) throws Exception {
        // runBlocking's block receives a scope and a continuation, and passing that continuation
        // as the DAO method's last argument is how Java invokes a suspend function. The result is
        // cast unchecked to whatever the caller assigns it to, for example a long from insert or a
        // NumberHistory from findByUid.
        return (R) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<Object>) cont));
    }

    @SafeVarargs
    public static <T> ArrayList<T> list(T... items) {
        // Returns a mutable ArrayList rather than the fixed-size view from Arrays.asList, so tests
        // can append to stored lists such as coinList and dices.
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void freshInstallOpensWithAllTwentyThreeTables() {
        Set<String> tables = new TreeSet<>();
        // Lists tables straight from sqlite_master and leaves out SQLite's internal tables and the
        // metadata tables added by Android and Room, so only entity tables remain.
        try (Cursor c = db().getOpenHelper().getReadableDatabase().query(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' "
                        + "AND name NOT IN ('android_metadata', 'room_master_table')")) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // Compared as sorted sets, so order does not matter, but a missing or extra table of any
        // name fails the test.
        assertEquals(new TreeSet<>(Arrays.asList("NumberHistory", "ColorHistory", "PasswordHistory", "NameHistory",
                "JalriRexHistory", "ListHistory", "ContactHistory", "ImageHistory", "TimeHistory", "DateHistory",
                "DayOfWeekHistory", "MonthHistory", "BridaRexHistory", "CardHistory", "CityHistory", "RiverHistory",
                "CoinHistory", "CustomList", "DiceTemplate", "DiceHistory", "EvtaTecHistory", "CustomRoulette",
                "RouletteHistory")), tables);
    }

    @Test
    public void rowsAreInsertedUpdatedAndDeletedByUidAndListedNewestFirst() throws Exception {
        // Rows are inserted out of date order, with dates 1000, 3000 and 2000, so the order of ids
        // and the order of dates differ.
        long old = run(c -> db().numberHistoryDao().insert(new NumberHistory(list(1L), new Date(1000), 0, 9, 0), c));
        long newest = run(c -> db().numberHistoryDao().insert(new NumberHistory(list(2L), new Date(3000), 0, 9, 0), c));
        long middle = run(c -> db().numberHistoryDao().insert(new NumberHistory(list(3L), new Date(2000), 0, 9, 0), c));
        // Ids rise with insertion order, which here is old, newest, middle.
        assertTrue(old < newest && newest < middle);
        List<NumberHistory> all = rows(db().numberHistoryDao().getAll());
        // getAll sorts by date descending, not by id: dates 3000, 2000 and 1000 give newest,
        // middle, old.
        assertEquals(Arrays.asList(newest, middle, old), Arrays.asList(all.get(0).sequenceId, all.get(1).sequenceId, all.get(2).sequenceId));

        // The last listed row is the oldest; update matches it by its sequenceId, so
        // findByUid(old) then returns the new numbers 7 and 8.
        NumberHistory changed = all.get(2);
        changed.generatedNumbers = list(7L, 8L);
        run(c -> db().numberHistoryDao().update(changed, c));
        assertEquals(list(7L, 8L), ((NumberHistory) run(c -> db().numberHistoryDao().findByUid(old, c))).generatedNumbers);

        run(c -> db().numberHistoryDao().deleteByUid(middle, c));
        all = rows(db().numberHistoryDao().getAll());
        assertEquals(2, all.size());
        assertEquals(newest, all.get(0).sequenceId);
        assertNull(run(c -> db().numberHistoryDao().findByUid(middle, c)));

        run(c -> db().nameHistoryDao().insertName(new NameHistory(new Date(), list("Ann"), 0), c));
        // deleteAll empties only the number table; the name row inserted just before survives.
        run(c -> db().numberHistoryDao().deleteAll(c));
        assertTrue(rows(db().numberHistoryDao().getAll()).isEmpty());
        assertEquals(1, rows(db().nameHistoryDao().getAll()).size());
    }

    @Test
    public void coinAndDiceSessionRowsAreUpdatedInPlace() throws Exception {
        CoinHistory coins = new CoinHistory(new Date(), list(Coin.Face.HEAD), 0);
        // The generated row id is kept on the object, so the later update targets this same row
        // instead of adding a second one.
        coins.rowId = run(c -> db().coinHistoryDao().insertCoin(coins, c));
        coins.coinList.add(Coin.Face.TAIL);
        run(c -> db().coinHistoryDao().updateCoin(coins, c));
        List<CoinHistory> coinRows = rows(db().coinHistoryDao().getAll());
        // A single row holding both faces shows that the update replaced the stored list in place.
        assertEquals(1, coinRows.size());
        assertEquals(list(Coin.Face.HEAD, Coin.Face.TAIL), coinRows.get(0).coinList);
        assertEquals(coins.rowId, coinRows.get(0).rowId);
        // a session row deleted in the History tab is gone for the session too (it then inserts anew)
        run(c -> db().coinHistoryDao().deleteByUid(coins.rowId, c));
        assertNull(run(c -> db().coinHistoryDao().getByUid(coins.rowId, c)));

        DiceHistory dice = new DiceHistory(new Date(), list(new DiceItem(2, 6, 0)), 0);
        dice.rowId = run(c -> db().diceHistoryDao().insert(dice, c));
        dice.dices.add(new DiceItem(5, 6, 0));
        run(c -> db().diceHistoryDao().update(dice, c));
        List<DiceHistory> diceRows = rows(db().diceHistoryDao().getAll());
        assertEquals(1, diceRows.size());
        // Compared with equals, so the whole DiceHistory, including both dice, must come back as
        // stored, both from getAll and from getByUid.
        assertEquals(dice, diceRows.get(0));
        assertEquals(dice, run(c -> db().diceHistoryDao().getByUid(dice.rowId, c)));
    }

    @Test
    public void typeConvertersRoundTripEveryStoredType() throws Exception {
        // The timestamp has a non-zero millisecond part, so the date converter must keep
        // milliseconds.
        Date when = new Date(1_700_000_000_123L);
        // A name that contains a comma must come back as one list element, not be split in two.
        NameHistory names = new NameHistory(when, list("Ann", "Bo, Jr."), 5);
        run(c -> db().nameHistoryDao().insertName(names, c));
        assertEquals(names, rows(db().nameHistoryDao().getAll()).get(0));

        ListHistory lists = new ListHistory(when, list(new ListEntry("tea", 0), new ListEntry("milk", 1)), list(1), "drinks", 0);
        run(c -> db().listHistoryDao().insert(lists, c));
        assertEquals(lists, rows(db().listHistoryDao().getAll()).get(0));

        // Three further Date columns besides the creation time go through the same converter,
        // including the epoch value 0.
        DateHistory dates = new DateHistory(when, new Date(86_400_000L), new Date(0), new Date(172_800_000L), 0);
        run(c -> db().dateHistoryDao().insertHistory(dates, c));
        assertEquals(dates, rows(db().dateHistoryDao().getAll()).get(0));

        // Also stores a Uri column, which must parse back to an equal Uri.
        ContactHistory contact = new ContactHistory(when, "Ann", "+100", Uri.parse("content://contacts/1"));
        run(c -> db().contactHistoryDao().insert(contact, c));
        assertEquals(contact, rows(db().contactHistoryDao().getAll()).get(0));

        CardHistory cards = new CardHistory(when, DeckBuilder.DeckType.REDUCED_DECK_36,
                list(new Card(Card.Suit.HEARTS, Card.Rank.QUEEN, 7)), 0);
        run(c -> db().cardHistoryDao().insert(cards, c));
        CardHistory back = rows(db().cardHistoryDao().getAll()).get(0);
        assertEquals(DeckBuilder.DeckType.REDUCED_DECK_36, back.deckType);
        Card card = back.cardList.get(0);
        // The card is checked by its suit, rank and image resource after the round trip, along
        // with the deck type of the row.
        assertEquals(Arrays.asList(Card.Suit.HEARTS, Card.Rank.QUEEN, 7), Arrays.asList(card.suit, card.rank, card.imageRes));
    }
}
