/*
 * Watches the deck-size field and pushes each integer it parses into the view model's count. Empty
 * or unparsable text posts infoEvent 4 instead.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel;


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
    // toIntOrNull rejects text such as "12a" and values beyond int range, so parseInt cannot throw
    // here. A value like "-3" passes and is stored, and ButtonClickListener then treats it as
    // below 1.
    if (sizeStr.length() != 0 && kotlin.text.StringsKt.toIntOrNull(sizeStr) != null) {
      viewModel.count.setValue(Integer.parseInt(sizeStr));
    } else {
      // The previous count stays in place when the text is rejected.
      viewModel.infoEvent.setValue(4);
    }
  }
}
