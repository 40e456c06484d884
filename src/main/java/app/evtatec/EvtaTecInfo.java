/*
 * Immutable pair of status text and text colour that DigitsCallback applies to the ticket status
 * view, compared by value on both fields.
 */
package app.evtatec;

import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecInfo {

    public final String text;
    public final int textColor;

    /**
     * @param text Status of the ticket in text.
     * @param textColor Color of the given text.
     */
    public EvtaTecInfo(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EvtaTecInfo)) {
            return false;
        } else {
            EvtaTecInfo info = (EvtaTecInfo) other;
            // areEqual tolerates null text on either side, whereas hashCode below does not.
            if (!Intrinsics.areEqual(this.text, info.text)) {
                return false;
            } else {
                return this.textColor == info.textColor;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a text hash of 10 and a colour of 5 give 10 * 31 + 5 = 315. A null text makes
        // this method throw.
        return this.text.hashCode() * 31 + this.textColor;
    }

    @Override
    public String toString() {
        return "EvtaTecInfo(" + "text=" + this.text + ", " + "textColor=" + this.textColor + ')';
    }
}
