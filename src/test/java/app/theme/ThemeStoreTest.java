/*
 * Checks the theme shop rules in Robolectric: the DiamondPrefs balance against each theme's price,
 * and the status ThemeStore.loadThemes reports after ThemesFragment.install calls. Both tests read
 * the catalog through ThemeStore.loadThemes and pick themes by list position.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenreza.android.randomgenerator.fragment.ThemesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.currency.DiamondPrefs;

/** The rules the themes shop rests on: price against balance, and the theme statuses. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects the status of every theme except the one at index 0, so statuses()[k] belongs to
     * themes.get(k + 1). The five expected entries below therefore map to themes 1..5.
     */
    private ThemeStatus[] statuses() {
        ArrayList<ThemeCatalog.Theme> themes = ThemeStore.loadThemes(context);
        ThemeStatus[] statuses = new ThemeStatus[themes.size() - 1];
        for (int i = 1; i < themes.size(); i++) {
            statuses[i - 1] = themes.get(i).status;
        }
        return statuses;
    }

    @Test
    public void balanceMustCoverThePrice() {
        ArrayList<ThemeCatalog.Theme> themes = ThemeStore.loadThemes(context);
        // The thresholds below pin the prices: orange passes at exactly 10, while purple fails at
        // 14 and passes at 15.
        ThemeCatalog.Theme orange = themes.get(3);
        ThemeCatalog.Theme purple = themes.get(4);
        assertEquals(0, DiamondPrefs.getDiamonds(context)); // the starting balance
        assertFalse(DiamondPrefs.hasEnoughDiamonds(context, orange)); // price 10
        DiamondPrefs.setDiamonds(context, 10);
        assertTrue(DiamondPrefs.hasEnoughDiamonds(context, orange)); // equal is enough
        assertFalse(DiamondPrefs.hasEnoughDiamonds(context, purple)); // price 15
        DiamondPrefs.setDiamonds(context, 14);
        assertFalse(DiamondPrefs.hasEnoughDiamonds(context, purple));
        DiamondPrefs.setDiamonds(context, 15);
        assertTrue(DiamondPrefs.hasEnoughDiamonds(context, purple));
        // At a zero balance theme 1 still passes and theme 2 fails, so only theme 2 carries a
        // non-zero price.
        DiamondPrefs.setDiamonds(context, 0);
        assertTrue(DiamondPrefs.hasEnoughDiamonds(context, themes.get(1))); // light blue is free
        assertFalse(DiamondPrefs.hasEnoughDiamonds(context, themes.get(2)));
    }

    @Test
    public void oneThemeIsInstalledAndBoughtOnesStayOpened() {
        ThemeStatus I = ThemeStatus.INSTALLED, O = ThemeStatus.OPENED, L = ThemeStatus.LOCKED;
        // Fresh: the default (light blue) is installed, the others are locked.
        assertEquals(Arrays.asList(I, L, L, L, L), Arrays.asList(statuses()));
        assertEquals(context.getString(com.zenreza.android.randomgenerator.R.string.theme_name_light_blue),
                ThemeStore.findSelectedTheme(context).themeName);

        ArrayList<ThemeCatalog.Theme> themes = ThemeStore.loadThemes(context);
        // Installing orange marks it installed and turns the previously installed light blue into
        // opened. Orange is themes.get(3), so statuses()[2] is the entry that changes.
        ThemesFragment.install(context, themes.get(3)); // orange
        assertEquals(Arrays.asList(O, L, I, L, L), Arrays.asList(statuses()));
        assertEquals(themes.get(3).styleId, ThemeStore.findSelectedTheme(context).styleId);

        // After installing green and then light blue, orange and green both stay opened, and only
        // the last installed theme is installed.
        ThemesFragment.install(context, themes.get(5)); // green
        ThemesFragment.install(context, themes.get(1)); // back to light blue
        assertEquals(Arrays.asList(I, L, O, L, O), Arrays.asList(statuses()));
        assertEquals(themes.get(1).styleId, ThemeStore.findSelectedTheme(context).styleId);
    }
}
