/*
 * Ad-banner fragment base for RoulettePresetsFragment with the same attach flow: each onAttach
 * wraps the context once and then injects through the fragment component cast to
 * PresetsFragmentInjector. getContext and the layout inflater expose the wrapper. The component
 * manager is created lazily under a lock, and view models default to Hilt's factory with the
 * superclass factory as its fallback.
 */
package ui.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.AdBannerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps its context for the component manager and injects itself once
 * attached.
 */
public abstract class LegacyContextFragment extends AdBannerFragment implements
    dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Created lazily once the fragment has a context
  public ContextWrapper legacyContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Null whenever the fragment is not attached, as in the base class.
    if (super.getContext() == null) {
      return null;
    }

    initContext();
    return legacyContext;
  }

  public final void initContext() {
    // The wrapper is built from the first attached context and kept, so getContext returns the
    // same object for the rest of this instance's life.
    if (legacyContext == null) {
      Context superContext = super.getContext();
      legacyContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = legacyContext;
    // If a wrapper already exists, its activity must be the one now attaching; otherwise
    // checkState fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public boolean injected = false;

  // Lazily create the component manager.
  @Override
  public final Object generatedComponent() {
    // The volatile read avoids locking once the manager exists, and the repeat check inside the
    // lock ensures only one manager is ever assigned.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final Object componentLock = new Object();

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public void inject() {
    // Set before the cast and call, so whichever onAttach path comes second skips injection; it is
    // never cleared.
    if (!injected) {
      injected = true;
      ((PresetsFragmentInjector) generatedComponent()).injectRoulettePresetsFragment((RoulettePresetsFragment) this);
    }
  }
}
