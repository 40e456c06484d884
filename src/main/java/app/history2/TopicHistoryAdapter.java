/*
 * Shows dialog-topic history rows. replaceItems diffs the old list against the new one with
 * RowDiffCallback, swaps it in through setItems and dispatches the changes. onBindViewHolder
 * attaches a delete context menu and binds the JalriRexHistory. onCreateViewHolder inflates the
 * topic row and keeps the fallback holder for other view types.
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

import app.adapter.DeleteContextMenuListener;
import app.databinding.BarrierItemBaseBinding;
import app.databinding.NativeAdItemBinding;
import app.diff.RowDiffCallback;
import app.history4.JalriRexHistory;

/**
 * Shows JalriRexHistory rows. Every position gets the topic layout, because the base class
 * always reports view type 1.
 */
public final class TopicHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // Must run before setItems, since the callback reads the list still in items; dispatching
        // afterwards lets RecyclerView query the new size.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RowDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        // Elements must be JalriRexHistory instances, or the cast throws.
        JalriRexHistory item = (JalriRexHistory) items.get(position);
        // Rebuilt on every bind so that a recycled row's menu targets the item now at this
        // position.
        holder.binding.getRoot().setOnCreateContextMenuListener(new DeleteContextMenuListener(item, holder));
        holder.binding.setItem(item);
        // Applies the item to the views immediately instead of waiting for the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = BarrierItemBaseBinding.NO_ID;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        BarrierItemBaseBinding inflate2 = (BarrierItemBaseBinding) DataBindingUtil.inflate(from, R.layout.item_history_random_dialog_topic, viewGroup, false, null);
        return new TopicViewHolder(inflate2);
    }

    /**
     * Keeps the inflated binding so that binds reach the row's views directly.
     */
    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final BarrierItemBaseBinding binding;

        public TopicViewHolder(BarrierItemBaseBinding barrierItemBaseBinding) {
            super(barrierItemBaseBinding.getRoot());
            this.binding = barrierItemBaseBinding;
        }
    }
}
