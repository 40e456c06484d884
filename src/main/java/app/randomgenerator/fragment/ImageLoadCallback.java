/*
 * Picasso callback that hides the fragment's progress bar once an image load ends, whether it
 * succeeded or failed. RandomImageObserver passes one with each load, and RandomImageClickListener
 * shows the bar before a new image is requested.
 */
package app.randomgenerator.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentRandomImageBinding;

public final class ImageLoadCallback implements com.squareup.picasso.Callback {
   public final RandomImageFragment fragment;

   public ImageLoadCallback(RandomImageFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * On a load failure the spinner is hidden.
    */
   @Override
   public void onError(Exception exception) {
      // binding is lateinit; a callback that arrives before the view binding is set throws instead
      // of doing nothing.
      FragmentRandomImageBinding binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.progressBar.setVisibility(View.GONE);
   }

   /**
    * Runs on success only.
    */
   @Override
   public void onSuccess() {
      FragmentRandomImageBinding binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Same outcome as onError; the loaded image is already in the view, so only the spinner
      // changes.
      binding.progressBar.setVisibility(View.GONE);
   }
}
