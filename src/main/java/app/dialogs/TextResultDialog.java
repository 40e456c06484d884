/*
 * Shows one piece of text full screen in a TextSwitcher that slides it in from the top and out at
 * the bottom, and closes on a tap. The text and index travel in the fragment arguments: the
 * two-argument constructor writes them, onCreate reads them back, and onCreateDialog then builds
 * the view and dialog from the fields.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.zenreza.android.randomgenerator.R;

import app.databinding.TypedHolder;
import app.room.support.DispatchRunnable;
import androidx.viewbinding.ViewBindings;

public final class TextResultDialog extends DialogFragment {

    public TypedHolder binding;

    public String text;

    public static final int DEFAULT_INDEX = 0;

    public int index;

    /** Used when the system rebuilds the dialog; onCreate then reads both values from the arguments. */
    public TextResultDialog() {
    }

    public TextResultDialog(String text, int index) {
        this.text = text;
        this.index = index;
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        arguments.putInt("index", index);
        // Keeping both values in the arguments lets onCreate restore them whichever constructor
        // created this instance.
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set; a missing "text" yields null and a
        // missing "index" yields 0.
        text = requireArguments().getString("text");
        index = requireArguments().getInt("index");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_text_switcher_result, null, false);
        int id = R.id.textSwitcher;
        TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(view, id);
        if (textSwitcher == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new TypedHolder((ConstraintLayout) view, textSwitcher);
        Dialog dialog = new Dialog(requireContext(), R.style.MyFullScreenDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        Animation slideIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_top);
        Animation slideOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_bottom);
        ((TextSwitcher) binding.second).setInAnimation(slideIn);
        ((TextSwitcher) binding.second).setOutAnimation(slideOut);
        ((TextSwitcher) binding.second).setFactory(new TextViewFactory(this));
        ((TextSwitcher) binding.second).post(new DispatchRunnable(dialog, this));
        ((TextSwitcher) binding.second).setText(text);
        // Kind 8 only labels this call site; a tap anywhere on the root closes the dialog.
        binding.getRoot().setOnClickListener(new DismissClickListener(dialog, 8));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window = dialog.getWindow();
        // Unlike the card dialog, both width and height fill the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window = dialog.getWindow();
        window.setAttributes(layoutParams);
        return dialog;
    }
}
