/*
 * Applies view-model LiveData changes to EvtaTecFragment's views, with one class serving two
 * streams and the mode deciding which. When new digits arrive, it hands them to the eraser view
 * and fades the status text out, which hides the previous result until DigitsCallback fades it in
 * again. When a new colour arrives, it tints the ticket image and requests a redraw. Both branches
 * read the fragment's binding at call time, so they depend on being registered after onCreateView
 * has set it.
 */
package app.evtatec;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.EraserTicketView;

import app.databinding.RandomTimeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecObserver implements Observer {

    /**
     * Fixed at construction; EvtaTecFragment passes 0 for ticketNumber and 1 for colorIndex.
     */
    public final int mode;
    public final EvtaTecFragment fragment;

    // Mode 0 receives the ticket digits, any other mode the ticket background color.
    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0:
                {
                    EvtaTecFragment fragment = this.fragment;
                    // The value must be a String in this branch and an Integer in the other; any
                    // other type throws ClassCastException.
                    String ticketDigits = (String) o;
                    int index = EvtaTecFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    RandomTimeBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    EraserTicketView ticketEraser = binding.ticketEraser;
                    // A null value posted to ticketNumber throws here, before it reaches the
                    // eraser view.
                    Intrinsics.checkNotNullExpressionValue(ticketDigits, "ticketDigits");
                    ticketEraser.setTicketDigits(ticketDigits);
                    RandomTimeBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Hiding the status here keeps an old lucky or unlucky result from showing
                    // over a ticket that has not been revealed yet.
                    binding2.textTicketStatus.animate().alpha(0.0f).start();
                    return;
                }
            default:
                {
                    EvtaTecFragment fragment = this.fragment;
                    Integer ticketBackground = (Integer) o;
                    int index = EvtaTecFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Context context = fragment.requireContext();
                    RandomTimeBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ImageView imageTicket = binding.imageTicket;
                    // The ticket is tinted with its colour (multiply keeps the dark print dark).
                    // The vector-path finder library that recoloured only the "ticket_back" path
                    // is not available.
                    Intrinsics.checkNotNullExpressionValue(ticketBackground, "ticketBackground");
                    imageTicket.setColorFilter(ticketBackground, android.graphics.PorterDuff.Mode.MULTIPLY);
                    RandomTimeBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Requests a redraw so the new tint appears on screen.
                    binding2.imageTicket.invalidate();
                    return;
                }
        }
    }

    public EvtaTecObserver(EvtaTecFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
