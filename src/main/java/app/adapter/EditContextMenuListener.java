/*
 * Builds the long-press menu for one bound row in six kinds of lists. Each constructor records the
 * item as target, its view holder as argument and a kind code. onCreateContextMenu casts both back
 * for that kind and adds items labelled from the holder's context. Custom roulettes get delete and
 * change, and each history kind gets delete only. The row key is packed into the menu ids, so the
 * chosen item names its row.
 */
package app.adapter;

import android.view.ContextMenu;
import android.view.View;

import com.zenreza.android.randomgenerator.R;

import app.history4.CityHistory;
import app.history4.ContactHistory;
import app.history4.CustomRoulette;
import app.history4.DiceHistory;
import app.history4.MonthHistory;
import app.history4.NumberHistory;

import app.history2.CityHistoryAdapter;
import app.history2.ContactHistoryAdapter;
import app.history2.DiceHistoryAdapter;
import app.history2.MonthHistoryAdapter;
import app.history2.NumberHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EditContextMenuListener implements View.OnCreateContextMenuListener {
    /**
     * 0 custom roulette, 1 city, 2 contact, 3 dice, 4 month, 5 number history; kind 5 is served by
     * the final else.
     */
    public final int kind;
    /**
     * Object-typed so one class covers all kinds; each constructor sets it with argument and kind
     * as a matched pair, which keeps the casts valid.
     */
    public final Object target;
    /**
     * The holder supplies the Context for the menu labels.
     */
    public final Object argument;

    /**
     * Kind 3, dice history; every other constructor likewise fixes a single kind, as listed on the
     * kind field.
     */
    public EditContextMenuListener(DiceHistory diceHistory, DiceHistoryAdapter.DiceViewHolder diceViewHolder) {
        this.target = diceHistory;
        this.argument = diceViewHolder;
        this.kind = 3;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        // kind is final, so the branch a given listener takes never changes.
        int kind = this.kind;
        if (kind == 0) {
            CustomRoulette customRoulette = (CustomRoulette) this.target;
            RouletteAdapter.RouletteViewHolder rouletteViewHolder = (RouletteAdapter.RouletteViewHolder) this.argument;
            Intrinsics.checkNotNullParameter(customRoulette, "$item");
            Intrinsics.checkNotNullParameter(rouletteViewHolder, "this$0");
            // The group id is the action (1 delete, 2 change) and the item id is rowId narrowed to
            // int, so only ids within int range come back intact; e.g. rowId 5 adds (1, 5) and (2,
            // 5).
            contextMenu.add(1, (int) customRoulette.rowId, 0, rouletteViewHolder.itemView.getContext().getString(R.string.history_item_delete));
            // context_menu_change labels the second item, which sorts after delete because of
            // order 1.
            contextMenu.add(2, (int) customRoulette.rowId, 1, rouletteViewHolder.itemView.getContext().getString(R.string.context_menu_change));
        } else if (kind == 1) {
            CityHistory cityHistory = (CityHistory) this.target;
            CityHistoryAdapter.CityViewHolder cityViewHolder = (CityHistoryAdapter.CityViewHolder) this.argument;
            int viewType = CityHistoryAdapter.CityViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(cityHistory, "$item");
            Intrinsics.checkNotNullParameter(cityViewHolder, "this$0");
            // History kinds use the opposite layout, with rowId as group id and item id 1 for
            // delete; e.g. rowId 12 gives group 12, item 1.
            contextMenu.add((int) cityHistory.rowId, 1, 0, cityViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        } else if (kind == 2) {
            ContactHistory contactHistory = (ContactHistory) this.target;
            ContactHistoryAdapter.ContactViewHolder contactViewHolder = (ContactHistoryAdapter.ContactViewHolder) this.argument;
            int viewType = ContactHistoryAdapter.ContactViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(contactHistory, "$item");
            Intrinsics.checkNotNullParameter(contactViewHolder, "this$0");
            contextMenu.add((int) contactHistory.rowId, 1, 0, contactViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        } else if (kind == 3) {
            DiceHistory diceHistory = (DiceHistory) this.target;
            DiceHistoryAdapter.DiceViewHolder diceViewHolder = (DiceHistoryAdapter.DiceViewHolder) this.argument;
            int viewType = DiceHistoryAdapter.DiceViewHolder.typeId;
            Intrinsics.checkNotNullParameter(diceHistory, "$item");
            Intrinsics.checkNotNullParameter(diceViewHolder, "this$0");
            contextMenu.add((int) diceHistory.rowId, 1, 0, diceViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        } else if (kind == 4) {
            MonthHistory monthHistory = (MonthHistory) this.target;
            MonthHistoryAdapter.MonthViewHolder monthViewHolder = (MonthHistoryAdapter.MonthViewHolder) this.argument;
            int viewType = MonthHistoryAdapter.MonthViewHolder.typeId;
            Intrinsics.checkNotNullParameter(monthHistory, "$item");
            Intrinsics.checkNotNullParameter(monthViewHolder, "this$0");
            contextMenu.add((int) monthHistory.rowId, 1, 0, monthViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        } else {
            NumberHistory numberHistory = (NumberHistory) this.target;
            NumberHistoryAdapter.NumberViewHolder numberViewHolder = (NumberHistoryAdapter.NumberViewHolder) this.argument;
            int viewType = NumberHistoryAdapter.NumberViewHolder.typeId;
            Intrinsics.checkNotNullParameter(numberHistory, "$item");
            Intrinsics.checkNotNullParameter(numberViewHolder, "this$0");
            // The number branch puts sequenceId, not rowId, into the group id.
            contextMenu.add((int) numberHistory.sequenceId, 1, 0, numberViewHolder.itemView.getContext().getString(R.string.history_item_delete));
        }
    }

    public EditContextMenuListener(CityHistory cityHistory, CityHistoryAdapter.CityViewHolder cityViewHolder) {
        this.target = cityHistory;
        this.argument = cityViewHolder;
        this.kind = 1;
    }

    public EditContextMenuListener(MonthHistory monthHistory, MonthHistoryAdapter.MonthViewHolder monthViewHolder) {
        this.target = monthHistory;
        this.argument = monthViewHolder;
        this.kind = 4;
    }

    public EditContextMenuListener(CustomRoulette customRoulette, RouletteAdapter.RouletteViewHolder rouletteViewHolder) {
        this.target = customRoulette;
        this.argument = rouletteViewHolder;
        this.kind = 0;
    }

    public EditContextMenuListener(NumberHistory numberHistory, NumberHistoryAdapter.NumberViewHolder numberViewHolder) {
        this.target = numberHistory;
        this.argument = numberViewHolder;
        this.kind = 5;
    }

    public EditContextMenuListener(ContactHistory contactHistory, ContactHistoryAdapter.ContactViewHolder contactViewHolder) {
        this.target = contactHistory;
        this.argument = contactViewHolder;
        this.kind = 2;
    }
}
