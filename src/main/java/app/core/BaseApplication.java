/*
 * Application base that owns one ApplicationComponentManager. The manager's supplier builds
 * AppComponentImpl over an ApplicationContextModule for this application. generatedComponent hands
 * out that manager's component, and onCreate uses it to inject the MyApplication members.
 */
package app.core;

import android.app.Application;

import com.zenreza.android.randomgenerator.application.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * A base implementation for {@link Application} that provides a component to be consumed by
 * object-graph aware classes.
 */
public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;

    public BaseApplication() {
        componentManager =
                new ApplicationComponentManager(
                        new ComponentSupplier() {
                            @Override
                            public Object get() {
                                // The supplier is only a factory and the manager decides when to
                                // call it, so constructing the application does not build the
                                // component.
                                return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this));
                            }
                        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponent) componentManager.generatedComponent()).injectApplication((MyApplication) this);
        // Injection runs before the superclass onCreate, so members are already populated when it
        // executes; the cast above fails unless this object is a MyApplication.
        super.onCreate();
    }
}
