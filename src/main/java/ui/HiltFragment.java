package ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import app.fragments.ModesSoundFragment;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;
import hiltlifecycle.ViewModelFactories;
import preconditions.Preconditions;

/**
 * Base fragment that builds its Hilt component lazily and injects its fields once when attached.
 */
public abstract class HiltFragment extends ModesSoundFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before injecting, so a repeated onAttach never injects twice. The cast below
     * succeeds only when this instance is a RandomCityFragment.
     */
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectRandomCityFragment((RandomCityFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        this.U = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper built for one activity must not be reused with another, so the check fails
        // when a different activity is passed.
        if (contextWrapper != null && f_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated here reach this fragment's
        // component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public g0_2.b_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists; after that the wrapper is returned every
        // time.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
