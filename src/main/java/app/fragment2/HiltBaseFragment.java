package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import app.fragments.ModesSoundFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;
import factory.ViewModelFactories;
import validation.StateCheck;

/**
 * Base class for classes scheduled for dependency injection.
 */
public abstract class HiltBaseFragment extends ModesSoundFragment implements sa.b_2 {
    /**
     * The saved context to provide the context for constructing the dependency injection
     * objects.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in e() publishes a fully built manager.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void Q(Activity activity) {
        U = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching to a different activity than the one the wrapper was built for fails this
        // check.
        StateCheck.check(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context u() {
        // Returns null only when neither a base context nor a wrapper exists. Otherwise it returns
        // the wrapper, creating it if needed.
        if (super.u() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.Z(savedInstanceState);
        // Wraps the inflater so views inflated here are tied to this fragment's injection
        // component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager$FragmentContextWrapper(super.u(), this);
        }
    }

    @Override
    public final Object e() {
        // Built at most once per fragment. The lock covers only the first creation.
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
        // Both attach callbacks call this method, and the flag keeps injection to a single run.
        // The cast means only a RandomRiverFragment can be injected here.
        if (!injected) {
            injected = true;
            ((FragmentInjector) e())
                    .inject2((RandomRiverFragment) this);
        }
    }

    @Override
    public g0_2.b_2 v() {
        // Builds the view model factory from the default factory.
        return ViewModelFactories.forFragment(this, super.v());
    }
}
