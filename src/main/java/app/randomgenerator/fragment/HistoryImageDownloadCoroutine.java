package app.randomgenerator.fragment;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import fb.p_2;

import java.io.File;

import app.history4.ImageHistory;

/**
 * Queues a system download of a history image into the public Downloads folder.
 */
@bb.e_2(
   c = "com.zenreza.android.randomgenerator.fragment.image.RandomImageHistoryFragment$onImageClick$2$1$1",
   f = "RandomImageHistoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HistoryImageDownloadCoroutine extends bb.h_2 implements p_2 {
   public final ImageHistoryFragment fragment;
   public final ImageHistory item;

   public HistoryImageDownloadCoroutine(ImageHistoryFragment fragment, ImageHistory item, za.d_2<? super HistoryImageDownloadCoroutine> completion) {
      super(2, (za.d_2) completion);
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final za.d_2<wa.k_2> a(Object value, za.d_2<?> completion) {
      return (za.d_2<wa.k_2>) (za.d_2) new HistoryImageDownloadCoroutine(this.fragment, this.item, (za.d_2) completion);
   }

   @Override
   public Object f(Object scope, Object continuation) {
      za.d_2 completion = (za.d_2) continuation;
      HistoryImageDownloadCoroutine coroutine = new HistoryImageDownloadCoroutine(this.fragment, this.item, completion);
      wa.k_2 unit = wa.k_2.a;
      coroutine.k(unit);
      return unit;
   }

   @Override
   public final Object k(Object result) {
      e.f_2.l(result);
      DownloadManager downloadManager = this.fragment.downloadManager;
      if (downloadManager == null) {
         z.d_2.j("downloadManager");
         throw null;
      }

      String imageUrl = this.item.imageUrl;
      Uri uri = Uri.parse(imageUrl);
      String name = (new File(imageUrl)).getName();
      DownloadManager.Request request = new DownloadManager.Request(uri);
      request.setTitle(name);
      request.setDescription(name);
      // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays after the download
      // finishes.
      request.setNotificationVisibility(1);
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
      // enqueue returns at once and the system service does the download, so this body never waits
      // for it.
      downloadManager.enqueue(request);
      return wa.k_2.a;
   }
}
