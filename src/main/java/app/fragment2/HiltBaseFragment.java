/*
 * Fragment base that wires Hilt injection into the fragment lifecycle. Both onAttach overloads
 * build a Hilt context wrapper around the host context and then run a one-time injection through a
 * lazily created component manager. getContext and the layout inflater hand out wrapped contexts,
 * so views and lookups made through them see the fragment component. The default view model
 * factory is replaced by Hilt's factory, which falls back to the one from the superclass.
 */
package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class for classes scheduled for dependency injection.
 */
public abstract class HiltBaseFragment extends ModesSoundFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The saved context to provide the context for constructing the dependency injection
     * objects.
     */
    public ContextWrapper contextWrapper;

    /**
     * Created at most once under componentLock; volatile so the unlocked read in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Stays true for the life of the instance, so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet, or when the existing wrapper still
        // resolves to this same activity.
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
    public Context getContext() {
        // Null whenever the fragment is not attached, as in the base class.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated through it are created with the
        // fragment's Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built once from the first attached context and reused by getContext and later attaches.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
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

    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant inject call returns without injecting twice.
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .injectRandomRiverFragment((RandomRiverFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
