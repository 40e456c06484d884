/*
 * Drives the settings screen of the launcher activity, opened by tapping the bottom bar's settings
 * item. The test checks the visible row texts in order and picks list entries in two dialogs. It
 * then reads the chosen values from the default shared preferences under the same key that
 * TextModesTest writes before opening the names mode. Last, it checks the About dialog's message.
 */
package com.zenreza.android.randomgenerator;

import static com.zenreza.android.randomgenerator.ModeScreens.fragment;
import static com.zenreza.android.randomgenerator.ModeScreens.idle;
import static com.zenreza.android.randomgenerator.ModeScreens.layout;
import static com.zenreza.android.randomgenerator.ModeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.fragments.SettingsFragment;

/** The settings screen, reached from the launcher's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps the settings row titled {@code title} and returns the dialog it opens. */
    private static AlertDialog tapRow(FragmentActivity activity, String title) {
        // Only rows currently attached as children of the list are searched, so a title scrolled
        // out of view fails with "no row" rather than being found.
        RecyclerView list = fragment(activity, SettingsFragment.class).getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
                idle();
                // The latest dialog is taken to be the one this click opened; the cast fails if it
                // is not an AlertDialog.
                return (AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void storesTheChoicesWhereTheModesReadThemAndShowsAbout() throws Exception {
        FragmentActivity activity = ModeScreens.startApp();
        ((MainActivity) activity).bottomNavigation.findViewById(R.id.nav_settings).performClick();
        idle();
        layout(activity);
        // texts() skips empty and hidden TextViews, so the expected list is each title followed by
        // its current summary, with About alone at the end.
        List<String> shown = texts(fragment(activity, SettingsFragment.class).requireView());
        assertEquals(List.of("Names numbering", "Without numbering", "Magic ball answer", "By shaking",
                "About"), shown);

        // Position 1 picks the second entry of the list dialog; the view argument may be null for
        // this call.
        tapRow(activity, "Names numbering").getListView().performItemClick(null, 1, 1); // With numbering
        idle();
        tapRow(activity, "Magic ball answer").getListView().performItemClick(null, 1, 1); // By button
        idle();
        // The new layout pass lets the rows rebind with their new summaries before the window's
        // texts are read.
        layout(activity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals(context.getString(R.string.numbering_with),
                prefs.getString(context.getString(R.string.prefs_key_names_numbering), null));
        assertEquals(context.getString(R.string.button_generating),
                prefs.getString(context.getString(R.string.prefs_key_magic_ball_generation_type), null));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("With numbering"));

        // The About row opens a dialog whose full message text is compared.
        AlertDialog about = tapRow(activity, "About");
        assertEquals("Random Generator, version 1.0.4",
                ((TextView) about.findViewById(android.R.id.message)).getText().toString());
    }
}
