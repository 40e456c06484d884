package app.coinflip.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import app.fragments.ModesSoundFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for CoinFlipperFragment2. It wraps the context for injection and injects once, from
 * whichever attach callback runs first.
 */
public abstract class HiltFragmentBaseAlt extends ModesSoundFragment implements sa.b_2 {
    public ContextWrapper contextWrapper;
    /**
     * volatile and componentLock ensure that concurrent e() calls create only one component
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper once, around super.u(), and reuses it afterwards.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.u(), this);
        }
    }

    @Override // sa.b_2
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public void inject() {
        // Both Q and R call inject, so this flag stops a second injection.
        if (!this.injected) {
            this.injected = true;
            ((FragmentCallback) e()).attachTo((CoinFlipperFragment2) this);
        }
    }

    @Override // androidx.fragment.app.p_2
    public void Q(Activity activity) {
        this.U = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a later attach, the wrapper must belong to the same activity, because Hilt fragments
        // must not be retained.
        q.a_2.a(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.p_2
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.p_2
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        // Inflated views receive the fragment-scoped wrapper, so they can be injected too.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.p_2
    public Context u() {
        // Returns null only while neither a host context nor a wrapper exists. After that, the
        // wrapper is always returned.
        if (super.u() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.p_2
    public g0_2.b_2 v() {
        return qa.a_2.a(this, super.v());
    }
}
