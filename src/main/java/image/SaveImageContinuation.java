package image;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import bb.e_2;
import bb.h_2;

import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel;

import e.f_2;

import fb.p_2;

import java.io.File;

import wa.k_2;

/**
 * Body of saveImage. It never suspends, so one call to k runs it to the end.
 */
@e_2(
        c = "com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel$saveImage$1",
        f = "RandomImageViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class SaveImageContinuation extends h_2 implements p_2 {
    public final DownloadManager downloadManager;
    public final RandomImageViewModel viewModel;

    @Override
    public Object f(Object scope, Object continuation) {
        // Binds a fresh copy to the continuation and runs its body at once.
        return ((SaveImageContinuation) this.a(scope, (za.d_2) continuation)).k(k_2.a);
    }

    @Override
    public final Object k(Object result) {
        f_2.l(result);
        DownloadManager manager = downloadManager;
        Object data = viewModel.imageUrl.d();
        z.d_2.c(data);
        String imageUrl = (String) data;
        Uri uri = Uri.parse(imageUrl);
        // Name is the last path segment. For example, "/images/cat.jpg" gives "cat.jpg", and
        // "pic.png?w=200" keeps its query part.
        String name = new File(imageUrl).getName();
        // download into the public Downloads folder, notifying on completion
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(name);
        request.setDescription(name);
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        // Returns at once, and the id is discarded. The download continues in the system service
        // after this method ends.
        manager.enqueue(request);

        return k_2.a;
    }

    public SaveImageContinuation(DownloadManager downloadManager, RandomImageViewModel viewModel,
                                 za.d_2<? super SaveImageContinuation> contin) {
        super(2, (za.d_2) contin);
        this.downloadManager = downloadManager;
        this.viewModel = viewModel;
    }

    @Override
    public final za.d_2<k_2> a(Object value, za.d_2<?> contin) {
            // Each start gets a new instance, so one instance is never resumed twice.
            SaveImageContinuation startFile = new SaveImageContinuation(downloadManager, viewModel, (za.d_2) contin);
        return (za.d_2<k_2>) (za.d_2) startFile;

    }
}
