package app.activity;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;

/**
 * Injects members into {@link RandomModeActivity}; implemented by the activity component.
 */
public interface ActivityEntryPoint {
    void injectRandomModeActivity(RandomModeActivity activity);
}
