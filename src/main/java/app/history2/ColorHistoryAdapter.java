/*
 * Shows saved random colours as list rows tinted with each colour, and updates them through
 * DiffUtil. replaceItems diffs the old list against the new one, stores the new list, then
 * dispatches the changes. onCreateViewHolder builds a colour row for view type 1 and a
 * NativeAdItemBinding row otherwise. onBindViewHolder adds a DeleteContextMenuListener, tints the
 * row and binds the model.
 */
package app.history2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.DeleteContextMenuListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.SummaryItemBinding;
import app.diff.ColorDiffCallback;
import app.history4.ColorHistory;
import kotlin.jvm.internal.Intrinsics;

public final class ColorHistoryAdapter extends HistoryAdapter {

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final SummaryItemBinding binding;

        public ColorViewHolder(SummaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void replaceItems(ArrayList<Object> items) {
        Intrinsics.checkNotNullParameter(items, "newList");
        // The parameter hides the field here, so this.items is the old list that the diff needs.
        // setItems runs after the diff, and the updates are dispatched last, with move detection
        // on.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new ColorDiffCallback(this.items, items, 0), true);
        setItems(items);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Expects a ColorViewHolder holding a ColorHistory; any other pairing throws
        // ClassCastException.
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        ColorHistory item = (ColorHistory) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        viewHolder.binding.getRoot().setOnCreateContextMenuListener(new DeleteContextMenuListener(item, viewHolder));
        // The tint is set on every bind, because a recycled row would otherwise keep the previous
        // item's colour. ColorStateList.valueOf uses this one colour for every state.
        viewHolder.binding.getRoot().setBackgroundTintList(
                ColorStateList.valueOf(item.color));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setModel(item);
        // Applies the model now rather than on the next frame.
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only view type 1 gets the colour layout, which is inflated unattached because
        // RecyclerView adds it.
        if (viewType == 1) {
            SummaryItemBinding binding = (SummaryItemBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_random_color,
                    parent,
                    false,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new ColorViewHolder(binding);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }

}
