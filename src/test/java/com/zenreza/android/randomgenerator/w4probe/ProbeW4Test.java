package com.zenreza.android.randomgenerator.w4probe;

import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeW4Test {
    @Test public void roulette() throws Exception { RandomModeActivity a = ModeScreens.openMode(RandomMode.RANDOM_ROULETTE); System.out.println("TEXTS " + ModeScreens.texts(a.getWindow().getDecorView())); }
    @Test public void dice() throws Exception { RandomModeActivity a = ModeScreens.openMode(RandomMode.RANDOM_DICE); System.out.println("TEXTS " + ModeScreens.texts(a.getWindow().getDecorView())); }
    @Test public void coin() throws Exception { RandomModeActivity a = ModeScreens.openMode(RandomMode.COIN_FLIP); System.out.println("TEXTS " + ModeScreens.texts(a.getWindow().getDecorView())); }
}
