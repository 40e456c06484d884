package app.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The dialog_roulette_settings views as DialogClickListener reads them (the untyped fields R8
 * merged with a Volley request queue; that part is in RequestQueueNet.java). Subclassed by
 * dialogbinding.RouletteSettingsBinding and app.databinding.DialogRouletteSettingsBinding.
 */
public class RequestQueue {
  public final Object cacheQueue;
  public final Object networkQueue;
  public final Object cache;
  public final Object network;
  public final Object currentRequests;
  public final Object networkDispatchers;
  public Object cacheDispatcher;
  public final Object eventListeners;
  public final Object finishedListeners;
  public final Object sequenceNumber;
  public final Object responseDelivery;

  /**
   * Keeps the views of a layout in the fields of this class.
   */
  public RequestQueue(ConstraintLayout root, MaterialCheckBox checkBox, RadioButton firstRadioButton,
    RadioButton secondRadioButton, RadioGroup radioGroup, ConstraintLayout contentLayout,
    AppCompatSeekBar firstSeekBar, AppCompatSeekBar secondSeekBar, TextView firstTextView,
    TextView secondTextView, TextView thirdTextView) {
    // Here every field holds a view (the queue constructor and its add, start and notifyFinished
    // are in RequestQueueNet.java).
    this.sequenceNumber = root;
    this.cacheQueue = checkBox;
    this.networkQueue = firstRadioButton;
    this.cache = secondRadioButton;
    this.network = radioGroup;
    this.currentRequests = contentLayout;
    this.networkDispatchers = firstSeekBar;
    cacheDispatcher = secondSeekBar;
    this.eventListeners = firstTextView;
    this.finishedListeners = secondTextView;
    this.responseDelivery = thirdTextView;
  }
}
