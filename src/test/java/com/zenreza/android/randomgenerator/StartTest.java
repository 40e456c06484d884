/*
 * Starts the app, gathers the mode of every card across all home categories, and requires that set
 * to equal every RandomMode constant. Opening the number mode must then host a
 * RandomNumberFragment.
 */
package com.zenreza.android.randomgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;
import java.util.Set;

import app.adapter.RandomModeAdapter;
import app.randomnumber.ui.RandomNumberFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeListsTheTwentyModesAndATapOpensTheMode() throws Exception {
        FragmentActivity home = ModeScreens.startApp();
        // An EnumSet drops duplicates, so a mode shown in two categories counts once, while a mode
        // with no card makes the two sets differ.
        Set<RandomMode> shown = EnumSet.noneOf(RandomMode.class);
        for (RandomModeAdapter.ModeViewHolder card : ModeScreens.modeCards(home)) {
            shown.add(card.mode);
        }
        assertEquals(EnumSet.allOf(RandomMode.class), shown);

        RandomModeActivity mode = ModeScreens.openMode(home, RandomMode.RANDOM_NUMBER);
        assertNotNull(ModeScreens.fragment(mode, RandomNumberFragment.class));
    }
}
