/*
 * Drives the roulette mode under Robolectric to check presets end to end. Two items are saved
 * under a name through the save dialog, and the presets tab must then list that preset beside as
 * many ready-made presets as the presets resource array holds. Loading the saved preset must
 * restore its titles and weights after the wheel has changed. Loading the first ready-made preset
 * must put its items on the wheel and leave the first tab selected. A long press followed by the
 * first menu entry must remove the saved preset.
 */
package ui.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.roulette.RouletteTest.addItem;
import static ui.roulette.RouletteTest.open;
import static ui.roulette.RouletteTest.titles;
import static ui.roulette.RouletteTest.wheel;

import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The presets tab: the wheel saved as a preset, listed beside the built-in ones, loaded, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RoulettePresetsTest {
    @Test
    public void savedPresetIsListedWithTheBuiltInOnesLoadsAndDeletes() throws Exception {
        // A one-slot array acts as an out-parameter, so open can hand back the activity as well as
        // the fragment it returns.
        RandomModeActivity[] a = new RandomModeActivity[1];
        RouletteFragment f = open(a);
        addItem(f, a[0], "Tea", "1");
        addItem(f, a[0], "Coffee", "2");
        // Saving goes through the options menu, and idling lets the save dialog appear before it
        // is read as the latest dialog.
        shadowOf(a[0]).clickMenuItem(R.id.menu_save_roulette);
        ModeScreens.idle();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        ModeScreens.findFirst(save.getWindow().getDecorView(), EditText.class).setText("Drinks");
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();

        // Tab 1 holds the presets, and laying out the activity gives the newly selected fragment
        // its views before it is looked up.
        TabLayout tabs = ModeScreens.findFirst(a[0].getWindow().getDecorView(), TabLayout.class);
        tabs.getTabAt(1).select();
        ModeScreens.layout(a[0]);
        RoulettePresetsFragment presets = ModeScreens.fragment(a[0], RoulettePresetsFragment.class);
        // The saved list fills asynchronously, so this polls for up to 5000 ms until exactly one
        // row is present.
        ModeScreens.waitFor("my preset", () -> presets.myListsAdapter.getItemCount() == 1, 5000);
        assertEquals(a[0].getResources().obtainTypedArray(R.array.roulette_presets).length(), presets.readyMadeAdapter.getItemCount());
        ModeScreens.layout(a[0]);
        RecyclerView mine = presets.binding.recyclerViewMyLists;
        assertTrue(ModeScreens.texts(mine).contains("Drinks"));

        // Three more items make the wheel Tea, Coffee, X, Y, Z, so the load below has something to
        // replace; the add button lives on tab 0, so each add first returns there.
        for (String t : new String[]{"X", "Y", "Z"}) {
            tabs.getTabAt(0).select();
            ModeScreens.layout(a[0]);
            addItem(f, a[0], t, "1");
        }
        tabs.getTabAt(1).select();
        ModeScreens.layout(a[0]);
        // Tapping a saved row opens a confirmation dialog whose positive button loads it: the five
        // items shrink back to Tea and Coffee, with Coffee keeping its weight of 2.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        ModeScreens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        assertEquals(List.of("Tea", "Coffee"), titles(wheel(f).items));
        assertEquals(2f, wheel(f).items.get(1).weight, 0f);

        ModeScreens.layout(a[0]);
        RecyclerView builtIn = presets.binding.recyclerViewPresets;
        // The first ready-made row is loaded the same way, and the wheel must then carry that
        // preset's titles in order.
        builtIn.findViewHolderForAdapterPosition(0).itemView.performClick();
        ModeScreens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        assertEquals(titles(presets.readyMadeAdapter.getCurrentList().get(0).rouletteItems), titles(wheel(f).items));

        // After a preset is loaded the first tab is selected, so the presets tab is picked again
        // before the long press.
        assertEquals(0, tabs.getSelectedTabPosition());
        tabs.getTabAt(1).select();
        ModeScreens.layout(a[0]);
        // performLongClick returns true only when a listener handled it, which is what opens the
        // menu dialog.
        assertTrue(mine.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        ModeScreens.idle();
        ListView menu = ModeScreens.findFirst(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The first entry of that menu deletes the preset, and the list is polled until it is
        // empty.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        ModeScreens.waitFor("preset deleted", () -> presets.myListsAdapter.getItemCount() == 0, 5000);
    }
}
