/*
 * Robolectric tests of the random-list mode: adding entries, editing and removing them, picking
 * several, shuffling, keeping the list across reopening, presets, the 100-entry limit and
 * reordering by drag. The tests act only through views, menus and dialogs, and idle the main
 * looper after each action. They then check both what the list's RecyclerView shows and what the
 * app's database stores. Each dialog is read as ShadowDialog's latest dialog, so a dialog must be
 * read right after the action that opens it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;
import com.zenreza.android.randomgenerator.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.dialogs.ResultDialog;
import app.history4.CustomList;
import app.history4.ListHistory;

/** Random list mode from the home screen: entries, picks, presets. */
@RunWith(RobolectricTestRunner.class)
public class RandomListTest {

    static AppDatabase db() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase();
    }

    /**
     * Each delivered list is put at the front of seen, so seen.get(0) is always the newest one.
     * waitFor polls for up to 5000 ms until that newest list is non-null and passes ok, and that
     * list is returned.
     */
    static <T> List<T> rows(LiveData<List<T>> data, String what, java.util.function.Predicate<List<T>> ok) {
        List<List<T>> seen = new ArrayList<>();
        data.observeForever(list -> seen.add(0, list));
        ModeScreens.waitFor(what, () -> !seen.isEmpty() && seen.get(0) != null && ok.test(seen.get(0)), 5000);
        return seen.get(0);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the click lets the dialog's handler, and anything it posts, finish before the
     * next step.
     */
    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
    }

    /**
     * Clicking adRequest opens the add dialog. The helper picks the one-entry or the
     * multiple-entries radio button, types text and confirms. In multiple mode the tests expect
     * one entry per non-empty line: "Beta\nGamma\n\nDelta" gives three entries.
     */
    static void add(RandomListFragment f, boolean multiple, String text) {
        ((android.view.View) f.binding.adRequest).performClick();
        ModeScreens.idle();
        AlertDialog d = dialog();
        ((RadioButton) d.findViewById(multiple ? R.id.radioButtonAddMultiple : R.id.radioButtonAddOne)).setChecked(true);
        ((EditText) d.findViewById(R.id.editTextNewListEntry)).setText(text);
        ok(d);
    }

    /**
     * Reads each row's nameText in adapter order. Each position is scrolled to and laid out before
     * its view holder is fetched. findViewHolderForAdapterPosition returns null for positions that
     * have no bound holder, such as rows off screen.
     */
    static List<String> shown(RandomModeActivity a, RandomListFragment f) {
        ModeScreens.layout(a);
        List<String> texts = new ArrayList<>();
        RecyclerView list = (RecyclerView) f.binding.signalsRequest;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            texts.add(((app.adapter.ListEntryAdapter.ListEntryViewHolder) row(a, list, i)).binding.nameText.getText().toString());
        }
        return texts;
    }

    static RecyclerView.ViewHolder row(RandomModeActivity a, RecyclerView list, int position) {
        ModeScreens.layout(a);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Add one/multiple, edit, remove, pick N (shown and saved), shuffle, kept across reopen, clear. */
    @Test
    public void editsPicksShufflesKeepsAndClears() throws Exception {
        FragmentActivity home = ModeScreens.startApp();
        // The test taps the list mode's card on the home screen. The intent that tap starts is
        // passed to buildActivity, so the mode opens the same way the app opens it.
        ModeScreens.modeCards(home).stream().filter(c -> c.mode == RandomMode.RANDOM_LIST).findFirst().get().itemView.performClick();
        ActivityController<RandomModeActivity> opened =
                Robolectric.buildActivity(RandomModeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        RandomModeActivity a = opened.get();
        ModeScreens.layout(a);
        RandomListFragment f = ModeScreens.fragment(a, RandomListFragment.class);
        add(f, false, "Alpha");
        add(f, true, "Beta\nGamma\n\nDelta");
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma", "Delta"), shown(a, f));
        RecyclerView list = (RecyclerView) f.binding.signalsRequest;
        // Tapping row 0 opens its edit dialog, and renaming Alpha to Omega keeps its position.
        // Clicking row 1's statusIcon removes Beta, which leaves Omega, Gamma and Delta.
        row(a, list, 0).itemView.performClick();
        ModeScreens.idle();
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.editText)).setText("Omega");
        ok(d);
        ((app.adapter.ListEntryAdapter.ListEntryViewHolder) row(a, list, 1)).binding.statusIcon.performClick();
        ModeScreens.idle();
        assertEquals(Arrays.asList("Omega", "Gamma", "Delta"), shown(a, f));

        shadowOf(a).clickMenuItem(R.id.menu_list_parameters);
        ModeScreens.idle();
        d = dialog();
        android.widget.TextView generations = d.findViewById(R.id.edit_text_number_of_generations);
        // The count field is emptied, and the decrease button is then pressed and released. This
        // must not throw, and it must not write a value into the field.
        generations.setText("");
        android.view.View minus = d.findViewById(R.id.button_decrease_number_of_generations);
        Throwable[] crash = new Throwable[1]; // the repeater's coroutine reports a crash here
        // The test thread's uncaught-exception handler is replaced so that a reported throwable is
        // captured, and assertNull then prints it as the failure message.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        touch(minus, android.view.MotionEvent.ACTION_DOWN, 1, 1);
        ModeScreens.idle();
        touch(minus, android.view.MotionEvent.ACTION_UP, 1, 1);
        assertNull(String.valueOf(crash[0]), crash[0]);
        assertEquals("", generations.getText().toString()); // a cleared count is left as it is
        // With the count at 2, keyHolder's pick must show two distinct entries out of the three.
        // It must also save one history row that holds the 2 selections and all 3 entries.
        generations.setText("2");
        ok(d);
        ((android.view.View) f.binding.keyHolder).performClick();
        ModeScreens.idle();
        ResultDialog result = ModeScreens.fragment(a, ResultDialog.class);
        assertNotNull(result);
        assertEquals(2, new HashSet<>(result.adapter.results).size());
        assertTrue(Arrays.asList("Omega", "Gamma", "Delta").containsAll(result.adapter.results));
        ListHistory saved = rows(db().listHistoryDao().getAll(), "a list history row", l -> l.size() == 1).get(0);
        assertEquals(2, saved.selections.size());
        assertEquals(3, saved.itemList.size());
        result.dismiss();
        ModeScreens.idle();

        ((android.view.View) f.binding.bundleHolder).performClick(); // shuffle
        ModeScreens.idle();
        // A shuffle may keep or change the order, so only the set of entries is compared. The
        // order read next is what must come back after reopening.
        assertEquals(new HashSet<>(Arrays.asList("Omega", "Gamma", "Delta")), new HashSet<>(shown(a, f)));
        List<String> order = shown(a, f);

        // The first activity is destroyed before the mode opens again, so the order shown next
        // must come from stored state, not from the old fragment.
        opened.pause().stop().destroy();
        ModeScreens.idle();
        RandomModeActivity again = ModeScreens.openMode(RandomMode.RANDOM_LIST);
        RandomListFragment f2 = ModeScreens.fragment(again, RandomListFragment.class);
        assertEquals(order, shown(again, f2));

        ((android.view.View) f2.binding.contextHolder).performClick(); // clear, after confirming
        ModeScreens.idle();
        ok(dialog());
        // The entries are gone, but the list history row saved earlier remains, as the History tab
        // checks below show.
        assertEquals(0, ((RecyclerView) f2.binding.signalsRequest).getAdapter().getItemCount());

        // the History tab's row: the default title, the picks, and the entries once expanded
        RecyclerView history = app.history.HistoryTest.historyList(again, 1);
        app.history2.ListHistoryAdapter.ListViewHolder h = (app.history2.ListHistoryAdapter.ListViewHolder) row(again, history, 0);
        assertEquals(again.getString(R.string.list_history_item_default_title), h.binding.textBottom.getText().toString());
        // textSelected holds one line per pick, so 2 picks give 2 lines.
        assertEquals(2, h.binding.textSelected.getText().toString().split("\n").length);
        h.binding.imageExpand.performClick();
        ModeScreens.idle();
        assertEquals(android.view.View.VISIBLE, h.binding.textMiddle.getVisibility());
        // Once expanded, textMiddle shows the saved entries joined by newlines in their saved
        // order, for example three entries as three lines.
        assertEquals(saved.itemList.stream().map(e -> e.entryContent).collect(java.util.stream.Collectors.joining("\n")), h.binding.textMiddle.getText().toString());

        app.history.HistoryTest.tab(again, 0);
        shadowOf(again).clickMenuItem(R.id.menu_list_parameters); // a rotation keeps the count shown
        ModeScreens.idle();
        String count = ((android.widget.TextView) dialog().findViewById(R.id.edit_text_number_of_generations)).getText().toString();
        // recreate rebuilds the activity; dialog() then returns the rebuilt dialog, and its field
        // must show the text read before.
        ModeScreens.recreate();
        assertEquals(count, ((android.widget.TextView) dialog().findViewById(R.id.edit_text_number_of_generations)).getText().toString());
    }

    /** Save as preset, update it, load a built-in preset, rename and delete a saved one (history rows stay). */
    @Test
    public void presetsSaveUpdateLoadRenameDelete() throws Exception {
        RandomModeActivity a = ModeScreens.openMode(RandomMode.RANDOM_LIST);
        RandomListFragment f = ModeScreens.fragment(a, RandomListFragment.class);
        add(f, true, "One\nTwo\nThree");
        ((android.view.View) f.binding.keyHolder).performClick(); // one pick: list history row 1
        ModeScreens.idle();
        ModeScreens.fragment(a, ResultDialog.class).dismiss();
        shadowOf(a).clickMenuItem(R.id.menu_save_list);
        ModeScreens.idle();
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.editText)).setText("Mine");
        ok(d);
        LiveData<List<CustomList>> presets = db().customListDao().getAll();
        // Saving under the title "Mine" stores one preset that holds the three current entries.
        CustomList mine = rows(presets, "saved preset", l -> l.size() == 1).get(0);
        assertEquals("Mine", mine.listTitle);
        assertEquals(3, mine.itemList.size());

        add(f, false, "Four");
        // Once f.preset is set, a preset counts as loaded. Menu item 1 updates it, and after the
        // confirmation the stored preset must hold four entries and still be the only saved
        // preset.
        ModeScreens.waitFor("update option", () -> f.preset != null, 5000);
        shadowOf(a).clickMenuItem(1); // update the loaded preset, after confirming
        ModeScreens.idle();
        ok(dialog());
        rows(presets, "updated preset", l -> l.size() == 1 && l.get(0).itemList.size() == 4);

        RandomTabsFragment tabs = ModeScreens.fragment(a, RandomTabsFragment.class);
        tabs.binding.viewPager.setCurrentItem(2, false); // the history tab exists too
        ModeScreens.layout(a);
        tabs.binding.viewPager.setCurrentItem(1, false);
        ModeScreens.layout(a);
        ListPresetsFragment p = ModeScreens.fragment(a, ListPresetsFragment.class);
        RecyclerView presetList = (RecyclerView) p.getView();
        // The presets page must list three rows: the built-in presets, including the weekdays one,
        // plus "Mine".
        ModeScreens.waitFor("three presets", () -> presetList.getAdapter().getItemCount() == 3, 5000);
        List<String> texts = ModeScreens.texts(presetList);
        assertTrue(texts.toString(), texts.contains(a.getString(R.string.preset_weekdays)) && texts.contains("Mine"));

        row(a, presetList, 0).itemView.performClick(); // load the first built-in preset
        ModeScreens.idle();
        // Loading a preset asks for confirmation first. It then moves the pager to page 0 and
        // replaces the entries with the weekdays array.
        ok(dialog());
        ModeScreens.layout(a);
        assertEquals(0, tabs.binding.viewPager.getCurrentItem());
        assertEquals(Arrays.asList(a.getResources().getStringArray(R.array.preset_weekdays_items)), shown(a, f));

        tabs.binding.viewPager.setCurrentItem(1, false);
        ModeScreens.layout(a);
        // Row 2 is taken to be the saved preset. In contextMenu, group 2 is the rename entry and
        // group 1 is the delete entry.
        contextMenu(a, row(a, presetList, 2), 2); // rename
        d = dialog();
        ((EditText) d.findViewById(R.id.editText)).setText("Ours");
        ok(d);
        rows(presets, "renamed preset", l -> l.size() == 1 && l.get(0).listTitle.equals("Ours"));
        contextMenu(a, row(a, presetList, 2), 1); // delete
        rows(presets, "deleted preset", List::isEmpty);
        assertEquals(1, rows(db().listHistoryDao().getAll(), "history row", l -> true).size());
    }

    /** The list holds at most 100 entries: at 100, adding shows the error instead of the entry dialog. */
    @Test
    public void listStopsAt100Entries() throws Exception {
        RandomModeActivity a = ModeScreens.openMode(RandomMode.RANDOM_LIST);
        RandomListFragment f = ModeScreens.fragment(a, RandomListFragment.class);
        StringBuilder lines = new StringBuilder();
        // Builds the text "1\n2\n...\n100\n": 100 lines, where the trailing newline adds no entry,
        // so the list reaches its limit exactly.
        for (int i = 1; i <= 100; i++) {
            lines.append(i).append('\n');
        }
        add(f, true, lines.toString());
        assertEquals(100, f.adapter.getItemCount());
        ((android.view.View) f.binding.adRequest).performClick();
        ModeScreens.idle();
        // At the limit, adRequest opens a plain message dialog instead of the add dialog. It has
        // no entry field, it shows the max-elements text, and the view model still holds 100
        // items.
        assertNull(dialog().findViewById(R.id.editTextNewListEntry));
        assertEquals(a.getString(R.string.toast_error_max_elements),
                ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(100, f.getViewModel().items.getValue().size());
    }

    /** A long press picks a row up; dropped two rows down, the rows it passes move up by one. */
    @Test
    public void longPressDragsAnEntryToANewPlace() throws Exception {
        RandomModeActivity a = ModeScreens.openMode(RandomMode.RANDOM_LIST);
        RandomListFragment f = ModeScreens.fragment(a, RandomListFragment.class);
        add(f, true, "A\nB\nC\nD");
        RecyclerView list = (RecyclerView) f.binding.signalsRequest;
        android.view.View first = row(a, list, 0).itemView;
        // The touch starts in the middle of row 0. The 1 px move follows the long press and starts
        // the drag. The second move goes 2.5 row heights down: with row height h and row 0's top
        // at t, the dragged row then spans t+2.5h to t+3.5h. That is past C's midpoint (t+2.5h)
        // but short of D's (t+3.5h), hence the order B, C, A, D.
        float x = first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        touch(list, android.view.MotionEvent.ACTION_DOWN, x, y);
        first.performLongClick();
        touch(list, android.view.MotionEvent.ACTION_MOVE, x, y + 1);
        touch(list, android.view.MotionEvent.ACTION_MOVE, x, y + 2.5f * first.getHeight());
        touch(list, android.view.MotionEvent.ACTION_UP, x, y + 2.5f * first.getHeight());
        ModeScreens.idle();
        assertEquals(Arrays.asList("B", "C", "A", "D"), shown(a, f));
    }

    /**
     * Sends one synthetic event at (x, y) with zero down and event times, then recycles it so it
     * goes back to MotionEvent's pool.
     */
    static void touch(android.view.View view, int action, float x, float y) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Long-presses a row and picks the context menu item of {@code group}. */
    static void contextMenu(RandomModeActivity a, RecyclerView.ViewHolder row, int group) {
        // The context menu appears as a framework AlertDialog list. group counts from 1, so group
        // 1 clicks list position 0.
        row.itemView.performLongClick();
        ModeScreens.idle();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, group - 1, group - 1);
        ModeScreens.idle();
    }
}
