/*
 * Coroutine body that opens a history item's image by passing its URL and the fragment's context
 * to ImageUtils.openImage. It captures the fragment and item; create and invoke copy both into a
 * new instance with the given completion, and invokeSuspend runs to the end without suspending.
 */
package app.randomgenerator.fragment;

import kotlin.Unit;


import app.history4.ImageHistory;
import app.utils.ImageUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.zenreza.android.randomgenerator.fragment.image.RandomImageHistoryFragment$onImageClick$1$1",
   f = "RandomImageHistoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HistoryImageOpenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ImageHistoryFragment fragment;
   public final ImageHistory item;

   public HistoryImageOpenCoroutine(ImageHistoryFragment fragment, ImageHistory item, kotlin.coroutines.Continuation<? super HistoryImageOpenCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // The coroutine machinery uses this copy; the value argument is unused.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HistoryImageOpenCoroutine(this.fragment, this.item, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Runs the body directly in a fresh instance and always returns Unit, since invokeSuspend has no
      // suspension point.
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
      HistoryImageOpenCoroutine coroutine = new HistoryImageOpenCoroutine(this.fragment, this.item, completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any work is done.
      kotlin.ResultKt.throwOnFailure(result);
      // requireContext throws IllegalStateException if the fragment is detached by the time this
      // runs, so it has to be launched while the fragment is attached.
      ImageUtils.openImage(this.fragment.requireContext(), this.item.imageUrl);
      return Unit.INSTANCE;
   }
}
