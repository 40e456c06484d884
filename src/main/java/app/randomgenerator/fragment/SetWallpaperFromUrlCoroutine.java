/*
 * Loads an image URL with Picasso, scaled and center-cropped to the screen size stored on
 * RandomImageFragment, and installs the bitmap as the device wallpaper. RandomImageObserver
 * launches it on the IO dispatcher whenever its wallpaper branch receives a URL. Failures while
 * loading or setting reach the launching coroutine as the original exception.
 */
package app.randomgenerator.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;


/**
 * Sets the wallpaper for RandomImageFragment. invokeSuspend blocks on the network and on the wallpaper
 * service, so it must run off the main thread.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.zenreza.android.randomgenerator.fragment.image.RandomImageFragment$initObservers$3$1",
   f = "RandomImageFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetWallpaperFromUrlCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RandomImageFragment fragment;
   public final String imageUrl;

   public SetWallpaperFromUrlCoroutine(RandomImageFragment fragment, String imageUrl, kotlin.coroutines.Continuation<? super SetWallpaperFromUrlCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
      this.imageUrl = imageUrl;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Copies the captured fragment and URL into a new instance; the value argument is unused.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetWallpaperFromUrlCoroutine(this.fragment, this.imageUrl, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Runs the body directly in a fresh instance. invokeSuspend has no suspension point, so the result is
      // always Unit.
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
      SetWallpaperFromUrlCoroutine coroutine = new SetWallpaperFromUrlCoroutine(this.fragment, this.imageUrl, completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // A failed resume result is rethrown here before any loading starts.
         kotlin.ResultKt.throwOnFailure(result);
         WallpaperManager wallpaperManager = this.fragment.wallpaperManager;
         // A fragment whose wallpaperManager was never injected fails here with
         // UninitializedPropertyAccessException.
         if (wallpaperManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
            throw null;
         }

         String imageUrl = this.imageUrl;
         RandomImageFragment fragment = this.fragment;
         // resize with centerCrop gives a bitmap of exactly these dimensions; a 720 by 1280 screen
         // gets a 720 by 1280 bitmap taken from the centre of the source.
         int screenWidth = fragment.screenWidth;
         int screenHeight = fragment.screenHeight;
         RequestCreator requestCreator = Picasso.get().load(imageUrl);
         requestCreator.resize(screenWidth, screenHeight);
         requestCreator.centerCrop();
         // get blocks until the image is loaded and throws IOException on failure.
         Bitmap bitmap = requestCreator.get();
         // The four-argument overload exists from API 24; a null crop hint uses the whole bitmap,
         // and true allows backup.
         if (Build.VERSION.SDK_INT >= 24) {
            // 3 = system and lock screen
            wallpaperManager.setBitmap(bitmap, null, true, 3);
         } else {
            // Releases before API 24 offer only this single-argument form.
            wallpaperManager.setBitmap(bitmap);
         }

         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         // Checked exceptions from loading or setting, such as IOException, propagate unwrapped.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so the original throwable is thrown; the return type
      // only lets callers write throw.
      throw (T) thrown;
   }
}
