package com.zenreza.android.randomgenerator;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class W5SmokeTest {
    private void open(RandomMode m) throws Exception {
        RandomModeActivity a = ModeScreens.openMode(m);
        System.out.println("OPENED " + m + " " + a.getSupportFragmentManager().getFragments() + " " + ModeScreens.texts(a.getWindow().getDecorView()));
    }
    @Test public void card() throws Exception { open(RandomMode.RANDOM_CARD); }
    @Test public void ticket() throws Exception { open(RandomMode.RANDOM_TICKET); }
    @Test public void color() throws Exception { open(RandomMode.RANDOM_COLOR); }
    @Test public void contact() throws Exception { open(RandomMode.RANDOM_CONTACT); }
    @Test public void ball() throws Exception { open(RandomMode.MAGIC_BALL); }
}
