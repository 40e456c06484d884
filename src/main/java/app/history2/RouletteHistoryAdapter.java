/*
 * Shows roulette history entries in a list, mixed with native-ad rows. Binding fills the subtitle
 * with every item title, one per line, and the value view with the title of the selected item. It
 * also attaches a delete context menu and a click listener on the start icon. `replaceItems` diffs
 * the old and new lists, swaps them and dispatches the changes.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.DeleteContextMenuListener;
import app.adapter.MultiActionClickListener;
import app.databinding.GridItemBinding;
import app.databinding.NativeAdItemBinding;
import app.diff.RouletteDiffCallback;
import app.history4.RouletteHistory;
import kotlin.jvm.internal.Intrinsics;

public final class RouletteHistoryAdapter extends HistoryAdapter {

    /**
     * An inner (non-static) class, so each holder also keeps a reference to the adapter that made
     * it.
     */
    public final class RouletteViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final GridItemBinding binding;

        public RouletteViewHolder(GridItemBinding gridItemBinding) {
            super(gridItemBinding.getRoot());
            this.binding = gridItemBinding;
        }
    }

    @Override
    public void replaceItems(ArrayList<Object> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        // Computed against the old `this.items` before `setItems` replaces it; `true` asks
        // DiffUtil to detect moves.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RouletteDiffCallback(this.items, arrayList, 1), true);
        setItems(arrayList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RouletteViewHolder rouletteViewHolder = (RouletteViewHolder) holder;
        RouletteHistory rouletteHistory = (RouletteHistory) this.items.get(i);
        Intrinsics.checkNotNullParameter(rouletteHistory, "item");
        // Both listeners are recreated per bind so a recycled row acts on the item it currently
        // shows.
        rouletteViewHolder.binding.getRoot().setOnCreateContextMenuListener(new DeleteContextMenuListener(rouletteHistory, rouletteViewHolder));
        rouletteViewHolder.binding.startIcon.setOnClickListener(new MultiActionClickListener(rouletteHistory, rouletteViewHolder));
        // A limit of -1 means no truncation, so the "..." marker is never used and all titles are
        // joined. For example, titles A, B and C become "A\nB\nC".
        rouletteViewHolder.binding.subtitleView.setText(kotlin.collections.CollectionsKt.joinToString(rouletteHistory.itemList, "\n", "", "", -1, "...", ValueExtractor.instance));
        // `selection` is used as an index into `itemList`. A value outside 0 to size−1 makes `get`
        // throw IndexOutOfBoundsException.
        rouletteViewHolder.binding.valueView.setText(rouletteHistory.itemList.get(rouletteHistory.selection).title);
        rouletteViewHolder.binding.setModel(rouletteHistory);
        // Applies the model set above at once rather than on the next frame.
        rouletteViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 1 gets the roulette row; any other value gets the ad row.
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            GridItemBinding inflate = (GridItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_roulette, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new RouletteViewHolder(inflate);
        }
        NativeAdItemBinding inflate2 = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new HistoryAdapter.DefaultViewHolder(inflate2);
    }
}
