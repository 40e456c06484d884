/*
 * LiveData observer for the random-image screen; the type number given at construction fixes its
 * behaviour: 0 reacts to a status code, 1 loads a new image URL into the image view, and any other
 * type sets that URL as the wallpaper. Values arrive untyped and are cast in each branch, so each
 * instance must observe data of the matching type, an Integer for type 0 and a String otherwise.
 */
package app.randomgenerator.fragment;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlinx.coroutines.CoroutineStart;
import app.databinding.FragmentRandomImageBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class RandomImageObserver implements Observer<Object> {
   /**
    * Selects the branch in onChanged; every value except 0 and 1 takes the wallpaper branch.
    */
   public final int type;
   public final RandomImageFragment fragment;

   public RandomImageObserver(RandomImageFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
      case 0: {
         // Status 4 shows the no-connection error dialog
         RandomImageFragment fragment = this.fragment;
         Integer status = (Integer) value;
         // A null value and every status other than 4 are ignored; the dialog's only button, OK,
         // has no action.
         if (status != null && status.intValue() == 4) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setTitle(R.string.dialog_error_title);
            String message = fragment.getString(R.string.error_no_internet_connection_message);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.dialog_button_ok, null);
            builder.show();
         }

         return;
      }
      case 1: {
         // Load the new image into the view
         RandomImageFragment fragment = this.fragment;
         String imageUrl = (String) value;
         // A null URL leaves the current image and the progress bar as they are.
         if (imageUrl != null) {
            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            FragmentRandomImageBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // into with a callback loads asynchronously and reports to ImageLoadCallback on the
            // main thread.
            requestCreator.into(binding.imageView, new ImageLoadCallback(fragment));
         }

         return;
      }
      default: {
         // Set the wallpaper on a background dispatcher
         RandomImageFragment fragment = this.fragment;
         String imageUrl = (String) value;
         SetWallpaperFromUrlCoroutine block = new SetWallpaperFromUrlCoroutine(fragment, imageUrl, null);
         // The IO dispatcher is needed because the coroutine loads the bitmap and sets the
         // wallpaper synchronously; GlobalScope means the job is cancelled with neither the
         // fragment nor the view model.
         BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
         return;
      }
      }
   }
}
