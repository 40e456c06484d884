/*
 * Shows river history entries in a list, mixed with native-ad rows. `replaceItems` diffs the
 * current items against a new list, stores the new list and sends the computed changes to the
 * list. `onCreateViewHolder` picks the row layout from the view type. `onBindViewHolder` casts the
 * holder and the item at the position to the river types. It then attaches a context menu listener
 * and pushes the item into the data binding.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.databinding.NativeAdItemBinding;
import app.databinding.ResultBinding;
import app.diff.RandomRiverDiffCallback;
import app.history4.RiverHistory;
import kotlin.jvm.internal.Intrinsics;

public final class RandomRiverHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        // The diff must be computed while `this.items` still holds the old list, because the
        // result describes the change from old to new. The `true` argument makes DiffUtil also
        // look for moved items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RandomRiverDiffCallback(this.items, arrayList, 1), true);
        setItems(arrayList);
        // Dispatch runs after `setItems`, so the insert, remove and move notifications match
        // positions in the list the adapter now serves.
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class RandomRiverViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ResultBinding binding;

        public RandomRiverViewHolder(ResultBinding resultBinding) {
            super(resultBinding.getRoot());
            this.binding = resultBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RandomRiverViewHolder randomRiverViewHolder = (RandomRiverViewHolder) holder;
        RiverHistory riverHistory = (RiverHistory) this.items.get(i);
        Intrinsics.checkNotNullParameter(riverHistory, "item");
        // A new listener is made on every bind, because recycled rows are reused for other items.
        // Each listener is built from the item and holder of the current bind.
        randomRiverViewHolder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(riverHistory, randomRiverViewHolder));
        randomRiverViewHolder.binding.setViewModel(riverHistory);
        // Forces the binding to apply the new item now rather than on the next frame, so the row
        // is measured and drawn with the right content.
        randomRiverViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 1 gets the river history row. Every other view type falls through to the
        // native-ad row.
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // `attachToParent` is `false` because RecyclerView adds the row view to itself.
            ResultBinding inflate = (ResultBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_random_river, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new RandomRiverViewHolder(inflate);
        }
        NativeAdItemBinding inflate2 = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new HistoryAdapter.DefaultViewHolder(inflate2);
    }
}
