/*
 * Coroutine body that gives a history item's image URL to the system DownloadManager, saving the
 * file in the public Downloads folder under the URL's last path segment. The body does no network
 * work itself: enqueue returns at once and the system service carries out the download. create and
 * invoke each build a fresh instance bound to the same fragment and item.
 */
package app.randomgenerator.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;


import java.io.File;

import app.history4.ImageHistory;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.zenreza.android.randomgenerator.fragment.image.RandomImageHistoryFragment$onImageClick$2$1$1",
   f = "RandomImageHistoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HistoryImageDownloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ImageHistoryFragment fragment;
   public final ImageHistory item;

   public HistoryImageDownloadCoroutine(ImageHistoryFragment fragment, ImageHistory item, kotlin.coroutines.Continuation<? super HistoryImageDownloadCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // The value argument is ignored; the body needs only the captured fragment and item.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HistoryImageDownloadCoroutine(this.fragment, this.item, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Runs the body at once in a new instance and returns Unit, since invokeSuspend never
      // suspends.
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
      HistoryImageDownloadCoroutine coroutine = new HistoryImageDownloadCoroutine(this.fragment, this.item, completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Throws if the coroutine was resumed with a failure; on the normal path the result is Unit.
      kotlin.ResultKt.throwOnFailure(result);
      DownloadManager downloadManager = this.fragment.downloadManager;
      // downloadManager is a lateinit field, so reading it before injection throws
      // UninitializedPropertyAccessException here.
      if (downloadManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
         throw null;
      }

      String imageUrl = this.item.imageUrl;
      Uri uri = Uri.parse(imageUrl);
      // File.getName keeps the text after the last slash, so a URL ending in /a/b/pic.jpg gives
      // pic.jpg, used below as the title, description and file name.
      String name = (new File(imageUrl)).getName();
      DownloadManager.Request request = new DownloadManager.Request(uri);
      request.setTitle(name);
      request.setDescription(name);
      // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification shows during the download
      // and stays after it completes.
      request.setNotificationVisibility(1);
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
      downloadManager.enqueue(request);
      return Unit.INSTANCE;
   }
}
