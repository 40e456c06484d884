/*
 * Coroutine body that starts a system download of the view model's current image. It reads
 * imageUrl, names the file after the URL's last path segment and hands a request to
 * DownloadManager, returning without waiting for the file. create copies the captured manager and
 * view model into a new instance bound to the caller's continuation, and invoke runs that new
 * instance.
 */
package image;

import kotlin.jvm.internal.Intrinsics;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;


import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel;



import java.io.File;

import kotlin.Unit;

/**
 * Body of saveImage. It never suspends, so one call to invokeSuspend runs it to the end.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel$saveImage$1",
        f = "RandomImageViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class SaveImageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DownloadManager downloadManager;
    public final RandomImageViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the new copy rather than this instance, so each launch has its own continuation.
        return ((SaveImageContinuation) (Object) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it is rethrown before any download work starts.
        kotlin.ResultKt.throwOnFailure(result);
        DownloadManager manager = downloadManager;
        Object data = viewModel.imageUrl.getValue();
        // Throws NullPointerException when no image URL is set, so a download is queued only once
        // an image has loaded.
        Intrinsics.checkNotNull(data);
        String imageUrl = (String) data;
        Uri uri = Uri.parse(imageUrl);
        // File.getName keeps the text after the last slash; for example, a URL ending in
        // /a/cat.jpg gives cat.jpg, which is used both as the title and as the saved file name.
        String name = new File(imageUrl).getName();
        // download into the public Downloads folder, notifying on completion
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(name);
        request.setDescription(name);
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        // The download continues in the system download service after this body returns.
        manager.enqueue(request);

        return Unit.INSTANCE;
    }

    public SaveImageContinuation(DownloadManager downloadManager, RandomImageViewModel viewModel,
                                 kotlin.coroutines.Continuation<? super SaveImageContinuation> contin) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation passed
        // to invoke.
        super(2, (kotlin.coroutines.Continuation) contin);
        this.downloadManager = downloadManager;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> contin) {
            SaveImageContinuation startFile = new SaveImageContinuation(downloadManager, viewModel, (kotlin.coroutines.Continuation) contin);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) startFile;

    }
}
