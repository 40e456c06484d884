package app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;

/**
 * Observer of RandomNameFragment's view model events, chosen by kind: 0 (selectedCount) shows the
 * input error for a code such as 23 (no gender chosen); 1 (loaded) enables the generate button once
 * the name lists are read; 2 (errorMessage) copies the posted names text to the clipboard.
 */
public final class FragmentObserver implements Observer<Object> {
    public final RandomNameFragment fragment;
    public final int kind;

    public FragmentObserver(RandomNameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        Context context = fragment.requireContext();
        switch (kind) {
            case 0:
                Toast.makeText(context, fragment.getString(R.string.toast_input_error), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                fragment.binding.buttonGenerate.setEnabled((Boolean) value);
                return;
            default: {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("names", (String) value));
                Toast.makeText(context, fragment.getString(R.string.toast_copied), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
