/*
 * Single click handler for the random-image screen; the action number given at construction picks
 * the behaviour: 0 generates a new image, 1 requests the wallpaper, 2 downloads, and any other
 * value shares. Each branch reads the fragment's view model and, where needed, its injected
 * DownloadManager or WallpaperManager. Download and share run as coroutines in the view model's
 * scope, while the wallpaper branch only writes the current URL to wallpaperImageUrl.
 */
package app.randomgenerator.fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentRandomImageBinding;
import app.dialogs.DialogClickListener;
import app.dialogs.DialogDismissListener;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.image.RandomImageViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import image.SaveImageContinuation;
import image.ShareImageContinuation;

public final class RandomImageClickListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick; every value other than 0, 1 and 2 falls to the share branch.
    */
   public final int action;
   public final RandomImageFragment fragment;

   public RandomImageClickListener(RandomImageFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
      case 0: {
         // Log the event and generate a new image
         RandomImageFragment fragment = this.fragment;
         Context context = fragment.requireContext();
         Context stringContext = fragment.requireContext();
         String mode = RandomModeActivity.RandomMode.RANDOM_IMAGE.toString();
         FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
         // The event name and parameter key come from string resources, and the parameter value is
         // the RANDOM_IMAGE mode name.
         String eventName = stringContext.getString(R.string.firebase_log_event_generating_value);
         Bundle params = new Bundle();
         params.putString(stringContext.getString(R.string.firebase_log_generating_value), mode);
         analytics.logEvent(eventName, params);
         FragmentRandomImageBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Shown here and hidden by ImageLoadCallback when the next image load ends.
         binding.progressBar.setVisibility(View.VISIBLE);
         fragment.getViewModel().generateImage();
         return;
      }
      case 1: {
         // Set the current image as wallpaper
         RandomImageFragment fragment = this.fragment;
         RandomImageViewModel viewModel = fragment.getViewModel();
         // Only checks that the manager was injected; this branch does not set the wallpaper
         // itself.
         if (fragment.wallpaperManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
            throw null;
         }

         String imageUrl = viewModel.imageUrl.getValue();
         // With no current image, wallpaperImageUrl is left alone, but the toast below still
         // shows.
         if (imageUrl != null) {
            viewModel.wallpaperImageUrl.setValue(imageUrl);
         }

         Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_setting_wallpaper), Toast.LENGTH_SHORT).show();
         return;
      }
      case 2: {
         // Download the current image, asking for the storage permission first
         RandomImageFragment fragment = this.fragment;
         FragmentActivity activity = fragment.requireActivity();
         // 0 is PackageManager.PERMISSION_GRANTED; passing the app's own pid and uid asks whether
         // this app holds the permission.
         if (activity.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", android.os.Process.myPid(),
                 android.os.Process.myUid()) == 0) {
            RandomImageViewModel viewModel = fragment.getViewModel();
            DownloadManager downloadManager = fragment.downloadManager;
            if (downloadManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
               throw null;
            }

            // EmptyCoroutineContext keeps the view model scope's main dispatcher, and the job is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImageContinuation(downloadManager, viewModel, null));
         } else {
            int sdkInt = Build.VERSION.SDK_INT;
            boolean showRationale;
            // Rationales exist only from API 23; below that, showRationale stays false.
            if (sdkInt >= 23) {
               showRationale = activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
               showRationale = false;
            }

            if (showRationale) {
               AlertDialog.Builder builder = new AlertDialog.Builder(activity);
               String message = activity.getString(R.string.rationale_msg_download_files);
               builder.setMessage(message);
               builder.setPositiveButton(activity.getString(R.string.dialog_grant_permission), new DialogClickListener(activity));
               builder.setNegativeButton(R.string.dialog_button_cancel, DialogDismissListener.DISMISS);
               builder.show();
            } else if (sdkInt >= 23) {
               activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
         }

         return;
      }
      default: {
         // Share the current image
         RandomImageFragment fragment = this.fragment;
         RandomImageViewModel viewModel = fragment.getViewModel();
         Context context = fragment.requireContext();
         // Unlike download, sharing runs on the IO dispatcher; the context is captured now, before
         // the coroutine starts.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShareImageContinuation(context, viewModel, null));
         return;
      }
      }
   }
}
