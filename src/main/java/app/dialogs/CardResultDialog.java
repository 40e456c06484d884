/*
 * Shows a list of cards in a full-width dialog laid out as a three-column grid, and closes it on
 * nearly any tap. onCreateDialog inflates the layout, checks that the OK button and the results
 * RecyclerView exist, wraps them in a ListBinding, hands the card list to a CardAdapter and builds
 * the Dialog. That one Dialog is then shared by every listener: CardItemListener for item clicks,
 * DismissClickListener for the button, root and list background, and OutsideTouchDismisser for
 * presses on empty grid space.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.CardAdapter;
import app.databinding.ListBinding;
import kotlin.jvm.internal.Reflection;
import cards.Card;

public final class CardResultDialog extends DialogFragment {
    public ListBinding binding;
    /**
     * Handed by reference to the adapter in onCreateDialog, so the grid shows whatever this list
     * holds at that moment.
     */
    public final ArrayList<Card> cards;

    public static final CardResultDialog Companion = null;

    /**
     * Resolves to the simple class name, "CardResultDialog".
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(CardResultDialog.class).getSimpleName();

    /**
     * The no-argument path starts with an empty list, which gives an empty grid.
     */
    public CardResultDialog() {
        this(new ArrayList<Card>());
    }

    public CardResultDialog(ArrayList<Card> cardList) {
        super();
        this.cards = cardList;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CardAdapter adapter = new CardAdapter();
        adapter.cards = cards;
        // The list was assigned straight to the adapter's field, so the adapter is told to redraw
        // from it.
        adapter.notifyDataSetChanged();
        View view = getLayoutInflater().inflate(R.layout.dialog_card_result, null, false);
        // id tracks the view being looked up, so a failed lookup is named in the exception below:
        // with the button present but the list missing, it reports recyclerViewResults.
        int id = R.id.button_ok;
        Button generateButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_ok);
        if (generateButton != null) {
            id = R.id.recyclerViewResults;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewResults);
            if (recyclerView != null) {
                binding = new ListBinding((RelativeLayout) view, generateButton, recyclerView, 0);
                // Three columns: seven cards fill rows of 3, 3 and 1.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));

                binding.recyclerView.setAdapter(adapter);
                Dialog dialog = new Dialog(requireContext(), R.style.MyFullScreenDialog);
                dialog.setContentView(binding.getRootLayout());
                dialog.setCancelable(true);
                // Tapping any card dismisses the dialog; long presses do nothing in
                // CardItemListener.
                adapter.actionListener = new CardItemListener(dialog);
                binding.generateButton.setOnClickListener(new DismissClickListener(dialog, 0));
                binding.getRootLayout().setOnClickListener(new DismissClickListener(dialog, 1));
                binding.recyclerView.setOnClickListener(new DismissClickListener(dialog, 2));
                // Dismisses on a press over empty grid space, such as the blank cells after the
                // last card.
                binding.recyclerView.addOnItemTouchListener(new OutsideTouchDismisser(dialog));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window = dialog.getWindow();
                // Full width, with the height following the grid content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window = dialog.getWindow();
                window.setAttributes(layoutParams);
                return dialog;
            }
        }
        // Reached only when one of the two required views is absent from the inflated layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final static class CardItemListener implements CardAdapter.CardActionListener {
        private final Dialog dialog;

        @Override
        public void onClick(View v, int position) {
            dialog.dismiss();
        }

        CardItemListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onLongClick(View v, Card card, int position) {
        }
    }

    // Dismisses the dialog when a touch lands outside every card item.
    private static final class OutsideTouchDismisser extends RecyclerView.SimpleOnItemTouchListener {
        private final Dialog dialog;

        OutsideTouchDismisser(Dialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            // Only the first touch of a gesture is checked, so a drag that starts on a card and
            // moves onto empty space does not close the dialog.
            if (e.getActionMasked() != MotionEvent.ACTION_DOWN
                    || recyclerView.findChildViewUnder(e.getX(), e.getY()) != null) {
                return false;
            }
            dialog.dismiss();
            // Always returns false, so the RecyclerView keeps its normal scrolling and item
            // handling while the dismissal happens alongside it.
            return false;
        }
    }
}
