/*
 * Records a timestamp, a list of coin faces and a color int, with equality and hashing over
 * exactly those three. Both object fields are null-checked in the constructor, so hashCode calls
 * them without guards. The coin list is kept by reference, and equality relies on ArrayList's
 * ordered, element-wise equals.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import app.contacts.Coin;
import java.util.ArrayList;
import java.util.Date;

public final class CoinHistory {
    public Date generationTime;
    public ArrayList<Coin.Face> coinList;
    public int backgroundColor;

    /**
     * Default 0 until assigned from outside; ignored by equals and hashCode.
     */
    public long rowId;

    public CoinHistory(Date generationTime, ArrayList<Coin.Face> coinList, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(coinList, "coinList");

        this.generationTime = generationTime;
        this.coinList = coinList;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoinHistory)) return false;

        final CoinHistory castOther = (CoinHistory) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.coinList, castOther.coinList)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + this.generationTime.hashCode();
        // The list hash depends on each face's hash and on their order, so the same faces in
        // another order usually hash differently.
        result = 31 * result + this.coinList.hashCode();
        result = 31 * result + this.backgroundColor;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("CoinHistory(generationTime=");
        b.append(this.generationTime).append(", coinList=").append(this.coinList).append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
