/*
 * Builds the long-press menu for one bound row in five kinds of lists. Each constructor stores the
 * item as target, its view holder as argument and a kind code. onCreateContextMenu casts both back
 * for that kind and adds items labelled from the holder's context. The row key is packed into the
 * menu ids, so the handler of a chosen item can tell which row was pressed.
 */
package app.adapter;

import android.view.ContextMenu;
import android.view.View;

import com.zenreza.android.randomgenerator.R;

import app.history4.ColorHistory;
import app.history4.CustomList;
import app.history4.JalriRexHistory;
import app.history4.BridaRexHistory;
import app.history4.RouletteHistory;

import app.history2.ColorHistoryAdapter;
import app.history2.HistoryAdapter2;
import app.history2.RouletteHistoryAdapter;
import app.history2.TopicHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteContextMenuListener implements View.OnCreateContextMenuListener {
    /**
     * 0 custom list, 1 color history, 2 JalriRex history, 3 BridaRex history, 4 roulette history;
     * kind 4 is served by the final else.
     */
    public final int kind;
    /**
     * Object-typed so one class covers all kinds; each constructor sets it together with argument
     * and kind, which keeps the casts below valid.
     */
    public final Object target;
    /**
     * The holder supplies the Context for the menu labels.
     */
    public final Object argument;

    public DeleteContextMenuListener(RouletteHistory rouletteHistory, RouletteHistoryAdapter.RouletteViewHolder rouletteViewHolder) {
        this.target = rouletteHistory;
        this.argument = rouletteViewHolder;
        this.kind = 4;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        int kind = this.kind;
        if (kind == 0) {
            CustomList customList = (CustomList) this.target;
            CustomListAdapter.CustomListViewHolder customListViewHolder = (CustomListAdapter.CustomListViewHolder) this.argument;
            Intrinsics.checkNotNullParameter(customList, "$item");
            Intrinsics.checkNotNullParameter(customListViewHolder, "this$0");
            // Custom lists put the action in the group id (1 delete, 2 change title) and rowId in
            // the item id; order 0 and 1 list delete first. E.g. rowId 7 adds (1, 7) and (2, 7).
            // The long rowId is narrowed to int, so only ids within int range come back unchanged.
            contextMenu.add(1, (int) customList.rowId, 0, customListViewHolder.itemView.getContext().getString(R.string.history_item_delete));
            contextMenu.add(2, (int) customList.rowId, 1, customListViewHolder.itemView.getContext().getString(R.string.context_menu_change_title));
        } else if (kind == 1) {
            ColorHistory colorHistory = (ColorHistory) this.target;
            ColorHistoryAdapter.ColorViewHolder colorViewHolder = (ColorHistoryAdapter.ColorViewHolder) this.argument;
            int viewType = ColorHistoryAdapter.ColorViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(colorHistory, "$item");
            Intrinsics.checkNotNullParameter(colorViewHolder, "this$0");
            // The history kinds reverse that layout: rowId is the group id and item id 1 means
            // delete; e.g. rowId 42 gives group 42, item 1.
            contextMenu.add((int) colorHistory.rowId, 1, 0, colorViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        } else if (kind == 2) {
            JalriRexHistory jalriRexHistory = (JalriRexHistory) this.target;
            TopicHistoryAdapter.TopicViewHolder topicViewHolder = (TopicHistoryAdapter.TopicViewHolder) this.argument;
            int viewType = TopicHistoryAdapter.TopicViewHolder.typeId;
            Intrinsics.checkNotNullParameter(jalriRexHistory, "$item");
            Intrinsics.checkNotNullParameter(topicViewHolder, "this$0");
            contextMenu.add((int) jalriRexHistory.rowId, 1, 0, topicViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        } else if (kind == 3) {
            BridaRexHistory bridaRexHistory = (BridaRexHistory) this.target;
            HistoryAdapter2.BridaRexViewHolder bridaRexViewHolder = (HistoryAdapter2.BridaRexViewHolder) this.argument;
            int viewType = HistoryAdapter2.BridaRexViewHolder.viewType;
            Intrinsics.checkNotNullParameter(bridaRexHistory, "$item");
            Intrinsics.checkNotNullParameter(bridaRexViewHolder, "this$0");
            contextMenu.add((int) bridaRexHistory.rowId, 1, 0, bridaRexViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        } else {
            RouletteHistory rouletteHistory = (RouletteHistory) this.target;
            RouletteHistoryAdapter.RouletteViewHolder rouletteViewHolder = (RouletteHistoryAdapter.RouletteViewHolder) this.argument;
            int viewType = RouletteHistoryAdapter.RouletteViewHolder.viewType;
            Intrinsics.checkNotNullParameter(rouletteHistory, "$item");
            Intrinsics.checkNotNullParameter(rouletteViewHolder, "this$0");
            // The roulette branch puts sortKey, not rowId, into the group id.
            contextMenu.add((int) rouletteHistory.sortKey, 1, 0, rouletteViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        }
    }

    public DeleteContextMenuListener(ColorHistory colorHistory, ColorHistoryAdapter.ColorViewHolder colorViewHolder) {
        this.target = colorHistory;
        this.argument = colorViewHolder;
        this.kind = 1;
    }

    public DeleteContextMenuListener(CustomList customList, CustomListAdapter.CustomListViewHolder customListViewHolder) {
        this.target = customList;
        this.argument = customListViewHolder;
        this.kind = 0;
    }

    public DeleteContextMenuListener(BridaRexHistory bridaRexHistory, HistoryAdapter2.BridaRexViewHolder bridaRexViewHolder) {
        this.target = bridaRexHistory;
        this.argument = bridaRexViewHolder;
        this.kind = 3;
    }

    public DeleteContextMenuListener(JalriRexHistory jalriRexHistory, TopicHistoryAdapter.TopicViewHolder topicViewHolder) {
        this.target = jalriRexHistory;
        this.argument = topicViewHolder;
        this.kind = 2;
    }
}
