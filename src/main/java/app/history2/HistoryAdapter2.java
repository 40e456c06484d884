package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.DeleteContextMenuListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.TicketItemBinding;
import app.diff.LabelDiffCallback;
import app.history4.BridaRexHistory;

/**
 * Shows BridaRexHistory rows (magic ball: question and prediction). Every position gets the magic
 * ball layout, because the base class always reports view type 1.
 */
public final class HistoryAdapter2 extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // Diffed against the old list before the swap; dispatched after it, so rebinds read the
        // new rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LabelDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BridaRexViewHolder holder = (BridaRexViewHolder) viewHolder;
        BridaRexHistory item = (BridaRexHistory) items.get(position);
        // Rebuilt on every bind, so a recycled row's delete entry targets the row it now shows.
        holder.binding.getRoot().setOnCreateContextMenuListener(new DeleteContextMenuListener(item, holder));
        holder.binding.setViewModel(item);
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than 1 gets the native ad card.
        if (viewType != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        TicketItemBinding binding = (TicketItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_history_magic_ball, viewGroup, false, null);
        return new BridaRexViewHolder(binding);
    }

    public static final class BridaRexViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final TicketItemBinding binding;

        public BridaRexViewHolder(TicketItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
