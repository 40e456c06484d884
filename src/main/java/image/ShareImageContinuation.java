/*
 * Coroutine body that shares the view model's current image URL through ShareUtils.shareImage
 * using the captured context. It never suspends. create builds a new instance that carries the
 * same context and view model, and invoke runs that new instance. Because a missing URL throws, an
 * image has to be loaded before sharing.
 */
package image;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel;



import kotlin.Unit;

import app.utils.ShareUtils;

/**
 * Body of shareImage. It never suspends, so invokeSuspend completes in a single call.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel$shareImage$1",
        f = "RandomImageViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class ShareImageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final RandomImageViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The context and view model carry over unchanged, so copies differ only in their
        // continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new ShareImageContinuation(context, viewModel, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {

        // Creates a fresh instance through create and runs its body immediately.
        return ((ShareImageContinuation) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any sharing happens.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        RandomImageViewModel randomImageViewModel = this.viewModel;
        Object imageUrl = randomImageViewModel.imageUrl.getValue();
        // Throws NullPointerException when imageUrl holds no value, before ShareUtils is reached.
        Intrinsics.checkNotNull(imageUrl);
        ShareUtils.shareImage(context, (String) imageUrl);
        return Unit.INSTANCE;
    }

    public ShareImageContinuation(Context context, RandomImageViewModel viewModel,
                                  kotlin.coroutines.Continuation<? super ShareImageContinuation> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation passed
        // to invoke.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.context = context;
        this.viewModel = viewModel;
    }
}
