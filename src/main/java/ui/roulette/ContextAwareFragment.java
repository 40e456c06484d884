package ui.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.g0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps its context for the component manager and injects itself once
 * attached.
 */
public abstract class ContextAwareFragment extends p_2 implements
    sa.b_2 {

  /**
   * Wraps the context and injects as soon as the fragment is attached.
   */
  @Override
  public void R(Context context) {
    super.R(context);
    initContext();
    inject();
  }

  // Created lazily once the fragment has a context
  public ContextWrapper legacyContext;

  @Override
  public Context u() {
    // Returns null only while there is no base context and no wrapper yet; once built, the wrapper
    // is returned even if the base context is gone.
    if (super.u() == null && legacyContext == null) {
      return null;
    }

    initContext();
    return legacyContext;
  }

  /**
   * Builds the wrapper once; later calls keep the first one even if the base context changes.
   */
  public final void initContext() {
    if (legacyContext == null) {
      Context superContext = super.u();
      legacyContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
    }
  }

  @Override
  public void Q(Activity activity) {
    U = true;
    ContextWrapper wrappedActivity = legacyContext;
    // Re-attaching is allowed only to the activity the existing wrapper was built around.
    q.a_2.a(wrappedActivity == null || dagger.hilt.android.internal.managers.f_2.b(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater Z(Bundle savedInstanceState) {
    // Wrapping the inflater gives inflated views the fragment wrapper as their context.
    LayoutInflater layoutInflater = super.Z(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  public boolean injected = false;

  // Lazily create the component manager.
  @Override
  public final Object e() {
    // Double-checked locking; volatile makes the new manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.e();
  }

  public final Object componentLock = new Object();

  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  /**
   * Both attach overrides call this; the flag keeps injection to one run. The cast requires a
   * RouletteFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ComponentInjector) e()).inject((RouletteFragment) this);
    }
  }

  @Override
  public g0_2.b_2 v() {
    return qa.a_2.a(this, super.v());
  }
}
