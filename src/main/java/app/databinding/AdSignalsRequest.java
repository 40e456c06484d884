/*
 * Stores nine views of one layout (a root ConstraintLayout, a frame, three material buttons, a
 * floating action button, two guidelines and a recycler list) as plain Object fields. Callers must
 * cast each slot back to its view type before use.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The fragment_random_list views as RandomListFragment keeps them, in nine untyped slots (R8 merged
 * this holder with a Google Mobile Ads signals request; that part is in AdSignalsRequestAds.java).
 */
public final class AdSignalsRequest {
    /**
     * The root layout, and the only final slot; the other eight can be reassigned after
     * construction.
     */
    public final Object component;
    public Object extras;
    public Object contextHolder;
    public Object keyHolder;
    public Object bundleHolder;
    public Object adRequest;
    public Object signalsTask;
    public Object signalsOptions;
    public Object signalsRequest;

    /**
     * Stores each argument into the slot in the same position; no argument is checked, so a null
     * view stays null in its slot.
     */
    public AdSignalsRequest(ConstraintLayout component, FrameLayout extras, MaterialButton contextHolder, MaterialButton keyHolder, MaterialButton bundleHolder, FloatingActionButton adRequest, Guideline signalsTask, Guideline signalsOptions, RecyclerView signalsRequest) {
        this.component = component;
        this.extras = extras;
        this.contextHolder = contextHolder;
        this.keyHolder = keyHolder;
        this.bundleHolder = bundleHolder;
        this.adRequest = adRequest;
        this.signalsTask = signalsTask;
        this.signalsOptions = signalsOptions;
        this.signalsRequest = signalsRequest;
    }
}
