/*
 * Shows month-draw history rows. replaceItems diffs the current list against the new one with
 * IconDiffCallback, swaps it in and dispatches the changes. onCreateViewHolder inflates the month
 * row for view type 1 and the fallback holder otherwise. onBindViewHolder attaches an edit context
 * menu and hands the MonthHistory to the binding.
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

import app.adapter.EditContextMenuListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.ResultItemBinding4;
import app.diff.IconDiffCallback;
import app.history4.MonthHistory;

public final class MonthHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // Order matters here. The diff compares the list still in items with newList, and the
        // dispatch happens after setItems so the counts match.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new IconDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        // Gives the same result as the base class: the row count is the size of the shared items
        // list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MonthViewHolder holder = (MonthViewHolder) viewHolder;
        MonthHistory item = (MonthHistory) items.get(position);
        // The listener is rebuilt on every bind because holders are recycled; a reused row must
        // point at the item now at this position.
        holder.binding.getRoot().setOnCreateContextMenuListener(new EditContextMenuListener(item, holder));
        holder.binding.setRandomResult(item);
        // Applies the binding at once rather than on the next frame, so the row has its content
        // before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ResultItemBinding4 inflate2 = (ResultItemBinding4)  DataBindingUtil.inflate(from, R.layout.item_history_random_month, viewGroup, false, null);
        return new MonthViewHolder(inflate2);
    }

    public static final class MonthViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final ResultItemBinding4 binding;

        public MonthViewHolder(ResultItemBinding4 resultItemBinding4) {
            super(resultItemBinding4.getRoot());
            this.binding = resultItemBinding4;
        }
    }
}
