package image;

import android.content.Context;

import bb.e_2;
import bb.h_2;

import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel;

import e.f_2;

import fb.p_2;

import wa.k_2;

import app.utils.ShareUtils;

/**
 * Body of shareImage. It never suspends, so k completes in a single call.
 */
@e_2(
        c = "com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel$shareImage$1",
        f = "RandomImageViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class ShareImageContinuation extends h_2 implements p_2 {
    public final Context context;
    public final RandomImageViewModel viewModel;

    @Override
    public final za.d_2<k_2> a(Object obj, za.d_2<?> continuation) {
        return (za.d_2<k_2>) (za.d_2) (new ShareImageContinuation(context, viewModel, (za.d_2) continuation));
    }

    @Override
    public Object f(Object coroutineScope, Object continuation) {

        // Creates a fresh instance through a and runs its body immediately.
        return ((ShareImageContinuation) a(coroutineScope, (za.d_2) continuation)).
                k(k_2.a);
    }

    @Override
    public final Object k(Object obj) {
        f_2.l(obj);
        Context context = this.context;
        RandomImageViewModel randomImageViewModel = this.viewModel;
        // The URL is read when the body runs, not when it was launched, so any later change is
        // what gets shared.
        Object imageUrl = randomImageViewModel.imageUrl.d();
        z.d_2.c(imageUrl);
        ShareUtils.shareImage(context, (String) imageUrl);
        return k_2.a;
    }

    public ShareImageContinuation(Context context, RandomImageViewModel viewModel,
                                  za.d_2<? super ShareImageContinuation> continuation) {
        super(2, (za.d_2) continuation);
        this.context = context;
        this.viewModel = viewModel;
    }
}
