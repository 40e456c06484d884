package app.core;

import com.zenreza.android.randomgenerator.application.MyApplication;

/**
 * Injects members into {@link MyApplication}.
 */
public interface AppComponent {
    /**
     * Called from BaseApplication.onCreate, before super.onCreate runs.
     */
    void injectApplication(MyApplication app);
}
