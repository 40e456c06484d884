package app.history2;

import android.view.ContextMenu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import app.history4.CoinHistory;
import app.history4.DateHistory;
import app.history4.ListHistory;
import app.history4.PasswordHistory;
import app.history4.TimeHistory;
import checks.Checks;

/**
 * One listener class serves five history row types. The constructor used fixes kind, and kind
 * decides which casts onCreateContextMenu performs.
 */
public final class HistoryContextMenuListener implements View.OnCreateContextMenuListener {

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


    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only the constructors set kind: 0 for coin, 1 for date, 2 for list and 3 for password.
        // The default branch covers 4 and any other value.
        switch (kind) {
            case 0:
                CoinHistory cHistory = (CoinHistory) this.item;
                RecyclerView.ViewHolder holder = (CoinHistoryAdapter.CoinViewHolder) this.holder;
                Checks.checkNotNullParameter(cHistory, "$item");
                Checks.checkNotNullParameter(holder, "this$0");
                // Adds a single delete entry with group id from rowId, item id 1 and order 0. The
                // long is narrowed to int, so only its low 32 bits survive, and ids above
                // Integer.MAX_VALUE wrap.
                menu.add((int) cHistory.rowId, 1, 0, holder.itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 1:
                DateHistory item = (DateHistory) this.item;
                RecyclerView.ViewHolder holder2 = (DateHistoryAdapter.DateViewHolder) this.holder;
                Checks.checkNotNullParameter(item, "$item");
                Checks.checkNotNullParameter(holder2, "this$0");
                // Same delete entry for date rows, with the same int narrowing of rowId.
                menu.add((int) item.rowId, 1, 0, holder2.itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 2:
                ListHistory listHistory = (ListHistory) this.item;
                RecyclerView.ViewHolder holder3 = (ListHistoryAdapter.ListViewHolder) this.holder;
                Checks.checkNotNullParameter(listHistory, "$item");
                Checks.checkNotNullParameter(holder3, "this$0");
                menu.add((int) listHistory.rowId, 1, 0, holder3.itemView.getContext().getString(R.string.history_item_delete));
                break;
            case 3:
                PasswordHistory result = (PasswordHistory) this.item;
                RecyclerView.ViewHolder holder4 = (PasswordHistoryAdapter.PasswordViewHolder) this.holder;
                Checks.checkNotNullParameter(result, "$item");
                Checks.checkNotNullParameter(holder4, "this$0");
                // For password rows the group id comes from lastUsed instead of a row id. The same
                // narrowing to the low 32 bits applies.
                menu.add((int) result.lastUsed, 1, 0, holder4.itemView.getContext().getString(R.string.history_item_delete));
                break;
            default:
                TimeHistory history = (TimeHistory) this.item;
                RecyclerView.ViewHolder holder5 = (RandomTimeHistoryAdapter.RandomTimeViewHolder) this.holder;
                Checks.checkNotNullParameter(history, "$item");
                Checks.checkNotNullParameter(holder5, "this$0");
                // Time rows also take their group id from lastUsed.
                menu.add((int) history.lastUsed, 1, 0, holder5.itemView.getContext().getString(R.string.history_item_delete));
                break;
        }


    }
}
