/*
 * Wraps card-to-text mapping in a one-argument Kotlin function, which gives each card its display
 * name in the fragment's current context.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import cards.Card;
import kotlin.jvm.functions.Function1;

public final class CardDescriptionMapper extends Lambda implements Function1 {
  public final RandomCardFragment fragment;

  // Maps a card to its description text
  @Override
  public Object invoke(Object obj) {
    Card card = (Card) obj;
    // requireContext throws if the fragment is not attached, so this must only be called while it
    // is.
    return card.getDisplayName(this.fragment.requireContext());
  }

  public CardDescriptionMapper(RandomCardFragment randomCardFragment) {
    // The 1 is the function's arity and matches Function1.
    super(1);
    this.fragment = randomCardFragment;
  }
}
