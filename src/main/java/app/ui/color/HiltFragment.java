package app.ui.color;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.AdBannerFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injection in this class only works for RandomColorFragment, because inject casts to that type.
 */
public abstract class HiltFragment
        extends AdBannerFragment
        implements sa.b_2 {

    /**
     * Created once, on first attach or first context lookup, and reused afterwards; it is never
     * replaced.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public Context u() {
        // Null only when there is neither an inherited context nor an existing wrapper.
        if (super.u() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        // The wrapper is built once, so a later attach to a different activity would leave it
        // pointing at the old one; this check rejects that.
        q.a_2.a(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inner = super.Z(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, not the bare inflater
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inner, this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object e() {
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
            // The flag is set before injecting, so repeated attach calls inject only once.
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) e();
            // Any subclass other than RandomColorFragment fails this cast.
            fragmentInjector.inject7((RandomColorFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context origin = super.u();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(origin, this);
        }
    }

    @Override
    public ViewModelProvider.Factory v() {
        return qa.a_2.a(this, super.v());
    }
}
