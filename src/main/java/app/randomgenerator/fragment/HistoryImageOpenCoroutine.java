package app.randomgenerator.fragment;

import fb.p_2;

import app.history4.ImageHistory;
import app.utils.ImageUtils;

/**
 * Opens a history item's image. requireContext throws unless the fragment is attached when this
 * runs.
 */
@bb.e_2(
   c = "com.zenreza.android.randomgenerator.fragment.image.RandomImageHistoryFragment$onImageClick$1$1",
   f = "RandomImageHistoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HistoryImageOpenCoroutine extends bb.h_2 implements p_2 {
   public final ImageHistoryFragment fragment;
   public final ImageHistory item;

   public HistoryImageOpenCoroutine(ImageHistoryFragment fragment, ImageHistory item, za.d_2<? super HistoryImageOpenCoroutine> completion) {
      super(2, (za.d_2) completion);
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final za.d_2<wa.k_2> a(Object value, za.d_2<?> completion) {
      return (za.d_2<wa.k_2>) (za.d_2) new HistoryImageOpenCoroutine(this.fragment, this.item, (za.d_2) completion);
   }

   @Override
   public Object f(Object scope, Object continuation) {
      // Runs the body directly in a fresh instance and always returns Unit, since k has no
      // suspension point.
      za.d_2 completion = (za.d_2) continuation;
      HistoryImageOpenCoroutine coroutine = new HistoryImageOpenCoroutine(this.fragment, this.item, completion);
      wa.k_2 unit = wa.k_2.a;
      coroutine.k(unit);
      return unit;
   }

   @Override
   public final Object k(Object result) {
      e.f_2.l(result);
      ImageUtils.openImage(this.fragment.requireContext(), this.item.imageUrl);
      return wa.k_2.a;
   }
}
