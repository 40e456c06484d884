/*
 * Shows saved random weekdays as list rows and updates them through DiffUtil. replaceItems diffs
 * the old list against the new one, stores the new list, then dispatches the changes.
 * onCreateViewHolder builds a weekday row for view type 1 and a NativeAdItemBinding row for other
 * types. onBindViewHolder attaches a HistoryContextMenuListener of kind 5 and binds the item.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.databinding.ItemBaseBinding;
import app.databinding.NativeAdItemBinding;
import app.diff.SectionDiffCallback;
import app.history4.DayOfWeekHistory;
import kotlin.jvm.internal.Intrinsics;

public final class DayOfWeekHistoryAdapter extends HistoryAdapter {

    public static final class DayOfWeekViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ItemBaseBinding binding;

        public DayOfWeekViewHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void replaceItems(ArrayList<Object> items) {
        Intrinsics.checkNotNullParameter(items, "newList");
        // Because the parameter hides the field, this.items is the old list. The diff runs before
        // setItems, and the updates are dispatched after it, detecting moves.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new SectionDiffCallback(this.items, items), true);
        setItems(items);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Expects a DayOfWeekViewHolder holding a DayOfWeekHistory; anything else fails the cast.
        DayOfWeekViewHolder viewHolder = (DayOfWeekViewHolder) holder;
        DayOfWeekHistory item = (DayOfWeekHistory) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        // The listener is reattached on each bind so a recycled row deletes by the current item's
        // rowId.
        viewHolder.binding.getRoot()
                .setOnCreateContextMenuListener(new HistoryContextMenuListener(item, viewHolder));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setItem(item);
        // Applies the binding now rather than on the next frame.
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 1 inflates the weekday layout unattached; every other type gets an ad row.
        if (viewType == 1) {
            ItemBaseBinding binding = (ItemBaseBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_random_day_of_week,
                    parent,
                    false,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new DayOfWeekViewHolder(binding);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }

}
