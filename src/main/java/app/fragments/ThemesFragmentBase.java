/*
 * Adds Hilt injection to a fragment whose subclass must be a ThemesFragment. A
 * FragmentComponentManager is created lazily under a lock. On each attach a wrapped context is
 * built once and the fragment is injected once. A re-attach through onAttach(Activity) must use
 * the same activity as before. Afterwards getContext, the layout inflater and the ViewModel
 * factory all route through this fragment's component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.zenreza.android.randomgenerator.fragment.ThemesFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ThemesFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    public ContextWrapper contextWrapper;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Declared volatile so that the unlocked first read in generatedComponent never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps injection to a single call across repeated attaches.
     */
    public boolean injected;

    public ThemesFragmentBase()
    {
        this.injected = false;
    }

    /**
     * Fragment inflates the given layout as the view for this fragment.
     */
    public ThemesFragmentBase(final int contentLayoutId)
    {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking. Once the manager exists no lock is taken, and the inner check
        // stops a second manager from being created by a racing thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext()
    {
        // Created only once. Later getContext() calls reuse this wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject()
    {
        if (!this.injected) {
            // Set before the injector call, so a failed injection is not attempted again.
            this.injected = true;
            ((ThemesFragmentInjector)this.generatedComponent()).injectThemesFragment((ThemesFragment)this);
        }
    }

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean b = true;
        // A wrapper that resolves to a different activity means the fragment was retained across
        // hosts. checkState then throws IllegalStateException with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            b = false;
        }
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after super.onAttach, so super.getContext() is the new host context when the
        // wrapper is first built.
        this.initContext();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Null whenever the fragment is not attached, as in the base class.
        if (super.getContext() == null) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a context wrapped with this fragment instead of the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the fallback inside Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
