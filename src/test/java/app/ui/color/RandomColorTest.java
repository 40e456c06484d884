/*
 * Robolectric tests of the random-colour mode and of ColorMatcher's naming. The first test drives
 * one RandomColorFragment through generate, the info row, three channel drags, copy and the save
 * menu item. At each step it checks what the screen, clipboard, toast and colour-history table
 * hold. The second test checks nearest-name results for four sample colours. Between steps
 * ModeScreens.idle is called or the paused main-looper clock is moved on, so posted work has run
 * before anything is read.
 */
package app.ui.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.color.ColorMatcher;
import app.history4.ColorHistory;

@RunWith(RobolectricTestRunner.class)
public class RandomColorTest {
    /** Moves a seek bar as a user's drag does (fromUser = true). */
    private static void drag(SeekBar bar, int progress) {
        // setProgress alone reports fromUser as false to the listener, so the listener is called
        // again by hand with true to reach the fragment's user-drag handling.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        ModeScreens.idle();
    }

    @Test
    public void randomAndChannelColoursShowNameAndHexCopySaveAndInfoPanel() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_COLOR);
        RandomColorFragment fragment = ModeScreens.fragment(activity, RandomColorFragment.class);
        fragment.binding.buttonGenerate.performClick();
        // Moving the paused clock on 1100 ms runs delayed work that generate posted, which a plain
        // idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        int random = fragment.getViewModel().backgroundColor.getValue();
        // Masks off alpha and formats six upper-case hex digits: 0xFF12AB34 & 0xFFFFFF gives
        // 0x12AB34, shown as "#12AB34".
        String hex = String.format("#%06X", random & 0xFFFFFF);
        assertEquals(View.GONE, fragment.binding.expandableInfo.getVisibility());
        // The info panel starts GONE; the row click toggles it, and the 300 ms gives the expansion
        // time to finish.
        fragment.binding.rowColorInfo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, fragment.binding.expandableInfo.getVisibility());
        List<String> shown = ModeScreens.texts(fragment.binding.getRoot());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.rnd_color_text_hex_info, hex)));
        assertTrue(shown.toString(), shown.contains(new ColorMatcher(activity).findClosestName(random)));
        // The generated colour is also pushed into the channel controls: red into the first bar
        // and blue into the third field's text.
        assertEquals(Color.red(random), fragment.binding.seekBarFirst.getProgress());
        assertEquals(String.valueOf(Color.blue(random)), fragment.binding.seekBarThirdEditText.getText().toString());
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // Dragging to red 255, green 0, blue 0 must refresh both the hex line to "#FF0000" and the
        // name to "Red".
        drag(fragment.binding.seekBarFirst, 255);
        drag(fragment.binding.seekBarSecond, 0);
        drag(fragment.binding.seekBarThird, 0);
        shown = ModeScreens.texts(fragment.binding.getRoot());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.rnd_color_text_hex_info, "#FF0000")));
        assertTrue(shown.toString(), shown.contains("Red"));

        fragment.binding.buttonCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.menu_save_color);
        ModeScreens.idle();
        assertEquals(activity.getString(R.string.toast_color_saved_in_history), ShadowToast.getTextOfLatestToast());
        List<List<ColorHistory>> seen = new java.util.ArrayList<>();
        // Every emission is appended, so the last element is the table's newest contents. The wait
        // ends once that list holds a row with Color.RED named "Red", and gives up after 5000 ms.
        app.getDatabase().colorHistoryDao().getAll().observeForever(seen::add);
        ModeScreens.waitFor("red saved", () -> !seen.isEmpty() && seen.get(seen.size() - 1).stream()
                .anyMatch(row -> row.color == Color.RED && row.colorName.equals("Red")), 5000);
    }

    @Test
    public void colourNamesAreTheNearestListedColour() {
        ColorMatcher matcher = new ColorMatcher(RuntimeEnvironment.getApplication());
        // Each sample sits a few units off an extreme colour, so a nearest-match lookup must still
        // land on that colour's name.
        assertEquals("Red", matcher.findClosestName(Color.rgb(250, 5, 5)));
        assertEquals("Black", matcher.findClosestName(Color.rgb(3, 3, 3)));
        assertEquals("White", matcher.findClosestName(Color.WHITE));
        assertEquals("Lime", matcher.findClosestName(Color.rgb(0, 250, 0)));
    }
}
