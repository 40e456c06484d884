/*
 * Base fragment that sets up Hilt injection for RandomDateFragment. On attach it wraps the host
 * context once, checks that reattachment keeps the same activity, and injects exactly once through
 * a lazily built component. getContext, the layout inflater and the view model factory all go
 * through Hilt, so views and view models created later see injected dependencies. The cast in
 * injectIfNeeded means only a RandomDateFragment subclass works.
 */
package app.randomdate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends ModesSoundFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // Holds a reference to the FragmentComponentManager.
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the double-checked creation of componentManager; the volatile field makes the created
     * manager visible to other threads.
     */
    public final Object componentLock = new Object();

    // Used to retain the original (cached) instance of ContextWrapper so it does not create another
    // ContextWrapper when Fragment.getContext() is called.
    public ContextWrapper contextWrapper;

    // Indicates whether this Fragment is injected.
    public boolean injected = false;

    /**
     * Creates the wrapper only once, so every later getContext call returns the same object.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one wrapped earlier.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt-aware context derived from the base inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(lf, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // threads from creating two managers.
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
            // The flag is set before injecting, so repeated onAttach calls (the Activity and
            // Context overloads) inject only once.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectRandomDateFragment((RandomDateFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null whenever the fragment is not attached, as in the base class.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models resolved by default, such as through the lazy in RandomDateFragment, use
        // Hilt's factory, with the superclass factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
