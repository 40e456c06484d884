package app.history2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.DeleteContextMenuListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.SummaryItemBinding;
import app.diff.ColorDiffCallback;
import app.history4.ColorHistory;
import checks.Checks;

/**
 * History list for random colors. A viewType of 1 inflates a color row, and other types get a
 * native ad row.
 */
public final class ColorHistoryAdapter extends HistoryAdapter {

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final SummaryItemBinding binding;

        public ColorViewHolder(SummaryItemBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }

    }

    @Override
    public void submitList(ArrayList<Object> items) {
        Checks.checkNotNullParameter(items, "newList");
        // The parameter shadows the field, so this.items is still the old list here. The diff must
        // be computed before setItems swaps in the new one, and dispatched after.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new ColorDiffCallback(this.items, items, 0), true);
        setItems(items);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Checks.checkNotNullParameter(holder, "holder");
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        ColorHistory item = (ColorHistory) items.get(position);
        Checks.checkNotNullParameter(item, "item");

        // Rebuilt on each bind so the delete menu targets the color now shown.
        viewHolder.binding.mRoot.setOnCreateContextMenuListener(new DeleteContextMenuListener(item, viewHolder));
        // Applies the same tint in every view state, taken straight from the stored color int.
        viewHolder.binding.mRoot.setBackgroundTintList(
                ColorStateList.valueOf(item.color));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setModel(item);
        // Binds immediately, so the tint and the text change in the same frame.
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        // A viewType of 1 gets the color layout. Any other value gets a native ad row.
        if (viewType == 1) {
            SummaryItemBinding binding = (SummaryItemBinding) ViewDataBinding.inflateInternal(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_random_color,
                    parent,
                    false,
                    null
            );
            Checks.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new ColorViewHolder(binding);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }

}
