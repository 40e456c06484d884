/*
 * Binds lucky-ticket history rows. replaceItems diffs with ButtonDiffCallback before swapping the
 * list and dispatching the changes. onBindViewHolder attaches a context menu, tints the ticket
 * image, decides from the ticket text whether to show the lucky label, writes the ticket and then
 * runs the data binding. onCreateViewHolder inflates the ticket row for view type 1 and the
 * fallback holder otherwise.
 */
package app.history2;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.contacts.TicketCheckKt;
import app.databinding.NativeAdItemBinding;
import app.databinding.ResultItemBinding;
import app.diff.ButtonDiffCallback;
import app.history4.EvtaTecHistory;

/**
 * Shows EvtaTecHistory rows: a recoloured ticket image, a lucky label and the ticket text.
 */
public final class TicketHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // Computed against the old list before setItems and dispatched after, so the notifications
        // describe the change from old to new.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ButtonDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TicketViewHolder holder = (TicketViewHolder) viewHolder;
        // Every element must be an EvtaTecHistory and the holder a TicketViewHolder, or the casts
        // throw.
        EvtaTecHistory ticketHistory = (EvtaTecHistory) items.get(position);
        holder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(ticketHistory, holder));
        // Tint the ticket with its colour (multiply keeps the dark print dark), as the lucky ticket
        // screen does. The vector-path finder library that recoloured only the "ticket_back" path
        // is not available.
        holder.binding.imageView.setColorFilter(ticketHistory.ticketBackgroundColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        // postInvalidate queues a redraw and may be called from any thread.
        holder.binding.imageView.postInvalidate();
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row reused from a lucky ticket would keep its label.
        if (TicketCheckKt.isLuckyNumber(ticketHistory.ticket)) {
            holder.binding.secondText.setVisibility(View.VISIBLE);
            holder.binding.secondText.setText(holder.itemView.getContext().getString(R.string.ticket_history_item_lucky) + " ");
        } else {
            holder.binding.secondText.setVisibility(View.GONE);
        }
        holder.binding.thirdText.setText(ticketHistory.ticket);
        // The binding runs after the manual text and visibility changes, and
        // executePendingBindings applies it at once so the row is complete before layout.
        holder.binding.setItemViewModel(ticketHistory);
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = ResultItemBinding.DEFAULT_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ResultItemBinding inflate2 = (ResultItemBinding) DataBindingUtil.inflate(from, R.layout.item_history_lucky_ticket, viewGroup, false, null);
        return new TicketViewHolder(inflate2);
    }

    /**
     * Keeps the ticket row's binding so that each bind reaches its views without lookups.
     */
    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final ResultItemBinding binding;

        public TicketViewHolder(ResultItemBinding resultItemBinding) {
            super(resultItemBinding.getRoot());
            this.binding = resultItemBinding;
        }
    }
}
