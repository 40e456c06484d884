/*
 * Reacts to LiveData changes for RandomColorFragment in one of two modes, chosen by the
 * constructor's type. With type 0 it reads the view model's background color, splits it into red,
 * green and blue, and writes each channel into its seek bar, text field and label. Any other type
 * treats the value as a save notice: a non-null value clears the view model's colorSaved and shows
 * a toast. The fragment's binding must be assigned before a type 0 change arrives.
 */
package app.ui.color;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;

import app.databinding.RandomColorBinding;

public final class ColorObserver implements Observer<Object> {
    public final int type;
    public final RandomColorFragment fragment;
    public ColorObserver(RandomColorFragment randomColorFragment, int type) {
        this.type = type;
        this.fragment = randomColorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if an observer of type 0 receives something
                // other than an Integer.
                Integer integer= (Integer)obj;
                RandomColorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RandomColorViewModel viewModel = fragment.getViewModel();
                Object numValue = viewModel.backgroundColor.getValue();
                // The color comes from backgroundColor, and checkNotNull throws
                // NullPointerException if it holds no value.
                Intrinsics.checkNotNull(numValue);
                int colorValue = ((Number)numValue).intValue();
                // Color.red, green and blue take bits 16-23, 8-15 and 0-7 of the ARGB int;
                // 0xFF3366CC gives 51, 102 and 204.
                int red = Color.red(colorValue);
                int green = Color.green(colorValue);
                int blue = Color.blue(colorValue);
                RandomColorBinding binding = fragment.binding;
                // The binding is re-read and null-checked before each view, so an unassigned
                // binding throws UninitializedPropertyAccessException before any widget is
                // touched.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SeekBar seekFirst = binding.seekBarFirst;
                Intrinsics.checkNotNullExpressionValue(seekFirst, "binding.seekBarFirst");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText editFirst = binding.seekBarFirstEditText;
                Intrinsics.checkNotNullExpressionValue(editFirst, "binding.seekBarFirstEditText");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView nameFirst = binding.textSeekBarFirstValueName;
                Intrinsics.checkNotNullExpressionValue(nameFirst, "binding.textSeekBarFirstValueName");
                // Each channel lies between 0 and 255, so the bar maximum matches that range and
                // the text field shows the same number as the bar.
                seekFirst.setProgress(red);
                seekFirst.setMax(255);
                editFirst.setText(String.valueOf(red));
                // Labels are written on every change, so the three rows read RED, GREEN and BLUE
                // whatever the layout held.
                nameFirst.setText("RED");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SeekBar seekSecond = binding.seekBarSecond;
                Intrinsics.checkNotNullExpressionValue(seekSecond, "binding.seekBarSecond");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText editSecond = binding.seekBarSecondEditText;
                Intrinsics.checkNotNullExpressionValue(editSecond, "binding.seekBarSecondEditText");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView nameSecond = binding.textSeekBarSecondValueName;
                Intrinsics.checkNotNullExpressionValue(nameSecond, "binding.textSeekBarSecondValueName");
                seekSecond.setProgress(green);
                seekSecond.setMax(255);
                editSecond.setText(String.valueOf(green));
                nameSecond.setText("GREEN");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SeekBar seekThird = binding.seekBarThird;
                Intrinsics.checkNotNullExpressionValue(seekThird, "binding.seekBarThird");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText editThird = binding.seekBarThirdEditText;
                Intrinsics.checkNotNullExpressionValue(editThird, "binding.seekBarThirdEditText");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView nameThird = binding.textSeekBarThirdValueName;
                Intrinsics.checkNotNullExpressionValue(nameThird, "binding.textSeekBarThirdValueName");
                seekThird.setProgress(blue);
                seekThird.setMax(255);
                editThird.setText(String.valueOf(blue));
                nameThird.setText("BLUE");
                break;
            default:
                Boolean bool= (Boolean)obj;
                RandomColorFragment f  = this.fragment;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // A null value does nothing; this branch itself sets colorSaved back to null after
                // the toast, so null stands for no pending notice.
                if (bool != null) {
                    bool.booleanValue();
                    // Clearing colorSaved keeps LiveData from handing the stored true to an
                    // observer that becomes active later and showing the toast again.
                    f.getViewModel().colorSaved.setValue(null);
                    Toast.makeText(f.requireContext(), f.getString(R.string.toast_color_saved_in_history), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
