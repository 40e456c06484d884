package app.randomgenerator.fragment;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import fb.p_2;

import app.history4.ImageHistory;

/**
 * Sets a history item's image as the wallpaper. k blocks on the network and on the wallpaper
 * service, so it must run off the main thread.
 */
@bb.e_2(
   c = "com.zenreza.android.randomgenerator.fragment.image.RandomImageHistoryFragment$onImageClick$3$1",
   f = "RandomImageHistoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HistoryImageWallpaperCoroutine extends bb.h_2 implements p_2 {
   public final ImageHistoryFragment fragment;
   public final ImageHistory item;

   public HistoryImageWallpaperCoroutine(ImageHistoryFragment fragment, ImageHistory item, za.d_2<? super HistoryImageWallpaperCoroutine> completion) {
      super(2, (za.d_2) completion);
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final za.d_2<wa.k_2> a(Object value, za.d_2<?> completion) {
      return (za.d_2<wa.k_2>) (za.d_2) new HistoryImageWallpaperCoroutine(this.fragment, this.item, (za.d_2) completion);
   }

   @Override
   public Object f(Object scope, Object continuation) {
      // Runs the body directly in a fresh instance. k has no suspension point, so the result is
      // always Unit.
      za.d_2 completion = (za.d_2) continuation;
      HistoryImageWallpaperCoroutine coroutine = new HistoryImageWallpaperCoroutine(this.fragment, this.item, completion);
      wa.k_2 unit = wa.k_2.a;
      coroutine.k(unit);
      return unit;
   }

   @Override
   public final Object k(Object result) {
      try {
         e.f_2.l(result);
         ImageHistoryFragment fragment = this.fragment;
         WallpaperManager wallpaperManager = fragment.wallpaperManager;
         if (wallpaperManager == null) {
            z.d_2.j("wallpaperManager");
            throw null;
         }

         String imageUrl = this.item.imageUrl;
         int screenWidth = fragment.screenWidth;
         int screenHeight = fragment.screenHeight;
         RequestCreator requestCreator = Picasso.get().load(imageUrl);
         requestCreator.b.a(screenWidth, screenHeight);
         requestCreator.a();
         // Picasso's get() blocks until the bitmap has loaded and throws IOException on failure.
         Bitmap bitmap = requestCreator.get();
         // The four-argument setBitmap exists only from API 24, and a null crop hint uses the
         // whole bitmap. Older versions set only the system wallpaper.
         if (Build.VERSION.SDK_INT >= 24) {
            // 3 = system and lock screen
            wallpaperManager.setBitmap(bitmap, null, true, 3);
         } else {
            wallpaperManager.setBitmap(bitmap);
         }

         return wa.k_2.a;
      } catch (Throwable throwable) {
         // Rethrows unchanged, so an IOException from loading or from setBitmap reaches the caller
         // unwrapped.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
