/*
 * Robolectric tests of each mode's History tab. Rows come either from a mode's generate button or
 * from inserts made directly through the DatabaseTest helpers. The tab's RecyclerView is then
 * checked for them, and deleting, clearing, tapping and expanding are driven through menus and
 * dialogs. tab and historyList select pager tabs and wait until the history adapter holds an exact
 * number of rows; the random-list tests use them too. tapRow and deleteByMenu act on a single row.
 */
package app.history;

import static com.zenreza.android.randomgenerator.database.DatabaseTest.db;
import static com.zenreza.android.randomgenerator.database.DatabaseTest.list;
import static com.zenreza.android.randomgenerator.database.DatabaseTest.rows;
import static com.zenreza.android.randomgenerator.database.DatabaseTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.contacts.Coin;
import app.dialogs.CardResultDialog;
import app.dialogs.DiceResultDialogFragment;
import app.dialogs.ImageResultDialog;
import app.dice.model.DiceItem;
import app.fragment.RandomNameFragment;
import app.fragments.HistoryFragment;
import app.history2.*;
import app.history4.CardHistory;
import app.history4.CoinHistory;
import app.history4.DayOfWeekHistory;
import app.history4.DiceHistory;
import app.history4.DiceTemplate;
import app.history4.MonthHistory;
import app.history4.NameHistory;
import app.history4.NumberHistory;
import cards.Card;
import cards.DeckBuilder;
import diceroller.DiceRollerFragment;
import ui.dayofweek.RandomDayOfWeekFragment;

/** The History tab of the modes, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    public static void tab(FragmentActivity activity, int index) {
        TabLayout tabs = ModeScreens.findFirst(activity.getWindow().getDecorView(), TabLayout.class);
        // A negative index counts from the end, so -1 selects the last tab; with 3 tabs that is
        // index 2.
        tabs.getTabAt(index < 0 ? tabs.getTabCount() + index : index).select();
        ModeScreens.layout(activity);
    }

    /** Switches to the History tab (the last one) and waits for {@code count} rows in its list. */
    public static RecyclerView historyList(FragmentActivity activity, int count) {
        // historyList waits up to 5000 ms for the adapter's item count to equal count exactly,
        // then lays out so that view holders can be looked up by position.
        tab(activity, -1);
        HistoryFragment<?> history = ModeScreens.fragment(activity, HistoryFragment.class);
        assertNotNull("history tab", history);
        RecyclerView list = history.binding.recyclerView;
        ModeScreens.waitFor(count + " history rows", () -> list.getAdapter().getItemCount() == count, 5000);
        ModeScreens.layout(activity);
        return list;
    }

    @Test
    public void generatedDayShowsInHistoryAndIsDeletedThenCleared() throws Exception {
        // A month row is stored first. Clearing the day-of-week history later must leave it in
        // place with the same rowId, which shows that clearing affects only one mode.
        Object otherUid = run(c -> db().monthHistoryDao().insert(new MonthHistory(new Date(), "May", 0), c));
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DAY_OF_WEEK);
        ModeScreens.fragment(activity, RandomDayOfWeekFragment.class).binding.generateButton.performClick();
        ModeScreens.waitFor("a saved day", () -> rows(db().dayOfWeekHistoryDao().getAll()).size() == 1, 5000);
        DayOfWeekHistory saved = rows(db().dayOfWeekHistoryDao().getAll()).get(0);

        RecyclerView list = historyList(activity, 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ModeScreens.texts(row).contains(saved.dayOfWeek));

        // long press: the context menu offers Delete, which removes the row
        deleteByMenu(row);
        // The context menu's first entry must be the Delete string, which deleteByMenu has just
        // clicked.
        assertEquals(activity.getString(R.string.history_item_delete),
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0).toString());
        ModeScreens.waitFor("row deleted", () -> rows(db().dayOfWeekHistoryDao().getAll()).isEmpty(), 5000);
        historyList(activity, 0);

        // two more, newest first
        tab(activity, 0);
        RandomDayOfWeekFragment mode = ModeScreens.fragment(activity, RandomDayOfWeekFragment.class);
        mode.binding.generateButton.performClick();
        ModeScreens.waitFor("second day", () -> rows(db().dayOfWeekHistoryDao().getAll()).size() == 1, 5000);
        mode.binding.generateButton.performClick();
        ModeScreens.waitFor("third day", () -> rows(db().dayOfWeekHistoryDao().getAll()).size() == 2, 5000);
        List<DayOfWeekHistory> two = rows(db().dayOfWeekHistoryDao().getAll());
        // Newest first: the first row must have the larger rowId. The order is not checked when
        // both rows have the same generation time.
        assertTrue(two.get(0).rowId > two.get(1).rowId || two.get(0).generationTime.equals(two.get(1).generationTime));
        // The adapter's items must equal the DAO's list, in the same order.
        assertEquals(two, ((HistoryAdapter) historyList(activity, 2).getAdapter()).items);

        // clear: asks first, then empties this mode's history only
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_clear_history));
        shadowOf(activity).clickMenuItem(R.id.menu_clear_history);
        ModeScreens.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Opening the confirmation dialog deletes nothing; both rows stay until the positive
        // button is pressed.
        assertEquals(2, rows(db().dayOfWeekHistoryDao().getAll()).size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        historyList(activity, 0);
        assertTrue(rows(db().dayOfWeekHistoryDao().getAll()).isEmpty());
        List<MonthHistory> months = rows(db().monthHistoryDao().getAll());
        assertEquals(1, months.size());
        assertEquals(((Long) otherUid).longValue(), months.get(0).rowId);
    }

    @Test
    public void historyRowsSurviveLeavingAndReopeningTheMode() throws Exception {
        FragmentActivity home = ModeScreens.startApp();
        RandomModeActivity activity = ModeScreens.openMode(home, RandomMode.RANDOM_NAMES);
        ModeScreens.fragment(activity, RandomNameFragment.class).binding.buttonGenerate.performClick();
        ModeScreens.waitFor("saved names", () -> rows(db().nameHistoryDao().getAll()).size() == 1, 5000);
        // The first row's text is captured, the activity is finished, and a new activity for the
        // same mode must show the same text.
        String shown = ModeScreens.texts(historyList(activity, 1).findViewHolderForAdapterPosition(0).itemView).toString();
        activity.finish();
        ModeScreens.idle();

        RandomModeActivity again = ModeScreens.openMode(home, RandomMode.RANDOM_NAMES);
        RecyclerView list = historyList(again, 1);
        assertEquals(shown, ModeScreens.texts(list.findViewHolderForAdapterPosition(0).itemView).toString());
    }

    /** Opens {@code mode}'s History tab with one row and taps the row (or its {@code viewId} child). */
    static RandomModeActivity tapRow(RandomMode mode, int viewId) throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(mode);
        View row = historyList(activity, 1).findViewHolderForAdapterPosition(0).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        ModeScreens.idle();
        return activity;
    }

    @Test
    public void tappingACoinDiceOrCardRowOpensItsResultDialog() throws Exception {
        run(c -> db().coinHistoryDao().insertCoin(new CoinHistory(new Date(),
                list(Coin.Face.HEAD, Coin.Face.TAIL), 0), c));
        // A coin row with two faces is inserted directly, and tapping it must open an
        // ImageResultDialog. The dice and card rows below follow the same pattern with their own
        // dialog types.
        ImageResultDialog coins = ModeScreens.fragment(tapRow(RandomMode.COIN_FLIP, 0), ImageResultDialog.class);
        assertNotNull(coins);
        // a rotation rebuilds the dialog with the same faces
        assertEquals(coins.numbers, ModeScreens.fragment(ModeScreens.recreate(), ImageResultDialog.class).numbers);

        run(c -> db().diceHistoryDao().insert(new DiceHistory(new Date(),
                list(new DiceItem(3, 6, 0)), 0), c));
        assertNotNull(ModeScreens.fragment(tapRow(RandomMode.RANDOM_DICE, 0), DiceResultDialogFragment.class));

        run(c -> db().cardHistoryDao().insert(new CardHistory(new Date(), DeckBuilder.DeckType.FULL_DECK_52,
                list(new Card(Card.Suit.SPADES, Card.Rank.ACE, 0)), 0), c));
        assertNotNull(ModeScreens.fragment(tapRow(RandomMode.RANDOM_CARD, 0), CardResultDialog.class));
    }

    @Test
    public void nameAndNumberRowsExpandOnTap() throws Exception {
        run(c -> db().nameHistoryDao().insertName(new NameHistory(new Date(),
                list("Anna", "Boris"), 0), c));
        // Name rows expand through image_expand and number rows through image_view; each tap must
        // make its text view visible.
        View names = tapRow(RandomMode.RANDOM_NAMES, R.id.image_expand).findViewById(R.id.text_generated_names);
        assertEquals(View.VISIBLE, names.getVisibility());

        run(c -> db().numberHistoryDao().insert(new NumberHistory(list(4L, 8L),
                new Date(), 1, 10, 0), c));
        View numbers = tapRow(RandomMode.RANDOM_NUMBER, R.id.image_view).findViewById(R.id.text_numbers);
        assertEquals(View.VISIBLE, numbers.getVisibility());
    }

    @Test
    public void nativeAdRowsUseTheAdStandInAndKeepTheList() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DAY_OF_WEEK);
        ModeScreens.fragment(activity, RandomDayOfWeekFragment.class).binding.generateButton.performClick();
        RecyclerView list = historyList(activity, 1);
        for (Class<?> type : Arrays.asList(NumberHistoryAdapter.class, PasswordHistoryAdapter.class,
                NameHistoryAdapter.class, TopicHistoryAdapter.class, CoinHistoryAdapter.class, DiceHistoryAdapter.class,
                CardHistoryAdapter.class, TicketHistoryAdapter.class, ContactHistoryAdapter.class,
                ColorHistoryAdapter.class, HistoryAdapter2.class, RandomTimeHistoryAdapter.class,
                DateHistoryAdapter.class, DayOfWeekHistoryAdapter.class, MonthHistoryAdapter.class,
                CityHistoryAdapter.class, RandomRiverHistoryAdapter.class, ListHistoryAdapter.class,
                RouletteHistoryAdapter.class)) {
            // Each history adapter is built through its public no-argument constructor. For view
            // type 0 it must create a DefaultViewHolder whose view contains a NativeAdView. These
            // adapters are never attached, so the real list must still show its one day-of-week
            // row afterwards.
            HistoryAdapter adapter = (HistoryAdapter) type.getConstructor().newInstance();
            RecyclerView.ViewHolder ad = adapter.createViewHolder(list, 0);
            assertTrue(type.getSimpleName(), ad instanceof HistoryAdapter.DefaultViewHolder
                    && ModeScreens.findFirst(ad.itemView, NativeAdView.class) != null);
        }
        ModeScreens.layout(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof DayOfWeekHistoryAdapter.DayOfWeekViewHolder);
    }

    /** The other modes' History tabs show a stored row through each mode's own adapter. */
    @Test
    public void eachOtherModesHistoryTabShowsItsRow() throws Exception {
        Date now = new Date();
        run(c -> db().passwordHistoryDao().insert(new app.history4.PasswordHistory(now, "Pw-7x!", 0), c));
        run(c -> db().jalriRexHistoryDao().insert(new app.history4.JalriRexHistory(0, "Cats", now), c));
        run(c -> db().evtaTecHistoryDao().insertItem(new app.history4.EvtaTecHistory(now, "123321", 0, 0), c));
        run(c -> db().contactHistoryDao().insert(new app.history4.ContactHistory(now, "Ann", "+100", null), c));
        run(c -> db().colorHistoryDao().insert(new app.history4.ColorHistory(0xFF00FF00, "Lime", 0, now), c));
        run(c -> db().bridaRexHistoryDao().insertItem(new app.history4.BridaRexHistory(now, "Rain?", "Yes", 0), c));
        run(c -> db().timeHistoryDao().insertItem(new app.history4.TimeHistory(now, "12:34", 0), c));
        run(c -> db().monthHistoryDao().insert(new MonthHistory(now, "May", 0), c));
        run(c -> db().cityHistoryDao().insert(new app.history4.CityHistory(0, "Oslo", "Norway", now), c));
        run(c -> db().riverHistoryDao().insert(new app.history4.RiverHistory(0, "Nile", "Africa", now), c));
        FragmentActivity home = ModeScreens.startApp();
        // Each entry in cases is a mode followed by the text its history row must show, so the
        // loop reads the entries two at a time.
        Object[] cases = {RandomMode.RANDOM_PASSWORD, "Pw-7x!", RandomMode.RANDOM_DIALOG_TOPIC, "Cats",
                RandomMode.RANDOM_TICKET, "123321", RandomMode.RANDOM_CONTACT, "Ann", RandomMode.RANDOM_COLOR, "Lime",
                RandomMode.MAGIC_BALL, "Yes", RandomMode.RANDOM_TIME, "12:34", RandomMode.RANDOM_MONTH, "May",
                RandomMode.RANDOM_CITY, "Oslo", RandomMode.RANDOM_RIVER, "Nile"};
        for (int i = 0; i < cases.length; i += 2) {
            RandomModeActivity activity = ModeScreens.openMode(home, (RandomMode) cases[i]);
            tab(activity, -1);
            RecyclerView list = ModeScreens.fragment(activity, HistoryFragment.class).binding.recyclerView;
            String text = (String) cases[i + 1];
            // Layout runs inside the polled condition, because rows are bound only after layout
            // and the adapter may fill in later.
            ModeScreens.waitFor(cases[i] + " row showing " + text, () -> {
                ModeScreens.layout(activity);
                return ModeScreens.texts(list).toString().contains(text);
            }, 5000);
            // Each activity is finished before the next mode opens from the same home activity.
            activity.finish();
            ModeScreens.idle();
        }
    }

    /** Long-presses {@code row} and picks the first entry (Delete) of its context menu. */
    static void deleteByMenu(View row) {
        // performLongClick must return true, meaning a listener handled the long click. The menu
        // appears as a framework AlertDialog, and list position 0 is clicked.
        assertTrue(row.performLongClick());
        ModeScreens.idle();
        ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
    }

    @Test
    public void deletesOnTheHistoryAndDicePagesOnlyTouchTheirOwnRows() throws Exception {
        // uid 1 on both sides: a history Delete is (group 1, item 1), and so is template 1's Delete
        run(c -> db().diceTemplateDao().insertAll(new DiceTemplate[] {new DiceTemplate(new Date(2000), new DiceItem(6, 6, 0), true),
                new DiceTemplate(new Date(1000), new DiceItem(4, 4, 0), true)}, c));
        DiceHistory roll = new DiceHistory(new Date(), list(new DiceItem(3, 6, 0)), 0);
        // rowId is fixed at 1 so that the roll and template 1 share the id described above. The
        // same object is inserted again later with that id.
        roll.rowId = 1;
        run(c -> db().diceHistoryDao().insert(roll, c));
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DICE);

        deleteByMenu(historyList(activity, 1).findViewHolderForAdapterPosition(0).itemView);
        ModeScreens.waitFor("row deleted", () -> rows(db().diceHistoryDao().getAll()).isEmpty(), 5000);
        // Deleting from the History tab must leave both templates in place.
        assertEquals(2, templates().size());

        run(c -> db().diceHistoryDao().insert(roll, c));
        historyList(activity, 1);
        tab(activity, 0);
        RecyclerView dice = ModeScreens.fragment(activity, DiceRollerFragment.class).binding.recyclerViewDices;
        // On the dice page, position 0 must be template 1. Deleting it removes one template and
        // leaves the reinserted roll.
        deleteByMenu(dice.findViewHolderForAdapterPosition(0).itemView);
        ModeScreens.waitFor("template 1 deleted", () -> templates().size() == 1, 5000);
        assertEquals(1, rows(db().diceHistoryDao().getAll()).size());
    }

    /**
     * Turns run's checked exception into an AssertionError, so callers, including the lambda given
     * to waitFor, need no throws clause.
     */
    static List<?> templates() {
        try {
            return run(c -> db().diceTemplateDao().loadAll(c));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
