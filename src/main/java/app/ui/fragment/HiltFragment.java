package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import app.fragments.ModesSoundFragment;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;
import factories.DefaultViewModelFactories;
import preconditions.Preconditions;

public abstract class HiltFragment extends ModesSoundFragment implements GeneratedComponentManager {
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the inner check sees a manager
        // built by another thread, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.u(), this);
        }
    }

    @Override
    public Context u() {
        // Returns null while there is no base context and no wrapper yet, rather than wrapping
        // null.
        if (super.u() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void Q(Activity activity) {
        this.U = true;
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to this same activity. Attaching again to a different
        // one fails the state check.
        Preconditions.checkState(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * Injects this fragment's dependencies through the component; only the first call does anything.
     */
    public void injectIfNeeded() {
        // The flag is set before injecting, so a nested or repeated call cannot inject a second
        // time.
        if (!injected) {
            injected = true;
            ((FragmentInjector)this.generatedComponent()).injectRandomJalriRexFragment((RandomJalriRexFragment)this);
        }
    }

    @Override
    public g0_2.b_2 v() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.v());
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped with this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
