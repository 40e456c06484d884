package app.randomnumber.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenreza.android.randomgenerator.R;

/**
 * Listener and observer of RandomNumberFragment, chosen by kind: 0 marks the checked numeral base
 * chip in bold; 1 (copyEvent) and 3 (shareEvent) show the message for an input or generation error
 * code; 2 shows the display text; 4 copies the numbers text to the clipboard.
 */
public final class ChipObserver implements ChipGroup.OnCheckedChangeListener, Observer<Object> {
    public final RandomNumberFragment fragment;
    public final int kind;

    public ChipObserver(RandomNumberFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Chip) {
                ((Chip) child).setTypeface(child.getId() == checkedId ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        Context context = fragment.requireContext();
        switch (kind) {
            case 2:
                fragment.binding.textNumbers.setText((SpannableStringBuilder) value);
                return;
            case 4: {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("numbers", (String) value));
                Toast.makeText(context, fragment.getString(R.string.toast_copied), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Codes: 0 count below one, 4 empty or unreadable field (input errors); 2 the range
                // holds too few allowed numbers, 3 any other generation failure.
                int code = (Integer) value;
                int message = (code == 2 || code == 3) ? R.string.toast_wrong_data : R.string.toast_input_error;
                Toast.makeText(context, fragment.getString(message), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
