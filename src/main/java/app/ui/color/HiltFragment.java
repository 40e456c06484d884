/*
 * Base fragment that wires Hilt injection into RandomColorFragment. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager, and injects once through the component cast
 * to FragmentInjector. getContext and the layout inflater both hand out wrapped contexts, and the
 * default ViewModel factory is routed through Hilt. Only a RandomColorFragment subclass can be
 * injected, since inject casts this to that type.
 */
package app.ui.color;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.AdBannerFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment
        extends AdBannerFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public Context getContext() {
        // Null whenever there is no inherited context, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails with IllegalStateException, since the cached
        // wrapper still points at the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The androidx Context overload also calls the Activity overload when the host is an
        // activity, so inject() may run twice; the injected flag makes the second call a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inner, this));
    }

    // Creates the component manager lazily with double-checked locking.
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

    // Injects this fragment only once through the generated component.
    public void inject() {
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            fragmentInjector.injectRandomColorFragment((RandomColorFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext calls back into this
            // method.
            Context origin = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(origin, this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
