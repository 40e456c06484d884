/*
 * Robolectric tests of the city and river modes and of the catalogs behind them. The mode tests
 * generate one entry and check it against a catalog built from the same context, the single saved
 * history row, the clipboard after copy, and empty views after clear. The catalog test loads
 * English, Russian and German assets through locale-switched contexts. History reads reuse
 * DateModesTest's db and rows helpers.
 */
package com.zenreza.android.randomgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.fragment2.RandomRiverFragment;
import app.geodata.CityCatalog;
import app.geodata.RiverCatalog;
import app.history4.CityHistory;
import app.history4.RiverHistory;
import ui.RandomCityFragment;

/** City and river modes, from the home screen, and the catalogs they draw from. */
@RunWith(RobolectricTestRunner.class)
public class GeoModesTest {

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. getPrimaryClip returns null if nothing was
        // copied, so this is called only after a copy button.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void cityWithDescriptionIsShownCopiedClearedAndSaved() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_CITY);
        RandomCityFragment fragment = ModeScreens.fragment(activity, RandomCityFragment.class);
        // Built from the activity's context, so it reads the asset for the activity's language.
        List<CityCatalog.City> cities = new CityCatalog(activity).cities;
        fragment.binding.buttonSelect.performClick();
        ModeScreens.idle();
        // The shown name and description are rebuilt into a City, and contains compares it with
        // City.equals against each catalog entry.
        CityCatalog.City shown = new CityCatalog.City(fragment.binding.textCityName.getText().toString(),
                fragment.binding.textCityState.getText().toString());
        assertTrue(shown.toString(), cities.contains(shown));
        CityHistory saved = DateModesTest.rows(DateModesTest.db().cityHistoryDao().getAll(), 1).get(0);
        assertEquals(shown.name, saved.cityTitle);
        assertEquals(shown.description, saved.cityDescription);

        fragment.binding.buttonOk.performClick();
        ModeScreens.idle();
        // Copying puts the name, a space, then the description on the clipboard.
        assertEquals(shown.name + " " + shown.description, clipboard());
        assertEquals(activity.getString(R.string.toast_copied), ShadowToast.getTextOfLatestToast());

        fragment.binding.buttonCancel.performClick();
        ModeScreens.idle();
        assertEquals("", fragment.binding.textCityName.getText().toString());
        assertEquals("", fragment.binding.textCityState.getText().toString());
    }

    /**
     * The "ru" qualifier runs the whole test with Russian resources, so the Cyrillic check below
     * holds only if the Russian asset was read.
     */
    @Test
    @Config(qualifiers = "ru")
    public void riverWithNoteIsShownCopiedClearedAndSavedInRussian() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_RIVER);
        RandomRiverFragment fragment = ModeScreens.fragment(activity, RandomRiverFragment.class);
        List<String> rivers = new ArrayList<>();
        for (RiverCatalog.River river : new RiverCatalog(activity).rivers) {
            rivers.add(river.name + " " + river.description);
        }
        fragment.binding.generateButton.performClick();
        ModeScreens.idle();
        // Joins valueView, a space, then nameView, the same order as the catalog strings built
        // above from name and description.
        String shown = fragment.binding.valueView.getText() + " " + fragment.binding.nameView.getText();
        assertTrue(shown, rivers.contains(shown) && shown.matches(".*\\p{IsCyrillic}.*"));
        RiverHistory saved = DateModesTest.rows(DateModesTest.db().riverHistoryDao().getAll(), 1).get(0);
        assertEquals(shown, saved.riverTitle + " " + saved.riverDescription);

        fragment.binding.copyButton.performClick();
        ModeScreens.idle();
        assertEquals(shown, clipboard());

        fragment.binding.clearButton.performClick();
        ModeScreens.idle();
        assertEquals("", fragment.binding.valueView.getText().toString());
        assertEquals("", fragment.binding.nameView.getText().toString());
    }

    static Context inLanguage(String language) {
        // Copies the application's current configuration and changes only its locale; the returned
        // context resolves resources for that language.
        Configuration config = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return RuntimeEnvironment.getApplication().createConfigurationContext(config);
    }

    @Test
    public void catalogsParseTheAssetOfTheDeviceLanguage() {
        for (String language : new String[]{"en", "ru", "de"}) {
            Context context = inLanguage(language);
            List<CityCatalog.City> cities = new CityCatalog(context).cities;
            List<RiverCatalog.River> rivers = new RiverCatalog(context).rivers;
            assertTrue(language, cities.size() >= 5 && rivers.size() >= 5);
            boolean cyrillic = cities.get(0).name.matches(".*\\p{IsCyrillic}.*");
            // The first city name and the first river name contain Cyrillic exactly when the
            // language is ru, which shows each language got its own asset.
            assertEquals(language, language.equals("ru"), cyrillic);
            assertEquals(language, language.equals("ru"), rivers.get(0).name.matches(".*\\p{IsCyrillic}.*"));
            // No entry may have an empty name or description.
            for (CityCatalog.City city : cities) {
                assertFalse(city.name.isEmpty() || city.description.isEmpty());
            }
            for (RiverCatalog.River river : rivers) {
                assertFalse(river.name.isEmpty() || river.description.isEmpty());
            }
        }
        // A missing or broken asset leaves the list empty instead of failing.
        CityCatalog city = new CityCatalog(inLanguage("en"));
        int before = city.cities.size();
        // Only the size is compared, so the call must neither throw nor add entries for a missing
        // asset.
        city.loadCities("no_such_cities.json");
        assertEquals(before, city.cities.size());
    }
}
