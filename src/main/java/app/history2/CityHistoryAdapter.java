/*
 * Shows saved random-city results as list rows and updates them through DiffUtil. replaceItems
 * diffs the old list against the new one, stores the new list, then dispatches the changes.
 * onCreateViewHolder returns a city row for view type 1 and a NativeAdItemBinding row for any
 * other type. onBindViewHolder attaches an EditContextMenuListener and hands the item to the
 * layout's binding.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.EditContextMenuListener;
import app.databinding.HistoryItemBinding;
import app.databinding.NativeAdItemBinding;
import app.diff.CityDiffCallback;
import app.history4.CityHistory;
import kotlin.jvm.internal.Intrinsics;

public final class CityHistoryAdapter extends HistoryAdapter {

    public static final class CityViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final HistoryItemBinding binding;

        public CityViewHolder(HistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void replaceItems(ArrayList<Object> newItemList) {
        Intrinsics.checkNotNullParameter(newItemList, "newList");
        // The diff needs the old contents, so it runs before setItems, and the updates are
        // dispatched only after the new list is in place. With true, moved rows are detected as
        // moves.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new CityDiffCallback(items, newItemList, 0), true);
        setItems(newItemList);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Expects a CityViewHolder and a CityHistory at this position; anything else fails the
        // cast.
        CityViewHolder viewHolder = (CityViewHolder) holder;
        CityHistory item = (CityHistory) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        // The listener is set on every bind so a recycled row's menu refers to the item it now
        // shows.
        viewHolder.binding.getRoot().setOnCreateContextMenuListener(new EditContextMenuListener(item, viewHolder));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setModel(item);
        // Applies the new model at once instead of on the next frame, which avoids showing stale
        // text after recycling.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only view type 1 gets the city layout; the inflated view is left unattached for
        // RecyclerView to add.
        if (viewType == 1) {
            HistoryItemBinding binding = (HistoryItemBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_random_city,
                    parent,
                    false,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
            return new CityViewHolder(binding);
        }
        NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DefaultViewHolder(nativeAdBinding);
    }


}
