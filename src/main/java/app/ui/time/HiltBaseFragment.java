package app.ui.time;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.ModesSoundFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltBaseFragment extends ModesSoundFragment implements sa.b_2 {
    public boolean injected = false;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    public volatile f_2 componentManager;

    @Override
    public Context getContext() {
        // Returns null only before the first attach. Once the wrapper exists it is returned even
        // if super.getContext() is null again.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach or when f_2.b of the existing wrapper is this same
        // activity.
        q.a_2.a(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads call inject; the injected flag keeps member injection to a
        // single run.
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
        // Inflated views get this fragment in their context wrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field, so concurrent callers create at most one
        // f_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does not inject twice. Only a
            // RandomTimeFragment passes the cast; any other subclass throws ClassCastException.
            injected = true;
            ((FragmentInjector) e()).inject((RandomTimeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qa.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
