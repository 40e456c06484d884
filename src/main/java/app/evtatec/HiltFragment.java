/*
 * Connects the fragment to Hilt. When the fragment attaches, it wraps the base context with
 * FragmentComponentManager and then injects through a lazily built component, at most once per
 * instance. Callers receive the wrapped context, an inflater built on a wrapped context, and
 * Hilt's view model factory. The context wrapper must be created before inject runs, and both
 * onAttach overloads keep that order.
 */
package app.evtatec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that owns this fragment's component and injects it once. inject() casts this to
 * EvtaTecFragment, so that is the only subclass that can be injected.
 */
public abstract class HiltFragment extends ModesSoundFragment implements GeneratedComponentManager<Object> {

    /**
     * Built on first need and reused afterwards; onAttach checks that a second attach belongs to
     * the same activity as this wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that a thread that sees a non-null manager in the unlocked check also sees it
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting and never cleared, so repeated attaches skip injection.
     */
    public boolean injected = false;

    // Lazily wraps the base context so that Hilt can resolve the fragment from it.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must come from the activity now attaching; a fragment kept across a
        // new activity fails here.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get a context wrapped with this fragment, letting Hilt
        // resolve the fragment from them.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent())
                    .injectEvtaTecFragment((EvtaTecFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // While not attached there is no base context to wrap, so this returns null as the base
        // class does.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models requested without an explicit
        // factory are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
