/*
 * Drives the themes shop through the launcher activity under Robolectric and checks prices,
 * refusals and purchases against the stored diamond count and theme statuses. openShop builds
 * MainActivity from the package's launch intent, taps the themes item in the bottom bar and lays
 * the screen out. row, tap and framed then find the shop's RecyclerView inside ThemesFragment and
 * work on one adapter position. Assertions read state back from DiamondPrefs and ThemeStore as
 * well as from the views. A purchase is expected to recreate the activity, so later checks go
 * through app.get() instead of the first activity reference.
 */
package com.zenreza.android.randomgenerator;

import static com.zenreza.android.randomgenerator.ModeScreens.findFirst;
import static com.zenreza.android.randomgenerator.ModeScreens.fragment;
import static com.zenreza.android.randomgenerator.ModeScreens.idle;
import static com.zenreza.android.randomgenerator.ModeScreens.layout;
import static com.zenreza.android.randomgenerator.ModeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.activity.MainActivity;
import com.zenreza.android.randomgenerator.fragment.ThemesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.currency.DiamondPrefs;
import app.theme.ThemeCatalog;
import app.theme.ThemeStatus;
import app.theme.ThemeStore;

/** The themes shop, reached from the launcher's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class ThemesShopTest {
    /**
     * Diamonds and theme statuses are read and written through this application context, so a
     * balance set here before openShop is what the activity sees.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Held as a field because buying a theme replaces the activity; app.get() then returns the new
     * instance, while the reference returned by openShop stays the old one.
     */
    private ActivityController<MainActivity> app;

    private MainActivity openShop() {
        // setup() takes the activity through create, start and resume; building it from the launch
        // intent opens it the way the launcher would.
        app = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        // The idle calls let the bottom-bar click and its fragment change settle before layout
        // sizes the list, which findViewHolderForAdapterPosition needs.
        idle();
        app.get().bottomNavigation.findViewById(R.id.nav_themes).performClick();
        idle();
        layout(app.get());
        return app.get();
    }

    /** The texts of shop row {@code position} as shown, scrolling to it. */
    private static List<String> row(MainActivity activity, int position) {
        View shop = fragment(activity, ThemesFragment.class).requireView();
        RecyclerView list = findFirst(shop, RecyclerView.class);
        // Scrolling and then laying out again creates the row's view holder;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // texts would fail on rows off screen.
        list.scrollToPosition(position);
        layout(activity);
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void tap(MainActivity activity, int position) {
        // Called only for its scroll-and-layout effect; the texts it returns are discarded.
        row(activity, position);
        RecyclerView list = findFirst(fragment(activity, ThemesFragment.class).requireView(), RecyclerView.class);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Whether shop row {@code position} is framed as the installed theme. */
    private static boolean framed(MainActivity activity, int position) {
        row(activity, position);
        RecyclerView list = findFirst(fragment(activity, ThemesFragment.class).requireView(), RecyclerView.class);
        // The installed row is recognised by its wrapper view having a background drawable; rows
        // without one, such as opened or locked themes, give false.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.wrapper).getBackground() != null;
    }

    private ThemeStatus status(int index) {
        // The tests use the same index as the shop row position, so status(4) and row 4 both mean
        // purple.
        return ThemeStore.loadThemes(context).get(index).status;
    }

    private int primaryColor(MainActivity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a reference is followed to the final colour, so value.data holds
        // the ARGB int that is compared with ContextCompat.getColor.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void listsThemesRefusesWhatIsNotPaidForAndTheAdPaysNothing() throws Exception {
        MainActivity activity = openShop();
        View shop = fragment(activity, ThemesFragment.class).requireView();
        // The balance header is the first text found in the shop view; with nothing stored, it
        // starts at 0.
        assertEquals("Diamonds: 0", texts(shop).get(0));
        assertEquals(Arrays.asList("Watch an ad for diamonds"), row(activity, 0));
        assertEquals(Arrays.asList("Light blue"), row(activity, 1)); // installed: no price
        assertEquals(Arrays.asList("Light green", "5"), row(activity, 2));
        assertEquals(Arrays.asList("Orange", "10"), row(activity, 3));
        assertEquals(Arrays.asList("Purple", "15"), row(activity, 4));
        assertEquals(Arrays.asList("Green", "20"), row(activity, 5));

        tap(activity, 0); // the ad stand-in has nothing to show
        assertEquals("No ad available right now", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DiamondPrefs.getDiamonds(context));

        tap(activity, 2); // light green costs 5, the cheapest
        assertEquals("Not enough diamonds", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DiamondPrefs.getDiamonds(context));
        // A refused purchase must change neither status: light green stays locked, light blue
        // stays installed, and app.get() is still the same activity, so nothing was recreated.
        assertEquals(ThemeStatus.LOCKED, status(2));
        assertEquals(ThemeStatus.INSTALLED, status(1));
        assertEquals(activity, app.get());
    }

    @Test
    public void buysALockedThemeAndSwitchesBackToABoughtOne() throws Exception {
        DiamondPrefs.setDiamonds(context, 30); // given by the test, not by the shop
        MainActivity before = openShop();
        tap(before, 4); // purple, 15

        MainActivity after = app.get();
        // Applying a bought theme recreates the activity, so app.get() now returns a different
        // instance from the one that was tapped.
        assertNotSame(before, after);
        // 30 minus purple's price of 15 leaves 15.
        assertEquals(15, DiamondPrefs.getDiamonds(context));
        assertEquals(ThemeStatus.INSTALLED, status(4));
        // Installing one theme moves the previously installed one to OPENED rather than LOCKED,
        // which is what lets it be switched back below without paying.
        assertEquals(ThemeStatus.OPENED, status(1));
        assertEquals(ContextCompat.getColor(context, R.color.purple_primary), primaryColor(after));
        assertEquals("Diamonds: 15", texts(fragment(after, ThemesFragment.class).requireView()).get(0));
        // An owned row shows only its name, as the installed light blue row did before the
        // purchase.
        assertEquals(Arrays.asList("Purple"), row(after, 4));
        assertTrue(framed(after, 4));
        assertFalse(framed(after, 1)); // opened: bought, not in use

        tap(after, 1); // light blue is bought already: free
        // Switching to an OPENED theme leaves the balance at 15 and swaps the two statuses back.
        assertEquals(15, DiamondPrefs.getDiamonds(context));
        assertEquals(ThemeStatus.INSTALLED, status(1));
        assertEquals(ThemeStatus.OPENED, status(4));
        // Read through app.get(), so the check sees whichever activity instance is current after
        // the switch.
        assertEquals(ContextCompat.getColor(context, R.color.light_blue_primary), primaryColor(app.get()));
    }
}
