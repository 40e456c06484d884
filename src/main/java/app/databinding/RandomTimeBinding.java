/*
 * Holds the views of either of two screens that share a root, an ad container and a generate
 * button, and returns the root to ViewBinding callers. Which constructor built the object decides
 * which fields are filled. The time constructor leaves the ticket fields null, and the ticket
 * constructor leaves the clock and time fields null, so code must know which layout was bound
 * before using them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.ClockView;
import com.zenreza.android.randomgenerator.view.EraserTicketView;

/**
 * View binding shared by fragment_random_time and fragment_lucky_ticket (one constructor per layout; button and buttonGenerate are the same view).
 */
public final class RandomTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  public final ConstraintLayout root;

  public FrameLayout adViewContainer;

  public MaterialButton buttonGenerate;

  /**
   * Alias of buttonGenerate: both constructors assign the same button to both fields.
   */
  public MaterialButton button;

  public ClockView clockView;

  public TextView textTime;

  public TextView textTimeHack;

  public ImageView imageTicket;

  public TextView textTicketStatus;

  public EraserTicketView ticketEraser;

  public RandomTimeBinding(ConstraintLayout rootView, FrameLayout adViewContainer, MaterialButton buttonGenerate, ClockView clockView, TextView textTime, TextView textTimeHack) {
    this.rootView = rootView;
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonGenerate = buttonGenerate;
    this.button = buttonGenerate;
    this.clockView = clockView;
    this.textTime = textTime;
    this.textTimeHack = textTimeHack;
  }

  public RandomTimeBinding(ConstraintLayout rootView, FrameLayout adViewContainer, MaterialButton buttonGenerate, ImageView imageTicket, TextView textTicketStatus, EraserTicketView ticketEraser) {
    this.rootView = rootView;
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonGenerate = buttonGenerate;
    this.button = buttonGenerate;
    this.imageTicket = imageTicket;
    this.textTicketStatus = textTicketStatus;
    this.ticketEraser = ticketEraser;
  }

  /**
   * Returns rootView, which both constructors also store in root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
