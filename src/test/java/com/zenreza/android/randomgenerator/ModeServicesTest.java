/*
 * Checks what all mode screens share, using the ModeScreens helpers. Each test opens a mode from
 * the home screen as a user would, drives it with clicks, and idles the main looper so that posted
 * work runs before anything is asserted. The sound test finds the volume toggle as the first
 * action-menu item in the window and reads which resource its icon was made from. It then checks
 * playback on the sound pool shadow of the screen's ModesSoundFragment. The other two tests read
 * the logged analytics events and the ad banner fragment's container.
 */
package com.zenreza.android.randomgenerator;

import static com.zenreza.android.randomgenerator.ModeScreens.findFirst;
import static com.zenreza.android.randomgenerator.ModeScreens.fragment;
import static com.zenreza.android.randomgenerator.ModeScreens.idle;
import static com.zenreza.android.randomgenerator.ModeScreens.openMode;
import static com.zenreza.android.randomgenerator.ModeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.fragments.AdBannerFragment;
import app.fragments.ModesSoundFragment;

/** What every mode screen shares: the sound switch, the analytics event, the ad banner. */
@RunWith(RobolectricTestRunner.class)
public class ModeServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes the first ActionMenuItemView found depth first in the window and fails unless it is
     * the volume item, so a change in menu order shows up as an assertion error rather than as
     * clicks on the wrong item.
     */
    private static ActionMenuItemView soundSwitch(RandomModeActivity activity) {
        ActionMenuItemView item = findFirst(activity.getWindow().getDecorView(), ActionMenuItemView.class);
        assertEquals(R.id.menu_switch_volume, item.getItemData().getItemId());
        return item;
    }

    /**
     * Gives the drawable resource the item's current icon was created from, so a toggle can be
     * seen as ic_volume_on versus ic_volume_off without comparing drawables.
     */
    private static int iconRes(ActionMenuItemView item) {
        return shadowOf(item.getItemData().getIcon()).getCreatedFromResId();
    }

    /** Presses Generate and tells whether the mode's generation clip was played. */
    private static boolean generatePlaysSound(RandomModeActivity activity) {
        // The fragment is looked up before the click, so the pool checked afterwards is the one
        // this screen holds.
        ModesSoundFragment screen = fragment(activity, ModesSoundFragment.class);
        activity.findViewById(R.id.button_generate).performClick();
        idle();
        // Only the password generation clip is looked for, so this helper fits the password mode
        // that the sound test opens.
        return shadowOf(screen.getSoundHolder().soundPool).wasResourcePlayed(R.raw.generate_password);
    }

    @Test
    public void soundSwitchTogglesAndIsRemembered() throws Exception {
        // Both visits start from one home activity, so the second openMode builds a new mode
        // screen whose switch can only read off if the choice outlived the first screen.
        FragmentActivity home = ModeScreens.startApp();
        RandomModeActivity first = openMode(home, RandomMode.RANDOM_PASSWORD);
        assertEquals(R.drawable.ic_volume_on, iconRes(soundSwitch(first)));
        soundSwitch(first).performClick();
        idle();
        assertEquals(R.drawable.ic_volume_off, iconRes(soundSwitch(first)));
        // With the switch off, pressing Generate must leave the clip unplayed.
        assertFalse(generatePlaysSound(first));
        first.finish();

        RandomModeActivity later = openMode(home, RandomMode.RANDOM_PASSWORD); // a later visit
        assertEquals(R.drawable.ic_volume_off, iconRes(soundSwitch(later)));
        assertFalse(generatePlaysSound(later));
        // Switching back on in the later screen must restore both the icon and the sound.
        soundSwitch(later).performClick();
        idle();
        assertEquals(R.drawable.ic_volume_on, iconRes(soundSwitch(later)));
        assertTrue(generatePlaysSound(later));
    }

    @Test
    public void aGenerationIsLoggedWithTheModesName() throws Exception {
        // After one Generate press exactly one event is expected, named by the string resource and
        // carrying the mode's enum name as its parameter.
        RandomModeActivity activity = openMode(RandomMode.RANDOM_NUMBER);
        activity.findViewById(R.id.button_generate).performClick();
        idle();
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(context).getLoggedEvents();
        assertEquals(1, events.size());
        assertEquals(context.getString(R.string.firebase_log_event_generating_value), events.get(0).name);
        assertEquals("RANDOM_NUMBER",
                events.get(0).params.getString(context.getString(R.string.firebase_log_generating_value)));
    }

    @Test
    public void theBannerContainerHoldsTheAdWithoutBreakingTheScreen() throws Exception {
        RandomModeActivity activity = openMode(RandomMode.RANDOM_COLOR);
        AdBannerFragment screen = fragment(activity, AdBannerFragment.class);
        ViewGroup container = screen.requireView().findViewById(R.id.ad_view_container);
        // Exactly one child, and it must be the fragment's own AdView, so a duplicate or foreign
        // banner fails.
        assertEquals(1, container.getChildCount());
        assertSame(screen.getAdView(), container.getChildAt(0));
        assertTrue(container.getChildAt(0) instanceof AdView);
        View generate = activity.findViewById(R.id.button_generate);
        // isShown together with a positive width shows that the Generate button is visible and
        // laid out beside the banner, not hidden or squeezed to zero.
        assertTrue(generate.isShown() && generate.getWidth() > 0);
        // Finding the button's label among the visible texts under the banner fragment's view
        // means the button lies inside that fragment's layout.
        assertTrue(texts(screen.requireView()).contains(context.getString(R.string.button_generate)));
    }
}
