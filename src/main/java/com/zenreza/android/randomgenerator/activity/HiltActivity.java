package com.zenreza.android.randomgenerator.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.theme.ThemeStore;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the two activities (what Hilt's Gradle plugin would generate as Hilt_*Activity):
 * it owns the activity component, which the Hilt fragment bases reach through their host, and
 * injects the activity before onCreate. It also applies the selected theme before any view is made.
 */
public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        inject();
        setTheme(ThemeStore.findSelectedTheme(this).styleId);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            injectInto(generatedComponent());
        }
    }

    /** Calls the component's inject method for this activity. */
    protected abstract void injectInto(Object component);
}
