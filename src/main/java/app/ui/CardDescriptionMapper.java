package app.ui;

import app.util.Lambda;
import cards.Card;
import functions.ColorSelectCallback;

/**
 * Arity 1 matches the single card argument.
 */
public final class CardDescriptionMapper extends Lambda implements ColorSelectCallback {
  public final RandomCardFragment fragment;

  // Maps a card to its description text
  @Override
  public Object invoke(Object obj) {
    Card card = (Card) obj;
    // requireContext throws if the fragment is not attached.
    return card.getDescription(this.fragment.requireContext());
  }

  public CardDescriptionMapper(RandomCardFragment randomCardFragment) {
    super(1);
    this.fragment = randomCardFragment;
  }
}
