/*
 * Keeps the view model's count in step with the count text field, posting 4 to countEvent whenever
 * the text is not a usable integer.
 */
package app.coinflip.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel;

public final class GenerationCountWatcher implements TextWatcher {
    public final CoinFlipperFragment2 fragment;

    public GenerationCountWatcher(CoinFlipperFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        MultipleCoinFlipperViewModel viewModel = fragment.getViewModel();
        String sizeStr = String.valueOf(editable);
        // toIntOrNull also returns null for text that overflows an int, so "99999999999" goes to
        // countEvent just like empty text, while "-2" passes and is stored as -2.
        if (!(sizeStr.length() == 0) && kotlin.text.StringsKt.toIntOrNull(sizeStr) != null) {
            viewModel.count.setValue(Integer.parseInt(sizeStr));
        } else {
            viewModel.countEvent.setValue(4);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
