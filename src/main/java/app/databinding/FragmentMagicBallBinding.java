/*
 * View binding for the magic ball screen: inflate creates the layout and passes its root to bind.
 * bind looks up five required child views by id and either builds the binding or throws an
 * exception naming the first missing one. The root is kept as a plain View, with no cast to a
 * layout class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding of fragment_magic_ball.
 */
public final class FragmentMagicBallBinding implements ViewBinding {
  public final View rootView;

  public final View root;

  public FrameLayout adViewContainer;

  public View buttonGenerate;

  public EditText editTextQuestion;

  public ImageView imagePrediction;

  public TextView textPrompt;

  public FragmentMagicBallBinding(View rootView, FrameLayout adViewContainer, View buttonGenerate, EditText editTextQuestion, ImageView imagePrediction, TextView textPrompt) {
    this.rootView = rootView;
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonGenerate = buttonGenerate;
    this.editTextQuestion = editTextQuestion;
    this.imagePrediction = imagePrediction;
    this.textPrompt = textPrompt;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentMagicBallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMagicBallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_magic_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMagicBallBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup fails and breaks out of
    // the block, id still names the missing view.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button_generate;
      View buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.edit_text_question;
      EditText editTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuestion == null) {
        break missingId;
      }

      id = R.id.image_prediction;
      ImageView imagePrediction = ViewBindings.findChildViewById(rootView, id);
      if (imagePrediction == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      return new FragmentMagicBallBinding(rootView, adViewContainer, buttonGenerate, editTextQuestion, imagePrediction, textPrompt);
    }
    // getResourceName gives the full name, in the form package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
