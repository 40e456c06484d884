/*
 * Exercises the dice mode end to end under Robolectric: rolling from templates, the sum text,
 * copying, clearing, one history row per session, the history tab and its result dialog, adding
 * and deleting a template, and the range of rolled values. open starts RandomModeActivity in
 * RANDOM_DICE mode and waits until the template list holds six entries. It returns the activity
 * through a one-element array because the method itself returns the fragment. history reads every
 * DiceHistory row through the app's database, and tapTemplate scrolls and lays out the template
 * list before clicking. Rolls within one session are expected to build up in a single history row
 * until Clear starts a new session.
 */
package diceroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.DiceAddDialogFragment;
import app.dialogs.DiceResultDialogFragment;
import com.google.android.material.tabs.TabLayout;
import app.history4.DiceHistory;
import app.history4.DiceTemplate;
import app.dice.model.DiceItem;

@RunWith(RobolectricTestRunner.class)
public class DiceRollerTest {
    /**
     * Registers a lifecycle-free observer, waits up to 5000 ms for the first emitted list and then
     * unregisters it; the array holds the value that the lambda writes.
     */
    static <T> List<T> rows(LiveData<List<T>> live) {
        List<T>[] got = new List[1];
        androidx.lifecycle.Observer<List<T>> o = v -> got[0] = v;
        live.observeForever(o);
        ModeScreens.waitFor("rows", () -> got[0] != null, 5000);
        live.removeObserver(o);
        return got[0];
    }

    /**
     * Each call runs a fresh query, so repeated calls inside waitFor see rows written after the
     * wait began.
     */
    static List<DiceHistory> history() {
        return rows(((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().diceHistoryDao().getAll());
    }

    static DiceRollerFragment open(RandomModeActivity[] out) throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DICE);
        out[0] = activity;
        DiceRollerFragment f = ModeScreens.fragment(activity, DiceRollerFragment.class);
        // Templates arrive asynchronously, so the count is polled rather than read once; the
        // layout that follows gives the list view holders to click.
        ModeScreens.waitFor("templates", () -> f.getDiceAdapter().getItemCount() == 6, 5000);
        ModeScreens.layout(activity);
        return f;
    }

    static void tapTemplate(DiceRollerFragment f, RandomModeActivity a, int position) {
        RecyclerView list = f.binding.recyclerViewDices;
        // A position's view holder exists only after it has been scrolled into view and laid out;
        // otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        ModeScreens.layout(a);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ModeScreens.idle();
    }

    @Test
    public void tappingTemplatesRollsDiceShowsSumAndKeepsOneHistoryRowPerSession() throws Exception {
        RandomModeActivity[] a = new RandomModeActivity[1];
        DiceRollerFragment f = open(a);
        tapTemplate(f, a[0], 0);
        tapTemplate(f, a[0], 5);
        // Two taps in one session should leave one history row holding two dice, not two rows.
        ModeScreens.waitFor("one row with two dice", () -> history().size() == 1 && history().get(0).dices.size() == 2, 5000);
        List<DiceItem> rolled = f.getResultAdapter().getCurrentList();
        assertEquals(2, rolled.size());
        // The dice come from templates 0 and 5, with 3 and 20 sides, in tap order.
        assertEquals(3, rolled.get(0).max);
        assertEquals(20, rolled.get(1).max);
        // The sum is built from the shown values; for example, a 2 and a 17 give "Sum: 19".
        assertEquals("Sum: " + (rolled.get(0).value + rolled.get(1).value), f.binding.textDiceSum.getText().toString());
        assertEquals(rolled, history().get(0).dices);
        ModeScreens.layout(a[0]);
        app.databinding.DiceItemBinding die = ((app.adapter.DiceAdapter.DiceViewHolder) f.binding.recyclerViewGeneratedDices.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(String.valueOf(rolled.get(0).value), die.textDiceMax.getText().toString());
        android.graphics.Rect shape = new android.graphics.Rect(), label = new android.graphics.Rect();
        // Comparing global visible rectangles checks that the value label lies inside the bounds
        // of the die image.
        die.imageDice.getGlobalVisibleRect(shape);
        die.textDiceMax.getGlobalVisibleRect(label);
        assertTrue(label + " on " + shape, shape.contains(label)); // the value is drawn on the die

        f.binding.buttonCopy.performClick();
        ModeScreens.idle();
        ClipboardManager clip = (ClipboardManager) a[0].getSystemService(Context.CLIPBOARD_SERVICE);
        // Values are copied in roll order, joined by a comma and a space, such as "2, 17".
        assertEquals(rolled.get(0).value + ", " + rolled.get(1).value, clip.getPrimaryClip().getItemAt(0).getText().toString());

        f.binding.buttonClear.performClick();
        ModeScreens.idle();
        // Clear resets the sum text at once, while the result list empties asynchronously and has
        // to be polled.
        assertEquals("Sum: 0", f.binding.textDiceSum.getText().toString());
        ModeScreens.waitFor("cleared dice", () -> f.getResultAdapter().getItemCount() == 0, 5000);
        // The first tap after clearing starts a new session, so a second history row appears
        // instead of the old row growing.
        tapTemplate(f, a[0], 1);
        ModeScreens.waitFor("a second session row", () -> history().size() == 2, 5000);
        // The only die of the new session sits at index 0 of the view model's list, and the dialog
        // must later show its value.
        DiceItem last = f.getViewModel().getDices().getValue().get(0);

        TabLayout tabs = ModeScreens.findFirst(a[0].getWindow().getDecorView(), TabLayout.class);
        // The second tab holds HistoryFragment, whose list fills asynchronously from the database.
        tabs.getTabAt(1).select();
        ModeScreens.layout(a[0]);
        RecyclerView rows = ModeScreens.findFirst(ModeScreens.fragment(a[0], app.fragments.HistoryFragment.class).requireView(), RecyclerView.class);
        ModeScreens.waitFor("two history rows", () -> rows.getAdapter().getItemCount() == 2, 5000);
        ModeScreens.layout(a[0]);
        // Position 0 has to be the newest session, because its die value is what the dialog is
        // checked for.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ModeScreens.idle();
        DiceResultDialogFragment shown = ModeScreens.fragment(a[0], DiceResultDialogFragment.class);
        assertNotNull(shown);
        View content = shown.getDialog().getWindow().getDecorView();
        ModeScreens.layout(a[0]);
        // The dialog window is not laid out by the activity's layout, so it is measured and laid
        // out by hand at 720 by 1280 before its texts are collected.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 720, 1280);
        assertTrue(ModeScreens.texts(content).contains(String.valueOf(last.value)));
    }

    /**
     * Simulates pressing and holding: it sends DOWN at 0,0, advances the main looper by millis so
     * that work posted while the button is held can run, then sends UP and idles one more second.
     */
    static void hold(View button, long millis) {
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void addTemplateWithEdgesKeptIn2To999ThenDeleteIt() throws Exception {
        RandomModeActivity[] a = new RandomModeActivity[1];
        DiceRollerFragment f = open(a);
        f.binding.imageAddDice.performClick();
        ModeScreens.idle();
        DiceAddDialogFragment add = (DiceAddDialogFragment) f.getChildFragmentManager().findFragmentByTag("DiceAddDialogFragment");
        AlertDialog dialog = (AlertDialog) add.getDialog();
        View more = dialog.findViewById(R.id.button_increase_number_of_edges);
        View less = dialog.findViewById(R.id.button_decrease_number_of_edges);
        TextView edges = dialog.findViewById(R.id.edit_text_number_of_edges);
        // Sixty seconds of holding drives the count to its upper bound of 999 and then down to the
        // lower bound of 2; a 100 ms hold moves exactly one step, from 2 to 3.
        hold(more, 60_000);
        assertEquals("999", edges.getText().toString());
        hold(less, 60_000);
        assertEquals("2", edges.getText().toString());
        hold(more, 100);
        assertEquals("3", edges.getText().toString());
        ((com.jaredrummler.android.colorpicker.ColorPickerView) dialog.findViewById(R.id.colorPickerView)).setColor(0xFF0000FF, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.waitFor("seven templates", () -> f.getDiceAdapter().getItemCount() == 7, 5000);
        // The new template is expected first in the adapter's list, with the 3 sides set above and
        // createdByUser set.
        DiceTemplate added = f.getDiceAdapter().getTemplates().get(0);
        assertEquals(3, added.diceTemplate.max);
        assertTrue(added.createdByUser);
        assertEquals(0xFF0000FF, added.diceTemplate.tintColor); // the colour picked in the dialog

        ModeScreens.layout(a[0]);
        RecyclerView list = f.binding.recyclerViewDices;
        list.scrollToPosition(0);
        ModeScreens.layout(a[0]);
        // performLongClick returns true only when a long-click listener handled the event, so the
        // assertion proves the row has one.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        ModeScreens.idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        ListView items = ModeScreens.findFirst(menu.getWindow().getDecorView(), ListView.class);
        // The first entry of the menu's list deletes the template, so the count goes back to six.
        items.performItemClick(items.getChildAt(0), 0, 0);
        ModeScreens.waitFor("six templates", () -> f.getDiceAdapter().getItemCount() == 6, 5000);
    }

    @Test
    public void rolledValuesStayOnTheDieAndTheSumAddsThemUp() throws Exception {
        RandomModeActivity[] a = new RandomModeActivity[1];
        DiceRollerFragment f = open(a);
        int rolls = 0;
        int total = 0;
        for (DiceTemplate template : new ArrayList<>(f.getDiceAdapter().getTemplates())) {
            int max = template.diceTemplate.max;
            // Indexed by face value, so slot 0 stays unused; a d6 needs 7 slots.
            boolean[] seen = new boolean[max + 1];
            // Fifteen rolls per face, for example 90 for a d6, makes it very unlikely that a fair
            // die leaves any face unseen.
            for (int i = 0; i < 15 * max; i++) {
                f.getViewModel().generateAndAddDiceToList(template);
                // rolls counts every die across all templates, so before the increment it is the
                // index of the die just added to the shared list.
                DiceItem rolled = f.getViewModel().getDices().getValue().get(rolls++);
                assertEquals(max, rolled.max);
                assertTrue(rolled.value + " on d" + max, rolled.value >= 1 && rolled.value <= max);
                seen[rolled.value] = true;
                total += rolled.value;
            }
            for (int v = 1; v <= max; v++) {
                assertTrue(v + " never rolled on d" + max, seen[v]);
            }
        }
        ModeScreens.idle();
        assertEquals("Sum: " + total, f.binding.textDiceSum.getText().toString());
        // Copied into an effectively final local so the lambda can use it; every roll of the test
        // must end up in a single history row.
        int all = rolls;
        ModeScreens.waitFor("one row with every die", () -> history().size() == 1 && history().get(0).dices.size() == all, 10000);
    }
}
