package app.bridarex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import q.a_2;

import sa.b_2;

/**
 * Only BridaRexFragment may extend this, because injectIfNeeded casts this to that class.
 */
public abstract class HiltFragment extends ModesSoundFragment implements b_2 {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Built once and reused, so every caller of u() gets the same wrapper.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.u();
            componentContext = new ViewComponentManager
                    .FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        U = true;
        // a retained fragment must not be attached to another activity
        ContextWrapper contextWrapper = componentContext;
        a_2.a(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.Z(savedInstanceState);
        // Views inflated through this wrapped context can reach the fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking. componentManager is volatile, so the unlocked read never sees a
        // half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before inject, so when both Q and R run on attach, injection still happens only
            // once.
            injected = true;
            ((FragmentInjector) e())
                    .inject((BridaRexFragment) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context u() {
        // Returns null only while detached and before any wrapper exists. Once the wrapper is
        // built, it is returned even after detach.
        if (super.u() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory v() {
        return qa.a_2.a(this, super.v());
    }
}
