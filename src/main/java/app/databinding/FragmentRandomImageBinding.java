/*
 * View binding for the random image screen: inflate creates the layout and hands its root to bind.
 * bind looks up seven required child views in a fixed order and builds the binding, or throws a
 * NullPointerException naming the first view it could not find. getRoot and both root fields
 * return the same ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenreza.android.randomgenerator.R;

/**
 * Fields other than the two roots are not final, so code holding the binding can reassign them.
 */
public final class FragmentRandomImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public FrameLayout adViewContainer;

  public MaterialButton buttonGenerate;

  public ImageView imageDownload;

  public ImageView imageSetWallpaper;

  public ImageView imageShare;

  public ImageView imageView;

  public ProgressBar progressBar;

  public FragmentRandomImageBinding(ConstraintLayout rootView, FrameLayout adViewContainer, MaterialButton buttonGenerate, ImageView imageDownload, ImageView imageSetWallpaper, ImageView imageShare, ImageView imageView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonGenerate = buttonGenerate;
    this.imageDownload = imageDownload;
    this.imageSetWallpaper = imageSetWallpaper;
    this.imageShare = imageShare;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRandomImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRandomImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; when attachToParent is true
    // the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_random_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRandomImageBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup that breaks out leaves the id of the
    // missing view for the message below.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button_generate;
      MaterialButton buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.image_download;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.image_set_wallpaper;
      ImageView imageSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imageSetWallpaper == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new FragmentRandomImageBinding((ConstraintLayout) rootView, adViewContainer, buttonGenerate, imageDownload, imageSetWallpaper, imageShare, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, so a layout edit that drops or
    // renames one of these ids fails at bind time with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
