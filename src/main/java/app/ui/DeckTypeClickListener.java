/*
 * Opens a list dialog of deck type names when clicked. The chosen index is handled by a
 * DialogOnClickListener of kind 0, which updates the label and the view model.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zenreza.android.randomgenerator.R;

public final class DeckTypeClickListener implements View.OnClickListener {
  public final RandomCardFragment fragment;
  /**
   * deckTypes and decks must have the same order and length, because the chosen index is used to
   * read both arrays.
   */
  public final String[] deckTypes;
  public final DeckWrapper[] decks;

  @Override
  public final void onClick(View v) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
    builder.setTitle(this.fragment.getString(R.string.dialog_choose_deck_title));
    builder.setItems(this.deckTypes, new DialogOnClickListener(this.fragment, this.deckTypes, this.decks));
    // A new dialog is built on every click.
    builder.show();
  }

  public DeckTypeClickListener(RandomCardFragment randomCardFragment, String[] strArr, DeckWrapper[] deckWrapperArr) {
    this.fragment = randomCardFragment;
    this.deckTypes = strArr;
    this.decks = deckWrapperArr;
  }
}
