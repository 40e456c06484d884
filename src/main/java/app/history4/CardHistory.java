/*
 * Bundles a timestamp, a deck type, a card list and a color int, with value equality over those
 * four fields. Unlike the other object fields, cardList is not null-checked in the constructor, so
 * equals compares it null-safely and hashCode maps null to 0. The list reference is stored as
 * given, so later changes made through another reference to the same list show up in this record.
 */
package app.history4;

import cards.Card;
import cards.DeckBuilder;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;

public final class CardHistory {
    public Date generationTime;
    public DeckBuilder.DeckType deckType;
    public ArrayList<Card> cardList;
    public int backgroundColor;

    /**
     * Default 0 until set from outside; ignored by equals, hashCode and toString.
     */
    public long rowId;

    public CardHistory(Date generationTime, DeckBuilder.DeckType deckType, ArrayList<Card> cardList, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(deckType, "deckType");

        this.generationTime = generationTime;
        this.deckType = deckType;
        this.cardList = cardList;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardHistory)) return false;

        final CardHistory castOther = (CardHistory) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        // deckType is compared with != by reference, not through equals.
        if (this.deckType != castOther.deckType) return false;
        if (!Intrinsics.areEqual(this.cardList, castOther.cardList)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        // A seed of 0 makes the first step just the timestamp hash, so the result is ((31*t +
        // deck)*31 + cards)*31 + color.
        int result = 0;
        result = 31 * result + this.generationTime.hashCode();
        result = 31 * result + this.deckType.hashCode();
        result = 31 * result + (this.cardList == null ? 0 : this.cardList.hashCode());
        result = 31 * result + this.backgroundColor;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("CardHistory(generationTime=");
        b.append(this.generationTime).append(", deckType=").append(this.deckType);
        b.append(", cardList=").append(this.cardList).append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
