package app.activity;

import com.zenreza.android.randomgenerator.activity.MainActivity;

/**
 * Injects members into {@link MainActivity}; implemented by the activity component.
 */
public interface ActivityInjector {
    void injectMainActivity(MainActivity activity);
}
