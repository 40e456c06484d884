/*
 * Connects a fragment to Hilt dependency injection. It wraps the fragment's context and layout
 * inflater with a Hilt context wrapper, builds the fragment component lazily, and injects once on
 * attach. `onAttach` first checks that a re-attach uses the same activity, then ensures the
 * wrapper and runs `inject`, which reaches `generatedComponent`. The injection call casts `this`
 * to `RandomNumberFragment`, so that must be the concrete subclass.
 */
package app.randomnumber.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.fragments.ModesSoundFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends ModesSoundFragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first use from the base context and then reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * `volatile` makes the double-checked creation in `generatedComponent` publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards `inject` so both `onAttach` overloads, and repeated attaches, inject only once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // `checkState` throws with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context means views created by this inflater see the
        // fragment's Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the first caller that sees null takes the lock; the second null check stops a
            // thread that waited on the lock from building a second manager.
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
            // The flag is set before the call, so a re-entrant `inject` does nothing. The cast to
            // `RandomNumberFragment` fails for any other subclass.
            injected = true;
            ((RandomNumberCallback) generatedComponent()).injectRandomNumberFragment((RandomNumberFragment) this);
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
        // Null whenever the fragment is not attached, as in the base class.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        // After attach this returns the Hilt wrapper rather than the raw base context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested from this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
