package app.core;

import android.app.Application;

import com.zenreza.android.randomgenerator.application.MyApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

/**
 * A base implementation for {@link Application} that provides a component to be consumed by
 * object-graph aware classes.
 */
public abstract class BaseApplication extends Application implements sa.b_2 {
    /**
     * Built in the constructor, so it already exists when onCreate reads it.
     */
    public final d_2 componentManager;

    public BaseApplication() {
        componentManager =
                new d_2(
                        new e_2() {
                        });
    }

    @Override
    public final Object e() {
        return componentManager.e();
    }

    /**
     * Injection runs before super.onCreate, so fields are set before the base onCreate runs; the
     * cast requires this object to be a MyApplication.
     */
    @Override
    public void onCreate() {
        ((AppComponent) componentManager.e()).injectApplication((MyApplication) this);
        super.onCreate();
    }
}
