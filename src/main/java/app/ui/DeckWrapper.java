/*
 * Pairs a deck type with its description text. Equality, hashing and toString are based on both
 * fields.
 */
package app.ui;

import cards.DeckBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class DeckWrapper {
  public final DeckBuilder.DeckType deckType;
  public final String description;

  public DeckWrapper(DeckBuilder.DeckType deckType, String description) {
    // A null deckType is rejected at construction, while description is not checked.
    Intrinsics.checkNotNullParameter(deckType, "deckType");
    this.deckType = deckType;
    this.description = description;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeckWrapper)) {
      return false;
    }
    DeckWrapper deckWrapper = (DeckWrapper) other;
    if (this.deckType != deckWrapper.deckType) {
      return false;
    }
    // areEqual compares the descriptions and treats two null descriptions as equal.
    return Intrinsics.areEqual(this.description, deckWrapper.description);
  }

  public int hashCode() {
    // Combines both fields with the usual multiplier of 31, so wrappers that are equal get equal
    // hashes.
    return (this.deckType.hashCode() * 31) + this.description.hashCode();
  }

  public String toString() {
    // The label printed is deckDescription even though the field is named description.
    return "DeckWrapper(deckType=" + this.deckType + ", deckDescription=" + this.description + ')';
  }
}
