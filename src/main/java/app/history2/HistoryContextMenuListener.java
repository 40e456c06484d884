/*
 * Builds the one-entry delete context menu for history rows of several types. Each public
 * constructor stores the item and its view holder and fixes kind. onCreateContextMenu switches on
 * kind, casts item and holder back to their types, and adds a single delete entry whose title
 * comes from the row's context. For most kinds the row's id goes into the group id, with item id
 * 1. Image rows swap this, using group 1 and the id as item id, so code reading the chosen
 * MenuItem must expect that layout.
 */
package app.history2;

import android.view.ContextMenu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import app.history4.CardHistory;
import app.history4.CoinHistory;
import app.history4.DateHistory;
import app.history4.DayOfWeekHistory;
import app.history4.EvtaTecHistory;
import app.history4.ImageHistory;
import app.history4.NameHistory;
import app.history4.RiverHistory;
import app.history4.ListHistory;
import app.history4.PasswordHistory;
import app.history4.TimeHistory;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves the history row types. The constructor used fixes kind, and kind
 * decides which casts onCreateContextMenu performs.
 */
public final class HistoryContextMenuListener implements View.OnCreateContextMenuListener {

    /**
     * Both are stored as Object so one class can serve every row type; kind records their real
     * types.
     */
    public final Object holder, item;
    public final int kind;

    public HistoryContextMenuListener(CoinHistory item, CoinHistoryAdapter.CoinViewHolder holder) {
        kind = 0;
        this.item = item;
        this.holder = holder;
    }

    public HistoryContextMenuListener(DateHistory item, DateHistoryAdapter.DateViewHolder holder) {
        kind = 1;
        this.item = item;
        this.holder = holder;
    }

    public HistoryContextMenuListener(ListHistory item, ListHistoryAdapter.ListViewHolder holder) {
        kind = 2;
        this.item = item;
        this.holder = holder;
    }

    public HistoryContextMenuListener(PasswordHistory item, PasswordHistoryAdapter.PasswordViewHolder holder) {
        kind = 3;
        this.item = item;
        this.holder = holder;
    }

    public HistoryContextMenuListener(TimeHistory item, RandomTimeHistoryAdapter.RandomTimeViewHolder holder) {
        kind = 4;
        this.item = item;
        this.holder = holder;
    }


    /** Card, day-of-week, name, river and ticket rows: kind 5, the same delete entry. */
    public HistoryContextMenuListener(CardHistory item, CardHistoryAdapter.CardViewHolder holder) {
        this(item, holder, 5);
    }

    public HistoryContextMenuListener(DayOfWeekHistory item, DayOfWeekHistoryAdapter.DayOfWeekViewHolder holder) {
        this(item, holder, 5);
    }

    public HistoryContextMenuListener(NameHistory item, NameHistoryAdapter.NameViewHolder holder) {
        this(item, holder, 5);
    }

    public HistoryContextMenuListener(RiverHistory item, RandomRiverHistoryAdapter.RandomRiverViewHolder holder) {
        this(item, holder, 5);
    }

    public HistoryContextMenuListener(EvtaTecHistory item, TicketHistoryAdapter.TicketViewHolder holder) {
        this(item, holder, 5);
    }

    /** Image rows: kind 6, group 1 with the row id as item id, as ImageHistoryFragment reads it. */
    public HistoryContextMenuListener(ImageHistory item, ImageHistoryAdapter.ImageViewHolder holder) {
        this(item, holder, 6);
    }

    /**
     * Shared by the kind 5 and 6 constructors. Those kinds need no per-type casts in
     * onCreateContextMenu, because uidOf picks the id field.
     */
    private HistoryContextMenuListener(Object item, RecyclerView.ViewHolder holder, int kind) {
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    /** The uid of a kind 5 or 6 row. */
    private static long uidOf(Object item) {
        // Tests the item types in turn and reads rowId, timestamp or recordId as each type has it.
        // Any other type reaches the final cast to ImageHistory and throws ClassCastException.
        if (item instanceof CardHistory) return ((CardHistory) item).rowId;
        if (item instanceof DayOfWeekHistory) return ((DayOfWeekHistory) item).rowId;
        if (item instanceof NameHistory) return ((NameHistory) item).timestamp;
        if (item instanceof RiverHistory) return ((RiverHistory) item).recordId;
        if (item instanceof EvtaTecHistory) return ((EvtaTecHistory) item).rowId;
        return ((ImageHistory) item).rowId;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only the constructors set kind: 0 for coin, 1 for date, 2 for list, 3 for password, 5
        // for card, day-of-week, name, river and ticket, 6 for image. The default branch covers 4.
        switch (kind) {
            case 0:
                CoinHistory cHistory = (CoinHistory) this.item;
                RecyclerView.ViewHolder holder = (CoinHistoryAdapter.CoinViewHolder) this.holder;
                // The Intrinsics checks throw if the item or the holder is null.
                Intrinsics.checkNotNullParameter(cHistory, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The cast to int keeps only the low 32 bits of the id: a rowId of 4294967297
                // gives group 1.
                menu.add((int) cHistory.rowId, 1, 0, holder.itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 1:
                DateHistory item = (DateHistory) this.item;
                RecyclerView.ViewHolder holder2 = (DateHistoryAdapter.DateViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                menu.add((int) item.rowId, 1, 0, holder2.itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 2:
                ListHistory listHistory = (ListHistory) this.item;
                RecyclerView.ViewHolder holder3 = (ListHistoryAdapter.ListViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(listHistory, "$item");
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                menu.add((int) listHistory.rowId, 1, 0, holder3.itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 3:
                PasswordHistory result = (PasswordHistory) this.item;
                RecyclerView.ViewHolder holder4 = (PasswordHistoryAdapter.PasswordViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(result, "$item");
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                // Password rows use lastUsed, not rowId, as the group id.
                menu.add((int) result.lastUsed, 1, 0, holder4.itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 5:
                // Same delete entry: group id from the row's uid, item id 1, order 0.
                menu.add((int) uidOf(this.item), 1, 0, ((RecyclerView.ViewHolder) this.holder).itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 6:
                // Image rows reverse the usual layout: the group is fixed at 1 and the uid,
                // truncated to int, becomes the item id.
                menu.add(1, (int) uidOf(this.item), 0, ((RecyclerView.ViewHolder) this.holder).itemView.getContext().getString(R.string.history_item_delete));
                break;
            default:
                TimeHistory history = (TimeHistory) this.item;
                RecyclerView.ViewHolder holder5 = (RandomTimeHistoryAdapter.RandomTimeViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(history, "$item");
                Intrinsics.checkNotNullParameter(holder5, "this$0");
                // Time rows also use lastUsed as the group id, truncated to int.
                menu.add((int) history.lastUsed, 1, 0, holder5.itemView.getContext().getString(R.string.history_item_delete));
                break;
        }


    }
}
