/*
 * Adds Hilt injection to a fragment. It builds a FragmentComponentManager lazily, wraps the host
 * context, and injects the subclass once on attach; the subclass must be a ModesFragment. onAttach
 * stores a context wrapper and checks that a re-attach uses the same activity. getContext and the
 * layout inflater then hand out wrapped contexts, and ViewModels are created through Hilt's
 * factory.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.zenreza.android.randomgenerator.fragment.ModesFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ModesFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    public ContextWrapper contextWrapper;

    /**
     * Guards creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Declared volatile so that the double-checked read in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes inject a no-op after its first call, even though onAttach runs on every attach.
     */
    public boolean injected;

    public ModesFragmentBase()
    {
        this.injected = false;
    }

    /**
     * Passes the layout id to Fragment, which then inflates that layout as the fragment's view.
     */
    public ModesFragmentBase(final int contentLayoutId)
    {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent()
    {
        // The first check skips the lock once the manager exists. The second check, made under the
        // lock, stops two threads from each creating a manager.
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
        // Built once from the host context and returned by every later getContext() call.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject()
    {
        if (!this.injected) {
            // The flag is set before injecting, so an injection that fails is not retried on a
            // later attach.
            this.injected = true;
            ((ModesFragmentInjector)this.generatedComponent()).injectModesFragment((ModesFragment)this);
        }
    }

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean b = true;
        // On a re-attach, the wrapper built earlier must resolve to the same activity. A different
        // activity means the fragment outlived its first host, and checkState then throws
        // IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            b = false;
        }
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so super.getContext() returns the host context that the
        // wrapper is built from.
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
        // Wraps the inflater's context with this fragment, so views inflated here get a context
        // tied to the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels requested by this fragment go through Hilt's
        // factory first.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
