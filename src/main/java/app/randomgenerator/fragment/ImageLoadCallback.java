package app.randomgenerator.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;

import app.databinding.FragmentRandomImageBinding;

public final class ImageLoadCallback implements com.squareup.picasso.Callback {
   public final RandomImageFragment fragment;

   public ImageLoadCallback(RandomImageFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Load failures are ignored, so after an error the spinner stays visible.
    */
   @Override
   public void onError(Exception exception) {
   }

   /**
    * Runs on success only; 8 is View.GONE.
    */
   @Override
   public void onSuccess() {
      FragmentRandomImageBinding binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((ProgressBar) binding.progressBar).setVisibility(8);
   }
}
