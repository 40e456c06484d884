/*
 * Gives RandomTimeFragment its Hilt dependency injection when it attaches. On attach the fragment
 * wraps its context with FragmentComponentManager, creates the component manager once under a
 * lock, and asks the component, as a FragmentInjector, to inject this fragment. The injected flag
 * keeps that injection to a single run. getContext and the layout inflater both hand out the
 * wrapped context, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package app.ui.time;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends ModesSoundFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    /**
     * volatile so the unlocked first check in generatedComponent sees a manager fully set up by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach or when FragmentComponentManager.findActivity of the
        // existing wrapper is this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment rather than
        // the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads that both saw null still build only
                // one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        // Both onAttach overloads call inject, and both can run for one attach, so the flag limits
        // injection to the first call. The cast below requires this object to be a
        // RandomTimeFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectRandomTimeFragment((RandomTimeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
