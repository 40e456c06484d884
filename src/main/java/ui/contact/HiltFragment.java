package ui.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import app.fragments.ModesSoundFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for the contact fragment. It builds its component manager lazily, wraps its context and
 * injects once on attach.
 */
public abstract class HiltFragment extends ModesSoundFragment implements sa.b_2 {

    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once. Later calls keep the first instance, so the context stays the
     * same across calls.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.u();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(superContext, this);
        }
    }

    @Override
    public final Object e()  {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // manager and only one is ever made.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }


    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    // Wraps the inflater's context in a fragment context wrapper.
    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.Z(savedInstanceState);
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public Context u() {
        // Before attach there is no context to wrap, so null is returned instead of a wrapper
        // around null.
        if (super.u() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public void Q(Activity activity) {
        this.U = true;
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity than the one held by the existing wrapper fails
        // this check.
        q.a_2.a(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Both attach paths call this. The flag limits injection to the first call, and the cast means
     * only RandomContactFragment can use this base.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((RandomContactInjector) e()).injectRandomContactFragment((RandomContactFragment) this);
        }
    }



    @Override
    public g0_2.b_2 v() {
        return qa.a_2.a(this, super.v());
    }
}
