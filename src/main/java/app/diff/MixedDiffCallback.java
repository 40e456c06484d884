/*
 * Compares either CustomRoulette entries or TimeHistory entries for a list diff, chosen once by
 * kind at construction. With kind 0 the casts are unchecked, so both lists must hold only
 * CustomRoulette. With any other kind, items of other types compare as different. CustomRoulette
 * entries are identified by rowId, and TimeHistory entries by lastUsed.
 */
package app.diff;

import app.history4.CustomRoulette;
import app.history4.TimeHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class MixedDiffCallback extends BaseDiffCallback {

    // 0 compares custom roulettes, any other value compares time history entries
    public final int kind;

    /**
     * kind is fixed for the life of the instance, so one callback never compares both types. Pass
     * 0 for CustomRoulette and any other value, for example 1, for TimeHistory.
     */
    public MixedDiffCallback(ArrayList oldList, ArrayList newList, int kind) {
        super(oldList, newList);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                // A non-CustomRoulette element throws ClassCastException here, and a null passes
                // the cast and is then rejected by checkNotNullParameter.
                CustomRoulette customRoulette = (CustomRoulette) oldItem;
                CustomRoulette customRoulette2 = (CustomRoulette) newItem;
                Intrinsics.checkNotNullParameter(customRoulette, "oldItem");
                Intrinsics.checkNotNullParameter(customRoulette2, "newItem");
                // Identity is rowId only, so a roulette edited in place stays the same item.
                if (customRoulette.rowId != customRoulette2.rowId) {
                    return false;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // TimeHistory entries are keyed on lastUsed rather than a row id. Two entries with
                // equal lastUsed values count as the same item, and an entry whose lastUsed
                // changes counts as a different item.
                if (!(oldItem instanceof TimeHistory) || !(newItem instanceof TimeHistory) || ((TimeHistory) oldItem).lastUsed != ((TimeHistory) newItem).lastUsed) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                CustomRoulette customRoulette = (CustomRoulette) oldItem;
                CustomRoulette customRoulette2 = (CustomRoulette) newItem;
                Intrinsics.checkNotNullParameter(customRoulette, "oldItem");
                Intrinsics.checkNotNullParameter(customRoulette2, "newItem");
                // All seven fields must be equal. Collections and text go through Intrinsics.areEqual,
                // and the rest are compared with ==.
                if (customRoulette.rowId != customRoulette2.rowId || !Intrinsics.areEqual(customRoulette.generationTime, customRoulette2.generationTime) || !Intrinsics.areEqual(customRoulette.rouletteItems, customRoulette2.rouletteItems) || !Intrinsics.areEqual(customRoulette.title, customRoulette2.title) || customRoulette.createdByUser != customRoulette2.createdByUser || customRoulette.backgroundColor != customRoulette2.backgroundColor || customRoulette.flagged != customRoulette2.flagged) {
                    return false;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Checked before the casts below, so a pair with another type gives false instead
                // of a cast failure.
                if (!(oldItem instanceof TimeHistory) || !(newItem instanceof TimeHistory)) {
                    return false;
                }
                TimeHistory timeHistory = (TimeHistory) oldItem;
                TimeHistory timeHistory2 = (TimeHistory) newItem;
                // lastUsed, generationTime, time and backgroundColor must all agree. For example,
                // the same lastUsed with a new time gives true from areItemsTheSame but false
                // here.
                if (timeHistory.lastUsed != timeHistory2.lastUsed || !Intrinsics.areEqual(timeHistory.generationTime, timeHistory2.generationTime) || !Intrinsics.areEqual(timeHistory.time, timeHistory2.time) || timeHistory.backgroundColor != timeHistory2.backgroundColor) {
                    return false;
                }
                break;
        }
        return true;
    }
}
