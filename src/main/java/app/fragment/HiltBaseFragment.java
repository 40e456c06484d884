package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Supplies the Hilt component, wraps the fragment context for injection and injects exactly once.
 */
public abstract class HiltBaseFragment extends ModesSoundFragment implements sa.b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object e() {
        // Double-checked locking. volatile makes a manager built on one thread visible to others,
        // and componentLock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before attach, when neither the framework context nor a wrapper
        // exists. Otherwise it is always the wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context so they can reach this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        this.U = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if a retained fragment is reattached to a different activity.
        q.a_2.a(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Runs once even though both onAttach overloads call it. The cast means any subclass other
     * than RandomNameFragment throws here.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).inject(((RandomNameFragment) this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qa.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
