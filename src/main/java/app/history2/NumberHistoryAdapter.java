/*
 * Shows random-number history rows. replaceItems diffs the old list against a new one with
 * ReminderDiffCallback, swaps it in and dispatches the changes. onCreateViewHolder inflates the
 * number row for view type 1, or the fallback holder otherwise. onBindViewHolder attaches a click
 * listener to the row's image and an edit context menu, then binds the NumberHistory.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.ActionClickListener;
import app.adapter.EditContextMenuListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.NumberItemBinding;
import app.diff.ReminderDiffCallback;
import app.history4.NumberHistory;

public final class NumberHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // Taken before setItems replaces the list and dispatched after it, so RecyclerView moves
        // from the old contents to the new in step.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ReminderDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NumberViewHolder holder = (NumberViewHolder) viewHolder;
        // The cast requires every element of items to be a NumberHistory.
        NumberHistory item = (NumberHistory) items.get(position);
        // Both listeners are recreated on each bind so that a recycled holder acts on the item at
        // its current position.
        holder.binding.imageView.setOnClickListener(new ActionClickListener(item, holder));
        holder.binding.getRoot().setOnCreateContextMenuListener(new EditContextMenuListener(item, holder));
        holder.binding.setItem(item);
        // Forces the bound values onto the views now instead of on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = NumberItemBinding.DEFAULT_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        NumberItemBinding inflate2 = (NumberItemBinding) DataBindingUtil.inflate(from, R.layout.item_history_random_number, viewGroup, false, null);
        return new NumberViewHolder(inflate2);
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final NumberItemBinding binding;

        public NumberViewHolder(NumberItemBinding numberItemBinding) {
            super(numberItemBinding.getRoot());
            this.binding = numberItemBinding;
        }
    }
}
