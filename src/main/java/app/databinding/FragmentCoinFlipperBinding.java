/*
 * View binding for the coin flipper screen that only holds references: the constructor stores the
 * root and eleven child views, and getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding of fragment_coin_flipper; constructor order follows the ids (image_coin, textCoin, text_flip_stats, text_flips, text_heads, text_heads_stats, text_tails_stats).
 */
public final class FragmentCoinFlipperBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * root is the same object as rootView, kept as a second name for it.
   */
  public final ConstraintLayout root;

  public FrameLayout adViewContainer;

  public MaterialButton buttonGenerate;

  /**
   * The two guidelines carry no content; they are held like any other child view.
   */
  public Guideline guideline5;

  public Guideline guideline6;

  public ImageView coinImage;

  public TextView coinText;

  public TextView textFlipStats;

  public TextView flipsText;

  public TextView textHeads;

  public TextView headsStatsText;

  public TextView tailsStatsText;

  /**
   * Arguments are stored as given, with no null checks, so callers must pass views in parameter
   * order; two TextViews swapped here would silently swap their fields.
   */
  public FragmentCoinFlipperBinding(ConstraintLayout rootView, FrameLayout adViewContainer, MaterialButton buttonGenerate, Guideline guideline5, Guideline guideline6, ImageView coinImage, TextView coinText, TextView textFlipStats, TextView flipsText, TextView textHeads, TextView headsStatsText, TextView tailsStatsText) {
    this.rootView = rootView;
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonGenerate = buttonGenerate;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.coinImage = coinImage;
    this.coinText = coinText;
    this.textFlipStats = textFlipStats;
    this.flipsText = flipsText;
    this.textHeads = textHeads;
    this.headsStatsText = headsStatsText;
    this.tailsStatsText = tailsStatsText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
