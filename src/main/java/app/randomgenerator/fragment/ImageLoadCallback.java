package app.randomgenerator.fragment;

import android.widget.ProgressBar;

import app.databinding.FragmentRandomImageBinding;

public final class ImageLoadCallback implements ma.b_2 {
   public final RandomImageFragment fragment;

   public ImageLoadCallback(RandomImageFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Load failures are ignored, so after an error the spinner stays visible.
    */
   @Override
   public void a(Exception exception) {
   }

   /**
    * Runs on success only; 8 is View.GONE.
    */
   @Override
   public void b() {
      FragmentRandomImageBinding binding = this.fragment.binding;
      if (binding == null) {
         z.d_2.j("binding");
         throw null;
      }

      ((ProgressBar) binding.progressBar).setVisibility(8);
   }
}
