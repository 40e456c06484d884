/*
 * Robolectric tests of the roulette mode on a tall 360×1000dp screen, plus static helpers that
 * RoulettePresetsTest reuses. The helpers open the mode, fill the item dialog, reach list rows and
 * the wheel, spin the wheel by stepping the main looper, and read history rows from the app
 * database. The tests cover adding, editing and deleting items, a spin being shown and saved, the
 * wheel dropping the winner, colour themes, and settings kept across visits along with the mute
 * toggle. Helpers that touch the UI idle or lay out afterwards, so posted work has run and view
 * holders exist before anything is asserted.
 */
package ui.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.zenreza.android.randomgenerator.view.RouletteView;
import app.adapter.IconAdapter;
import app.adapter.RouletteItemAdapter;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;
import com.zenreza.android.randomgenerator.view.CircularView;
import com.zenreza.android.randomgenerator.view.TextDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialogs.CreateRouletteItemDialog;
import app.dialogs.RouletteSettingsDialog;
import app.history4.RouletteHistory;
import app.roulette.RouletteItem;

/** A tall screen, so the item list below the 300dp wheel has room for rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RouletteTest {
    /**
     * Reads one emission of a LiveData by observing it forever and polling up to 5000 ms for a
     * non-null value. The observer is then removed so it does not outlive the call. The array is
     * there because the lambda may only capture effectively final locals, and a null emission
     * counts as not yet arrived.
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
     * Every roulette history row in the application's database, read through rows.
     */
    static List<RouletteHistory> history() {
        return rows(((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().rouletteHistoryDao().getAll());
    }

    /**
     * Reaches the wheel view inside the RouletteView binding, so tests can read its items,
     * repeated list and animating flag.
     */
    static CircularView wheel(RouletteFragment f) {
        return (CircularView) f.getBinding().rouletteView.binding.circularView;
    }

    /**
     * Starts the activity in roulette mode, stores it in out[0] and returns its RouletteFragment;
     * a second call gives a fresh visit that must read back saved settings.
     */
    static RouletteFragment open(RandomModeActivity[] out) throws Exception {
        out[0] = ModeScreens.openMode(RandomMode.RANDOM_ROULETTE);
        return ModeScreens.fragment(out[0], RouletteFragment.class);
    }

    /** Fills the item dialog that is open and presses its positive button. */
    static void fillItemDialog(RandomModeActivity a, String title, String weight) {
        // Looks up the item dialog fragment that is currently attached; the weight is typed as
        // text, just as a user would enter it.
        CreateRouletteItemDialog d = ModeScreens.fragment(a, CreateRouletteItemDialog.class);
        d.binding.editTextTitle.setText(title);
        d.binding.textElementWeight.setText(weight);
        ((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's result reach the fragment and the wheel before callers assert
        // on them.
        ModeScreens.idle();
    }

    /**
     * Idling after the tap attaches the dialog fragment, which fillItemDialog needs in order to
     * find it.
     */
    static void addItem(RouletteFragment f, RandomModeActivity a, String title, String weight) {
        f.getBinding().imageAddItem.performClick();
        ModeScreens.idle();
        fillItemDialog(a, title, weight);
    }

    /**
     * Item titles in list order, and an empty list for no items.
     */
    static List<String> titles(List<RouletteItem> items) {
        List<String> t = new ArrayList<>();
        for (RouletteItem i : items) {
            t.add(i.title);
        }
        return t;
    }

    /**
     * RecyclerView only keeps holders for laid-out rows, so scrolling and laying out first keeps
     * findViewHolderForAdapterPosition from returning null for an off-screen row.
     */
    static RecyclerView.ViewHolder row(RouletteFragment f, RandomModeActivity a, int position) {
        f.getBinding().recyclerViewRouletteItems.scrollToPosition(position);
        ModeScreens.layout(a);
        return f.getBinding().recyclerViewRouletteItems.findViewHolderForAdapterPosition(position);
    }

    /** Taps the cursor and runs the animation frames until the wheel stops. */
    static long spin(RouletteFragment f) {
        // Returns the simulated time the spin took, since each idleMainLooper call advances
        // SystemClock uptime by its duration.
        long start = android.os.SystemClock.uptimeMillis();
        f.getBinding().rouletteView.binding.imageCursorCircle.performClick();
        assertTrue(wheel(f).animating);
        // At most 400 frames of 50 ms, which is 20 000 ms of simulated time; the loop stops early
        // once the wheel reports it has stopped animating.
        for (int frame = 0; frame < 400 && wheel(f).animating; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertFalse(wheel(f).animating);
        return android.os.SystemClock.uptimeMillis() - start;
    }

    @Test
    public void addEditAndDeleteItemsRedrawTheWheel() throws Exception {
        RandomModeActivity[] a = new RandomModeActivity[1];
        RouletteFragment f = open(a);
        f.getBinding().imageAddItem.performClick();
        ModeScreens.idle();
        CreateRouletteItemDialog d = ModeScreens.fragment(a[0], CreateRouletteItemDialog.class);
        d.binding.colorPickerView.setColor(Color.BLUE, true);
        // Picks blue, switches to icon mode and the animal icon set; the decor view is then
        // measured and laid out 720 px wide so the icon list creates holders and position 2 can be
        // tapped.
        d.binding.radioButtonIconMode.performClick();
        d.binding.chipAnimalIconSet.performClick();
        View dialogView = d.getDialog().getWindow().getDecorView();
        dialogView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        dialogView.layout(0, 0, 720, dialogView.getMeasuredHeight());
        ((IconAdapter.IconViewHolder) d.binding.recyclerViewIcons.findViewHolderForAdapterPosition(2)).imageIcon.performClick();
        fillItemDialog(a[0], "Red", "1");
        // The icon at position 2 is animal_set_2, and choosing an icon also gives the wheel item a
        // bitmap.
        assertEquals(Color.BLUE, wheel(f).items.get(0).color);
        assertEquals(Integer.valueOf(R.drawable.animal_set_2), wheel(f).items.get(0).iconRes);
        assertNotNull(wheel(f).items.get(0).bitmap);
        addItem(f, a[0], "Green", "3");
        addItem(f, a[0], "Blue", "2");
        assertEquals(3, f.adapter.getItemCount());
        assertEquals(List.of("Red", "Green", "Blue"), titles(wheel(f).items));
        // Green, added second with weight 3, sits at index 1.
        assertEquals(3f, wheel(f).items.get(1).weight, 0f);

        // A long press on a row opens the edit dialog, and its result replaces that item in place:
        // Green at index 1 becomes Yellow with weight 4.
        row(f, a[0], 1).itemView.performLongClick();
        ModeScreens.idle();
        fillItemDialog(a[0], "Yellow", "4");
        assertEquals(List.of("Red", "Yellow", "Blue"), titles(wheel(f).items));
        assertEquals(4f, wheel(f).items.get(1).weight, 0f);
        assertEquals("Yellow", ModeScreens.texts(row(f, a[0], 1).itemView).get(0));

        // Each row's delete icon removes its item, so deleting row 0 drops Red from both the list
        // and the wheel.
        row(f, a[0], 0).itemView.findViewById(R.id.image_delete).performClick();
        ModeScreens.idle();
        assertEquals(2, f.adapter.getItemCount());
        assertEquals(List.of("Yellow", "Blue"), titles(wheel(f).items));
    }

    @Test
    public void spinStopsOnAnItemShowsAndSavesItThenRemoveOnHitDropsIt() throws Exception {
        RandomModeActivity[] a = new RandomModeActivity[1];
        RouletteFragment f = open(a);
        for (String t : new String[]{"A", "B", "C"}) {
            addItem(f, a[0], t, "1");
        }
        wheel(f).draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(600, 600, android.graphics.Bitmap.Config.ARGB_8888)));
        spin(f);
        String shown = f.getBinding().textRouletteItemInfo.getText().toString();
        // The spin is saved asynchronously, and the saved selection is an index into its own
        // itemList whose title must match the text shown.
        ModeScreens.waitFor("a saved spin", () -> history().size() == 1, 5000);
        RouletteHistory saved = history().get(0);
        assertEquals(shown, saved.itemList.get(saved.selection).title);
        // With the default settings the three items fill six wheel slots, each item appearing
        // twice.
        assertEquals(6, wheel(f).getRepeatedItemCount());

        shadowOf(a[0]).clickMenuItem(R.id.menu_roulette_parameters);
        ModeScreens.idle();
        RouletteSettingsDialog settings = ModeScreens.fragment(a[0], RouletteSettingsDialog.class);
        assertNotNull(settings);
        // Toggling the checkbox turns repeating off, and progress 0 sets the shortest duration;
        // after confirming, the wheel holds three slots and a duration of 5.
        settings.binding.checkboxRepeatItems.performClick();
        ((SeekBar) settings.binding.seekBarRotatingDuration).setProgress(0);
        ((AlertDialog) settings.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        assertEquals(5, f.getBinding().rouletteView.getRotationDuration());
        assertEquals(3, wheel(f).getRepeatedItemCount());

        long took = spin(f); // the wheel turns for the set duration
        // A 5 s spin is stepped in 50 ms frames, so it should finish within a second past the set
        // duration.
        assertTrue(took + " ms", took >= 5000 && took < 6000);
        String removed = f.getBinding().textRouletteItemInfo.getText().toString();
        ModeScreens.waitFor("two saved spins", () -> history().size() == 2, 5000);
        // After this spin the wheel holds two slots without the winner, while the item list still
        // holds all three items.
        assertEquals(2, wheel(f).getRepeatedItemCount());
        assertFalse(titles(wheel(f).getRepeatedItemList()).contains(removed));
        assertEquals(3, f.adapter.getItemCount());

        // the mode's History tab lists both spins, the last winner first
        ModeScreens.findFirst(a[0].getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class).getTabAt(2).select();
        ModeScreens.layout(a[0]);
        RecyclerView rows = ModeScreens.fragment(a[0], app.fragments.HistoryFragment.class).binding.recyclerView;
        ModeScreens.waitFor("two history rows", () -> rows.getAdapter().getItemCount() == 2, 5000);
        ModeScreens.layout(a[0]);
        View top = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(removed, ((android.widget.TextView) top.findViewById(R.id.text_selected)).getText().toString());
    }

    @Test
    public void colourThemeRecoloursTheWheelAndTheList() throws Exception {
        RandomModeActivity[] a = new RandomModeActivity[1];
        RouletteFragment f = open(a);
        for (String t : new String[]{"A", "B", "C"}) {
            addItem(f, a[0], t, "1");
        }
        f.getBinding().imageRouletteColorTheme.performClick();
        ModeScreens.idle();
        app.dialogs.ColorThemeDialog themes = ModeScreens.fragment(a[0], app.dialogs.ColorThemeDialog.class);
        RecyclerView list = themes.binding.recyclerViewRouletteThemes;
        ModeScreens.layout(a[0]);
        // The theme at position 1 colours the three items red, black, red, with the third wrapping
        // back to the first colour; it is confirmed through the dialog's positive button.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((android.app.AlertDialog) themes.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        int red = Color.parseColor("#FF0000");
        List<Integer> expected = List.of(red, Color.BLACK, red);
        List<Integer> wheelColours = new ArrayList<>();
        List<Integer> listColours = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            wheelColours.add(wheel(f).items.get(i).color);
            // The list's colour comes from the tint of each row's colour swatch, which must match
            // the wheel item by item.
            listColours.add(((RouletteItemAdapter.RouletteItemViewHolder) row(f, a[0], i)).binding.imageViewColor.getBackgroundTintList().getDefaultColor());
        }
        assertEquals(expected, wheelColours);
        assertEquals(expected, listColours);
        // The repeated list used for drawing takes the same colours.
        assertEquals(red, wheel(f).getRepeatedItemList().get(2).color);

        f.getBinding().imageRouletteColorTheme.performClick(); // a rotation keeps the random theme's size
        ModeScreens.idle();
        // The reopened theme dialog's selectedColors must keep its size after
        // ModeScreens.recreate, which returns the recreated activity.
        int size = ModeScreens.fragment(a[0], app.dialogs.ColorThemeDialog.class).selectedColors.size();
        assertEquals(size, ModeScreens.fragment(ModeScreens.recreate(), app.dialogs.ColorThemeDialog.class).selectedColors.size());
    }

    @Test
    public void settingsAreKeptForTheNextVisitAndMuteToggles() throws Exception {
        RandomModeActivity[] a = new RandomModeActivity[1];
        RouletteFragment f = open(a);
        // Text starts out straight along each slice, in the LINE direction.
        assertEquals(TextDirection.LINE, f.getBinding().rouletteView.getRouletteTextDirection());
        shadowOf(a[0]).clickMenuItem(R.id.menu_roulette_parameters);
        ModeScreens.idle();
        // Picks circular text, duration progress 3 and font progress 12, toggles repeating off,
        // then confirms.
        RouletteSettingsDialog settings = ModeScreens.fragment(a[0], RouletteSettingsDialog.class);
        ((RadioButton) settings.binding.radioButtonCircleTextOrientation).performClick();
        ((SeekBar) settings.binding.seekBarRotatingDuration).setProgress(3);
        ((SeekBar) settings.binding.seekBarFontSize).setProgress(12);
        settings.binding.checkboxRepeatItems.performClick();
        ((AlertDialog) settings.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();

        // A new visit must read the saved values back: ARC text, a duration of 20 from progress 3,
        // a font size of 20 from progress 12, and no repeating.
        RouletteFragment again = open(a);
        RouletteView view = again.getBinding().rouletteView;
        assertEquals(TextDirection.ARC, view.getRouletteTextDirection());
        assertEquals(20, view.getRotationDuration());
        assertEquals(20, view.getTextFontSize());
        assertFalse(view.getRepeatItems());
        // Reopening the dialog shows the saved choices again.
        shadowOf(a[0]).clickMenuItem(R.id.menu_roulette_parameters);
        ModeScreens.idle();
        settings = ModeScreens.fragment(a[0], RouletteSettingsDialog.class);
        assertTrue(((RadioButton) settings.binding.radioButtonCircleTextOrientation).isChecked());
        assertEquals(3, ((SeekBar) settings.binding.seekBarRotatingDuration).getProgress());
        assertFalse(((CompoundButton) settings.binding.checkboxRepeatItems).isChecked());
        settings.dismiss();
        ModeScreens.idle();

        // The volume item starts with the muted icon; each selection flips it, so two selections
        // return to muted.
        android.view.Menu menu = shadowOf(a[0]).getOptionsMenu();
        android.view.MenuItem volume = menu.findItem(R.id.menu_switch_volume);
        assertEquals(R.drawable.ic_volume_off, shadowOf(volume.getIcon()).getCreatedFromResId());
        // onMenuItemSelected is called directly with the options-panel feature id, the way the
        // framework delivers options-menu picks.
        a[0].onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, volume);
        assertEquals(R.drawable.ic_volume_on, shadowOf(volume.getIcon()).getCreatedFromResId());
        a[0].onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, volume);
        assertEquals(R.drawable.ic_volume_off, shadowOf(volume.getIcon()).getCreatedFromResId());
    }
}
