package app.evtatec;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.EraserTicketView;

import app.databinding.RandomTimeBinding;
import intrinsics.Checks;
import vector.VectorChildFinder;
import vector.VectorImage;

/**
 * One observer class for two streams. Mode 0 is used for ticketNumber and mode 1 for
 * colorIndexData, both registered in onCreateView.
 */
public final class EvtaTecObserver implements Observer {

    public final int mode;
    public final EvtaTecFragment fragment;

    // Mode 0 receives the ticket digits, any other mode the ticket background color.
    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0:
                {
                    EvtaTecFragment fragment = this.fragment;
                    String ticketDigits = (String) o;
                    int index = EvtaTecFragment.defaultIndex;
                    Checks.checkParameter(fragment, "this$0");
                    RandomTimeBinding binding = fragment.binding;
                    // binding is set in onCreateView. A value that arrives before that throws
                    // here.
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    EraserTicketView ticketEraser = (EraserTicketView) binding.ticketEraser;
                    // The digits must be a non-null String. A null value throws before the eraser
                    // view is touched.
                    Checks.checkValue(ticketDigits, "ticketDigits");
                    ticketEraser.setTicketDigits(ticketDigits);
                    RandomTimeBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) binding2.textTicketStatus).animate().alpha(0.0f).start();
                    return;
                }
            default:
                {
                    EvtaTecFragment fragment = this.fragment;
                    Integer ticketBackground = (Integer) o;
                    int index = EvtaTecFragment.defaultIndex;
                    Checks.checkParameter(fragment, "this$0");
                    Context context = fragment.requireContext();
                    RandomTimeBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ImageView imageTicket = (ImageView) binding.imageTicket;
                    // Only the path named "ticket_back" is recoloured. If the drawable has no such
                    // path, null comes back and checkValue throws.
                    VectorImage.FullPath background = (VectorImage.FullPath) new VectorChildFinder(context,
                            R.drawable.ticket, imageTicket).vectorDrawable.state.pathRenderer.pathsByName
                            .getOrDefault("ticket_back", null);
                    Checks.checkValue(background, "vector.findPathByName(\"ticket_back\")");
                    Checks.checkValue(ticketBackground, "ticketBackground");
                    // Changing the fill does not redraw by itself. The invalidate below makes the
                    // image repaint with the new colour.
                    background.fillColor = ticketBackground;
                    RandomTimeBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ImageView) binding2.imageTicket).invalidate();
                    return;
                }
        }
    }

    public EvtaTecObserver(EvtaTecFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
