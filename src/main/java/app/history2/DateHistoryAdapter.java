/*
 * Shows saved random dates as list rows and updates them through DiffUtil. replaceItems diffs the
 * old list against the new one, stores the new list, then dispatches the changes.
 * onCreateViewHolder builds a date row for view type 1 and a NativeAdItemBinding row otherwise.
 * onBindViewHolder attaches a HistoryContextMenuListener, which offers a delete entry keyed by the
 * row id, and binds the date item.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.databinding.DateItemBinding2;
import app.databinding.NativeAdItemBinding;
import app.diff.HeaderDiffCallback;
import app.history4.DateHistory;
import kotlin.jvm.internal.Intrinsics;

public final class DateHistoryAdapter extends HistoryAdapter {

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final DateItemBinding2 binding;

        public DateViewHolder(DateItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void replaceItems(ArrayList<Object> items) {
        Intrinsics.checkNotNullParameter(items, "newList");
        // The old list in this.items is diffed before setItems replaces it, and the updates are
        // dispatched only afterwards, with move detection on.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new HeaderDiffCallback(this.items, items), true);
        setItems(items);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Expects a DateViewHolder holding a DateHistory; any other holder or item throws
        // ClassCastException.
        DateViewHolder viewHolder = (DateViewHolder) holder;
        DateHistory item = (DateHistory) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        // A new listener is attached on every bind, so a recycled row's delete entry carries the
        // current item's rowId.
        viewHolder.binding.getRoot()
                .setOnCreateContextMenuListener(new HistoryContextMenuListener(item, viewHolder));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setDateItem(item);
        // Runs the pending binding now so a recycled row never shows the previous date.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only view type 1 gets the date layout, which is inflated unattached for RecyclerView to
        // add.
        if (viewType == 1) {
            DateItemBinding2 binding = (DateItemBinding2) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_random_date,
                    parent,
                    false,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new DateViewHolder(binding);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }

}
