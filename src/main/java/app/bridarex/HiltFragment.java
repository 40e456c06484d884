/*
 * Adds Hilt dependency injection to a fragment. On attach it builds a context wrapper bound to
 * this fragment, lazily creates a FragmentComponentManager, and injects once through
 * FragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views resolve through the fragment component, and the default ViewModel factory is
 * replaced by Hilt's. The injected flag and the cached wrapper keep repeated onAttach calls from
 * building or injecting again.
 */
package app.bridarex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



/**
 * Only BridaRexFragment may extend this, because injectIfNeeded casts this to that class.
 */
public abstract class HiltFragment extends ModesSoundFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first onAttach, or until getContext is called while attached; after that the
     * same wrapper is kept.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked locking in generatedComponent never exposes a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true before the injector runs, so a later onAttach skips injection even if the first
     * attempt threw.
     */
    public boolean injected = false;

    /**
     * Built once and reused, so every caller of getContext() gets the same wrapper.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // a retained fragment must not be attached to another activity
        ContextWrapper contextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context as well, so views inflated by this fragment also see the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .injectBridaRexFragment((BridaRexFragment) this);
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
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory keeps the base factory as its delegate for view models that Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
