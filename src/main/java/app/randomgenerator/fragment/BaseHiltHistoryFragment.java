/*
 * Gives ImageHistoryFragment its Hilt wiring: a fragment-bound context wrapper, a component
 * manager built lazily under a lock, and member injection done once through
 * HistoryFragmentInjector. Each onAttach overload builds the wrapper and injects. getContext and
 * the layout inflater return wrapped contexts so dependency lookups go through the fragment
 * component. The cast in injectIfNecessary means a subclass that is not an ImageHistoryFragment
 * fails with a ClassCastException on first attach.
 */
package app.randomgenerator.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.fragments.AdBannerFragment;

public abstract class BaseHiltHistoryFragment extends AdBannerFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Stays null until the first attach or getContext call while attached, and is kept for the
    * fragment's life.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile makes the manager built inside the synchronized block visible to readers outside it.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Stops the second onAttach overload, or a later attach, from injecting again.
    */
   public boolean injected = false;

   public final void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // Only a wrapper from an earlier attach can point at a different activity; that case trips
      // the state check.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the fragment-scoped context rather than the activity's.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check is the fast path, and the locked check keeps a
      // single manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public void injectIfNecessary() {
      if (!this.injected) {
         // Marked before the injector runs, so a re-entrant call cannot inject twice.
         this.injected = true;
         ((HistoryFragmentInjector) this.generatedComponent()).injectImageHistoryFragment((ImageHistoryFragment) this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public Context getContext() {
      // Null whenever the fragment is not attached, as in the base class.
      if (super.getContext() == null) {
         return null;
      }

      // The base context is known non-null here, so the wrapper can be created from it.
      this.ensureContextWrapper();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The base factory is passed through so view models not handled by Hilt are still created by
      // it.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
