package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel;

import common.IntrinsicsKt;
import app.text.StringNumbersKt;

public final class DeckSizeTextWatcher implements TextWatcher {
  public final RandomCardFragment fragment;

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  public DeckSizeTextWatcher(RandomCardFragment randomCardFragment) {
    this.fragment = randomCardFragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    RandomCardViewModel viewModel = this.fragment.getViewModel();
    String sizeStr = String.valueOf(editable);
    // An empty, non-numeric or int-overflowing text sets input status 4 and leaves size unchanged.
    if (sizeStr.length() != 0 && !IntrinsicsKt.isNull(StringNumbersKt.toIntOrNull(sizeStr))) {
      // Negative values parse, e.g. "-3"; generation later rejects sizes below one.
      viewModel.size.setValue(Integer.parseInt(sizeStr));
    } else {
      viewModel.sizeInputStatus.setValue(4);
    }
  }
}
