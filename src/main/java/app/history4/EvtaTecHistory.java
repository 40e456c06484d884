/*
 * Holds a timestamp, a ticket string and two color ints, ticketBackgroundColor and
 * backgroundColor, with value equality over all four. The two colors are compared and hashed in
 * separate positions, so swapping their values gives an unequal record unless the two values are
 * the same.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class EvtaTecHistory {
    public Date generationTime;
    public String ticket;
    public int ticketBackgroundColor;
    public int backgroundColor;

    /**
     * Default 0 until assigned from outside; ignored by equals and hashCode.
     */
    public long rowId;

    public EvtaTecHistory(Date generationTime, String ticket, int ticketBackgroundColor, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(ticket, "ticket");

        this.generationTime = generationTime;
        this.ticket = ticket;
        this.ticketBackgroundColor = ticketBackgroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EvtaTecHistory)) return false;

        final EvtaTecHistory castOther = (EvtaTecHistory) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.ticket, castOther.ticket)) return false;
        if (this.ticketBackgroundColor != castOther.ticketBackgroundColor) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        // Expands to ((t*31 + ticket)*31 + ticketColor)*31 + color; with zero hashes and colors 1
        // and 2, the result is 31 + 2 = 33.
        return (((result + this.ticket.hashCode()) * 31) + this.ticketBackgroundColor) * 31 + this.backgroundColor;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("EvtaTecHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", ticket=");
        b.append(this.ticket);
        b.append(", ticketBackgroundColor=").append(this.ticketBackgroundColor);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
