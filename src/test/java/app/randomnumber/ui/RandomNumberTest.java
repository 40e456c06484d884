/*
 * Drives the random number screen through Robolectric and then checks the number rules directly.
 * Each UI test opens the mode with open(), sets fields with set(), clicks buttons or chips, lets
 * the main looper settle with ModeScreens.idle(), then reads the shown text, the view model or the
 * number history from the app database's DAO. rows() waits on a history LiveData until it holds a
 * given number of rows, and numbers() turns the comma-separated display into a sorted set. The
 * last test calls RandomNumbers.Companion without any screen.
 */
package app.randomnumber.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import app.contacts.RandomNumbers;
import app.history4.NumberHistory;

/** Random number mode from the home screen, and the number rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RandomNumberTest {

    /**
     * Registers an observer that puts each emitted list at the front of seen, so seen.get(0) is
     * always the latest value. It then waits, with 5000 as the limit passed to
     * ModeScreens.waitFor, until that latest list has exactly count rows, and returns it.
     */
    static <T> List<T> rows(LiveData<List<T>> data, int count) {
        List<List<T>> seen = new ArrayList<>();
        data.observeForever(list -> seen.add(0, list));
        ModeScreens.waitFor(count + " history rows", () -> !seen.isEmpty() && seen.get(0).size() == count, 5000);
        return seen.get(0);
    }

    /**
     * Opens the random number mode and returns its fragment, and each UI test starts here.
     */
    static RandomNumberFragment open() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_NUMBER);
        return ModeScreens.fragment(activity, RandomNumberFragment.class);
    }

    /**
     * Idles after setText so whatever the fragment does on a text change has run before the next
     * step reads state.
     */
    static void set(EditText field, String text) {
        field.setText(text);
        ModeScreens.idle();
    }

    /**
     * Reads the numbers exactly as the screen shows them, which may be in a base other than ten.
     */
    static String shown(RandomNumberFragment f) {
        return f.binding.textNumbers.getText().toString();
    }

    /**
     * Splits on ", " into a sorted set, so repeats are dropped. It only works on decimal output,
     * and an empty display gives a single empty string that parseLong rejects.
     */
    static TreeSet<Long> numbers(String text) {
        TreeSet<Long> set = new TreeSet<>();
        for (String s : text.split(", ")) {
            set.add(Long.parseLong(s));
        }
        return set;
    }

    /** Unique 1..5 gives all five, shown and saved; binary and hex bases re-show them. */
    @Test
    public void generatesUniqueNumbersShowsBasesAndSaves() throws Exception {
        // Min 5 and max 1 are entered reversed, and the assertions show the fragment still draws
        // over 1..5.
        RandomNumberFragment f = open();
        set(f.binding.editTextMinValue, "5");
        set(f.binding.editTextMaxValue, "1");
        set(f.binding.editTextNumberOfGenerations, "5");
        f.binding.checkBoxUnique.setChecked(true);
        f.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        // With uniqueness on and a count of 5 equal to the range size, the only possible result is
        // each of 1..5 exactly once, so both the set and the length are fixed.
        assertEquals(new TreeSet<>(Arrays.asList(1L, 2L, 3L, 4L, 5L)), numbers(shown(f)));
        assertEquals(5, shown(f).split(", ").length);
        // Waits for exactly one history row and checks that it holds the same list the view model
        // exposes.
        List<NumberHistory> saved = rows(((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().numberHistoryDao().getAll(), 1);
        assertEquals(f.getViewModel().numbers.getValue(), saved.get(0).generatedNumbers);
        assertEquals(5L, saved.get(0).rangeMinValue); // stored as entered

        // Each base check looks for 5 written in that base followed by the base number: 101 then
        // 2, 5 then 8, 5 then 16.
        f.binding.chipBinary.performClick();
        ModeScreens.idle();
        assertTrue(shown(f), shown(f).contains("1012"));
        f.binding.chipOctal.performClick();
        ModeScreens.idle();
        assertTrue(shown(f), shown(f).contains("58"));
        f.binding.chipHex.performClick();
        ModeScreens.idle();
        assertTrue(shown(f), shown(f).contains("516"));
        f.binding.editTextCustomBase.setText("3");
        f.binding.chipCustomBase.performClick();
        ModeScreens.idle();
        assertTrue(shown(f), shown(f).contains("123")); // 5 in base 3
        // Binary is chosen first so that, when the oversized custom base is not taken, the display
        // stays on binary and still contains 1012.
        f.binding.chipBinary.performClick();
        f.binding.editTextCustomBase.setText("99999999999");
        f.binding.chipCustomBase.performClick();
        ModeScreens.idle();
        assertTrue(shown(f), shown(f).contains("1012")); // a base beyond an int is not taken
    }

    /** Excluded numbers and ranges (as chips) never appear; append, copy and clear. */
    @Test
    public void excludesAppendsCopiesAndClears() throws Exception {
        RandomNumberFragment f = open();
        set(f.binding.editTextMinValue, "1");
        set(f.binding.editTextMaxValue, "10");
        // The add button opens a dialog, where the range option excludes 3..7 and the positive
        // button commits it.
        f.binding.buttonAddNumber.performClick();
        ModeScreens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioButtonExcludeRange)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.edit_text_exclude_from)).setText("3");
        ((EditText) dialog.findViewById(R.id.edit_text_exclude_to)).setText("7");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        // A second dialog uses the multiple option with one number per line, so 1 and 10 are
        // excluded separately.
        f.binding.buttonAddNumber.performClick();
        ModeScreens.idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioButtonExcludeMultiple)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.editTextExcludeMultiple)).setText("1\n10");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        // Chips keep the order they were added in: the range shows as [3, 7], then each single
        // number has its own chip.
        assertEquals(Arrays.asList("[3, 7]", "1", "10"), ModeScreens.texts(f.binding.chipGroupRanges));

        set(f.binding.editTextNumberOfGenerations, "50");
        // With 3..7, 1 and 10 excluded from 1..10, only 2, 8 and 9 remain, so the 100 shown values
        // collapse to just those three.
        f.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        LiveData<List<NumberHistory>> history = ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().numberHistoryDao().getAll();
        // Waiting for the first history row before appending means the appended numbers are
        // checked against a row that is already saved.
        rows(history, 1);
        f.binding.buttonShare.performClick(); // appends another 50 to the shown numbers and to their history row
        ModeScreens.idle();
        assertEquals(100, shown(f).split(", ").length);
        assertEquals(new TreeSet<>(Arrays.asList(2L, 8L, 9L)), numbers(shown(f)));
        List<List<NumberHistory>> seen = new ArrayList<>();
        history.observeForever(list -> seen.add(0, list));
        // The row count stays 1 while its number list grows to 100, which shows the append updates
        // the existing row.
        ModeScreens.waitFor("appended numbers in the same history row", () -> seen.get(0).size() == 1
                && seen.get(0).get(0).generatedNumbers.size() == 100, 5000);

        f.binding.buttonCopy.performClick();
        ModeScreens.idle();
        // The clipboard text must match the display character for character.
        ClipboardManager clip = (ClipboardManager) f.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown(f), clip.getPrimaryClip().getItemAt(0).getText().toString());
        f.binding.buttonClear.performClick();
        ModeScreens.idle();
        assertEquals("", shown(f));

        ((com.google.android.material.chip.Chip) f.binding.chipGroupRanges.getChildAt(0)).performCloseIconClick();
        ModeScreens.idle();
        assertEquals(Arrays.asList("1", "10"), ModeScreens.texts(f.binding.chipGroupRanges));
        assertEquals(new HashSet<>(Arrays.asList(1L, 10L)), f.getViewModel().selectedNumbers.getValue());
    }

    /** Holding + or - on the count repeats, and the count stays within 1..99. */
    @Test
    public void heldCountButtonsRepeatWithin1To99() throws Exception {
        RandomNumberFragment f = open();
        assertEquals("0", f.binding.editTextMinValue.getText().toString()); // the view model's defaults: 0..10, 1
        assertEquals("10", f.binding.editTextMaxValue.getText().toString());
        // Starting from a count of 1, ten simulated seconds of holding are enough for the repeat
        // to reach the cap of 99. Holding minus brings it down to the floor of 1.
        hold(f.binding.buttonIncreaseCount);
        assertEquals("99", f.binding.editTextNumberOfGenerations.getText().toString());
        hold(f.binding.buttonDecreaseCount);
        assertEquals("1", f.binding.editTextNumberOfGenerations.getText().toString());

        // A cancelled hold (a scrolling parent takes the gesture) stops the repeat as a release does.
        f.binding.buttonIncreaseCount.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The down press alone moves the count from 1 to 2, and after the cancel, ten idle seconds
        // add nothing more.
        f.binding.buttonIncreaseCount.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_CANCEL, 1, 1, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals("2", f.binding.editTextNumberOfGenerations.getText().toString());
    }

    /**
     * Presses, then advances the main looper by ten seconds of simulated time so repeat steps
     * scheduled on it run, then releases and settles.
     */
    static void hold(android.view.View button) {
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        ModeScreens.idle();
    }

    /** Empty fields and an exhausted range show the code's toasts; nothing new is shown. */
    @Test
    public void badInputShowsErrors() throws Exception {
        // Clearing the count field is enough to raise the input error toast, with no generate
        // click.
        RandomNumberFragment f = open();
        set(f.binding.editTextNumberOfGenerations, "");
        assertEquals(f.getString(R.string.toast_input_error), ShadowToast.getTextOfLatestToast());
        set(f.binding.editTextNumberOfGenerations, "0");
        f.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        assertEquals(f.getString(R.string.toast_input_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(f));

        set(f.binding.editTextNumberOfGenerations, "3");
        set(f.binding.editTextMinValue, "4");
        set(f.binding.editTextMaxValue, "4");
        // The only value in 4..4 is excluded through the view model, which leaves nothing to draw.
        // This gives the wrong data toast rather than the input error.
        f.getViewModel().addExcludedRange(4, 4);
        f.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        assertEquals(f.getString(R.string.toast_wrong_data), ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(f));
    }

    /** generate/generateList: exclusions shift past, exhausted ranges throw, unique caps at the range size. */
    @Test
    public void numberRules() throws Exception {
        RandomNumbers.Companion r = RandomNumbers.Companion;
        // Makes 200 draws from 1..10 with 3 and 5 excluded. The excluded 0 and 11 lie outside the
        // range and must not push a result out of bounds.
        for (int i = 0; i < 200; i++) {
            long n = r.generate(1L, 10L, new HashSet<>(Arrays.asList(3L, 5L, 0L, 11L)));
            assertTrue(n >= 1 && n <= 10 && n != 3 && n != 5);
        }
        // Only 9 is left in 9..10, so this result is fixed.
        assertEquals(9L, r.generate(9L, 10L, new HashSet<>(Arrays.asList(10L))));
        // Every value in 2..3 is excluded. AssertionError is an Error, not an Exception, so it
        // escapes the catch and fails the test if generate returns.
        try {
            r.generate(2L, 3L, new HashSet<>(Arrays.asList(2L, 3L)));
            throw new AssertionError("no exception");
        } catch (Exception expected) {
            assertTrue(expected instanceof RandomNumbers.Companion.RangeExhaustedException);
        }
        // Ten unique values are asked for, but 1..4 without 2 has only 1, 3 and 4, so the list is
        // capped at three.
        List<Long> unique = r.generateList(10, true, 1L, 4L, new HashSet<>(Arrays.asList(2L)));
        assertEquals(new HashSet<>(Arrays.asList(1L, 3L, 4L)), new HashSet<>(unique));
        assertEquals(3, unique.size());
        assertEquals(5, r.generateList(5, true, 0L, 4_294_967_295L, new HashSet<>()).size()); // range size beyond an int
        // Without uniqueness the count of 30 is met in full although 5..6 holds two values, and
        // nothing outside the bounds appears.
        List<Long> repeated = r.generateList(30, false, 5L, 6L, new HashSet<>());
        assertEquals(30, repeated.size());
        assertFalse(repeated.contains(4L) || repeated.contains(7L));
    }
}
