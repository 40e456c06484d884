/*
 * Shows a list of rolled dice in a dialog. The list given to the constructor is handed to a
 * DiceAdapter, which backs a RecyclerView inside a Dialog built with a custom style. The dialog
 * can be cancelled, fills the width and wraps its height, and its button is wired to a
 * DismissClickListener bound to that dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.DiceAdapter;
import app.databinding.ListBinding;
import app.dice.model.DiceItem;
import androidx.viewbinding.ViewBindings;

public final class DiceResultDialogFragment extends DialogFragment {
    /**
     * Dice to show. It is null when the system recreated the fragment through the no-argument
     * constructor, and in that case it is still passed to the adapter as it is.
     */
    public final ArrayList<DiceItem> diceList;
    public ListBinding binding;

    static {
        // Class reference lookup; the result is not used
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiceResultDialogFragment.class).getSimpleName();
    }

    public DiceResultDialogFragment(ArrayList<DiceItem> diceList) {
        super();

        this.diceList = diceList;
    }

    /**
     * Used by the system when it recreates the fragment; no list is available then.
     */
    public DiceResultDialogFragment() {
        super();

        this.diceList = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The adapter is filled before the view exists and is attached to the RecyclerView once
        // the binding is built.
        DiceAdapter adapter = new DiceAdapter();

        adapter.submitList(this.diceList);
        final LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_dice_result, null, false);
        final int buttonId = R.id.button_ok;
        final Button buttonOk = (Button) ViewBindings.findChildViewById(dialogView, buttonId);

        // A missing button or list view in the layout stops dialog creation with an exception
        // naming the absent resource id.
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(buttonId)));
        } else {
            final int recyclerId = R.id.recyclerViewResults;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(dialogView, recyclerId);

            if (recyclerView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(recyclerId)));
            } else {
                this.binding = new ListBinding((RelativeLayout) dialogView, buttonOk, recyclerView, 1);
                this.binding.recyclerView.setAdapter(adapter);

                // A plain Dialog rather than an AlertDialog, so its look comes from the given
                // style and the inflated layout.
                final Dialog dialog = new Dialog(this.requireContext(), R.style.MyFullScreenDialog);

                dialog.setContentView(this.binding.getRootLayout());
                // The back key can close the dialog, as well as its own button.
                dialog.setCancelable(true);

                final Window currentWindow = dialog.getWindow();
                final WindowManager.LayoutParams attributes = currentWindow.getAttributes();
                final Window layoutWindow = dialog.getWindow();

                // Full width, height wraps the content
                layoutWindow.setLayout(-1, -2);
                final Window window = dialog.getWindow();

                window.setAttributes(attributes);
                this.binding.generateButton.setOnClickListener(new DismissClickListener(dialog, 3));

                return dialog;
            }
        }
    }
}
