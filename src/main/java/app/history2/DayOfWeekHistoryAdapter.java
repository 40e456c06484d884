package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.ItemContextMenuListener;
import app.databinding.ItemBaseBinding;
import app.databinding.NativeAdItemBinding;
import app.diff.SectionDiffCallback;
import app.history4.DayOfWeekHistory;
import checks.Checks;

/**
 * History list for random days of the week. A viewType of 1 inflates a day row, and other types
 * get a native ad row.
 */
public final class DayOfWeekHistoryAdapter extends HistoryAdapter {

    public static final class DayOfWeekViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ItemBaseBinding binding;

        public DayOfWeekViewHolder(ItemBaseBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    @Override
    public void submitList(ArrayList<Object> items) {
        Checks.checkNotNullParameter(items, "newList");
        // Old items come from this.items, because the parameter shadows the field. Diff before
        // setItems, dispatch after, so updates are applied against the new count.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new SectionDiffCallback(this.items, items), true);
        setItems(items);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Checks.checkNotNullParameter(holder, "holder");
        DayOfWeekViewHolder viewHolder = (DayOfWeekViewHolder) holder;
        DayOfWeekHistory item = (DayOfWeekHistory) items.get(position);
        Checks.checkNotNullParameter(item, "item");

        // Recreated on each bind so the menu acts on the day this recycled holder now displays.
        viewHolder.binding.mRoot
                .setOnCreateContextMenuListener(new ItemContextMenuListener(item, viewHolder));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setItem(item);
        // Applies the binding immediately instead of on the next frame.
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        // A viewType of 1 gets the day layout. Other values fall back to a native ad row.
        if (viewType == 1) {
            ItemBaseBinding binding = (ItemBaseBinding) ViewDataBinding.inflateInternal(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_random_day_of_week,
                    parent,
                    false,
                    null
            );
            Checks.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new DayOfWeekViewHolder(binding);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }

}
