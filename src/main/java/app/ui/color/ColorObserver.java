package app.ui.color;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;

import app.databinding.RandomColorBinding;

/**
 * Type 0 updates the three channel controls from the current background color; any other type
 * reacts to the color-saved signal.
 */
public final class ColorObserver implements Observer {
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
                // The emitted value is not used; the color is read from the view model's
                // backgroundColor instead.
                Integer integer= (Integer)obj;
                RandomColorFragment fragment = this.fragment;
                z.d_2.e(fragment, "this$0");
                RandomColorViewModel viewModel = fragment.getViewModel();
                Object numValue = viewModel.backgroundColor.d();
                z.d_2.c(numValue);
                int colorValue = ((Number)numValue).intValue();
                // Each channel is 0 to 255; for 0xFF3366CC, red is 51, green 102 and blue 204.
                int red = Color.red(colorValue);
                int green = Color.green(colorValue);
                int blue = Color.blue(colorValue);
                // The binding field is read again before each use; if it is null at any of these
                // points, the update ends in an exception.
                RandomColorBinding binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }
                SeekBar seekFirst = binding.seekBarFirst;
                z.d_2.d(seekFirst, "binding.seekBarFirst");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                EditText editFirst = binding.seekBarFirstEditText;
                z.d_2.d(editFirst, "binding.seekBarFirstEditText");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                TextView nameFirst = binding.textSeekBarFirstValueName;
                z.d_2.d(nameFirst, "binding.textSeekBarFirstValueName");
                seekFirst.setProgress(red);
                // A maximum of 255 matches the range returned by Color.red, green and blue.
                seekFirst.setMax(255);
                // The text field shows the same channel value as a decimal string.
                editFirst.setText(String.valueOf(red));
                // The labels are fixed English text, not string resources.
                nameFirst.setText("RED");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                SeekBar seekSecond = binding.seekBarSecond;
                z.d_2.d(seekSecond, "binding.seekBarSecond");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                EditText editSecond = binding.seekBarSecondEditText;
                z.d_2.d(editSecond, "binding.seekBarSecondEditText");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                TextView nameSecond = binding.textSeekBarSecondValueName;
                z.d_2.d(nameSecond, "binding.textSeekBarSecondValueName");
                seekSecond.setProgress(green);
                seekSecond.setMax(255);
                editSecond.setText(String.valueOf(green));
                nameSecond.setText("GREEN");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                SeekBar seekThird = binding.seekBarThird;
                z.d_2.d(seekThird, "binding.seekBarThird");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                EditText editThird = binding.seekBarThirdEditText;
                z.d_2.d(editThird, "binding.seekBarThirdEditText");
                binding = fragment.binding;
                if (binding == null) {
                    z.d_2.j("binding");
                    throw null;
                }

                TextView nameThird = binding.textSeekBarThirdValueName;
                z.d_2.d(nameThird, "binding.textSeekBarThirdValueName");
                seekThird.setProgress(blue);
                seekThird.setMax(255);
                editThird.setText(String.valueOf(blue));
                nameThird.setText("BLUE");
                break;
            default:
                Boolean bool= (Boolean)obj;
                RandomColorFragment f  = this.fragment;
                z.d_2.e(f, "this$0");
                // A null value shows nothing; any non-null Boolean, true or false, shows the
                // toast.
                if (bool != null) {
                    bool.booleanValue();
                    // colorSaved is passed null right after a non-null value is handled.
                    f.getViewModel().colorSaved.l(null);
                    Toast.makeText(f.q0(), f.G(R.string.toast_color_saved_in_history), 0).show();
                }
                break;
        }

    }
}
