package app.randomgenerator.fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlinx.coroutines.CoroutineStart;
import app.databinding.FragmentRandomImageBinding;
import ob.b1_2;
import ob.h1_2;
import ob.v_2;

/**
 * The type picks the branch: 0 handles a status, 1 an image URL, and any other value a wallpaper
 * URL.
 */
public final class RandomImageObserver implements Observer {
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
         // A null status and every value other than 4 are ignored.
         if (status != null && status.intValue() == 4) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.e(R.string.dialog_error_title);
            String message = fragment.getString(R.string.error_no_internet_connection_message);
            builder.a.g = message;
            builder.c(R.string.dialog_button_ok, null);
            builder.g();
         }

         return;
      }
      case 1: {
         // Load the new image into the view
         RandomImageFragment fragment = this.fragment;
         String imageUrl = (String) value;
         // A null URL skips loading, which leaves the spinner in whatever state it is in.
         if (imageUrl != null) {
            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            FragmentRandomImageBinding binding = fragment.binding;
            if (binding == null) {
               z.d_2.j("binding");
               throw null;
            }

            requestCreator.d(binding.imageView, new ImageLoadCallback(fragment));
         }

         return;
      }
      default: {
         // Set the wallpaper on a background dispatcher
         RandomImageFragment fragment = this.fragment;
         String imageUrl = (String) value;
         // Runs off the main thread because the blocking Picasso get() in
         // SetWallpaperFromUrlCoroutine throws when called on it.
         v_2 ioDispatcher = ob.f0_2.b;
         za.f_2 context = ioDispatcher;
         SetWallpaperFromUrlCoroutine block = new SetWallpaperFromUrlCoroutine(fragment, imageUrl, null);
         CoroutineStart start = CoroutineStart.DEFAULT;
         v_2 defaultDispatcher = ob.f0_2.a;
         if (context != defaultDispatcher) {
            if (ioDispatcher.get(za.e_2.a_2.q) == null) {
               context = context.plus(defaultDispatcher);
            }
         }

         h1_2 coroutine;
         // CoroutineStart.DEFAULT is not lazy, so the eager branch is always taken and the block
         // starts at once.
         if (start.isLazy()) {
            coroutine = new b1_2(context, block);
         } else {
            coroutine = new h1_2(context, true);
         }

         start.invoke(block, coroutine, coroutine);
         return;
      }
      }
   }
}
