/*
 * Shows password history rows. replaceItems diffs the current list against the new one with
 * PasswordDiffCallback, swaps it in and dispatches the changes. onCreateViewHolder inflates the
 * password row for view type 1, or the fallback holder otherwise. onBindViewHolder attaches a
 * history context menu and hands the PasswordHistory to the binding as its summary model.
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

import app.databinding.NativeAdItemBinding;
import app.databinding.SummaryBinding;
import app.diff.PasswordDiffCallback;
import app.history4.PasswordHistory;

public final class PasswordHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // The diff compares the list still held in items with newList, so it must run before
        // setItems; dispatching afterwards keeps the counts consistent.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PasswordDiffCallback(items, newList, 1), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PasswordViewHolder holder = (PasswordViewHolder) viewHolder;
        // Each element must be a PasswordHistory and the holder must come from view type 1, or the
        // casts throw.
        PasswordHistory item = (PasswordHistory) items.get(position);
        holder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(item, holder));
        holder.binding.setSummaryViewModel(item);
        // Applies the binding immediately so the row shows its content before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = SummaryBinding.DEFAULT_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        SummaryBinding inflate2 = (SummaryBinding) DataBindingUtil.inflate(from, R.layout.item_history_random_password, viewGroup, false, null);
        return new PasswordViewHolder(inflate2);
    }

    public final class PasswordViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final SummaryBinding binding;

        public PasswordViewHolder(SummaryBinding summaryBinding) {
            super(summaryBinding.getRoot());
            this.binding = summaryBinding;
        }
    }
}
