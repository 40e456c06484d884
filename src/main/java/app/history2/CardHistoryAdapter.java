/*
 * Shows saved card draws as list rows and swaps in new lists with animated diffs. replaceItems
 * diffs the held items against the new list, stores the new list, then dispatches the changes.
 * onCreateViewHolder builds a card row for view type 1 and a NativeAdItemBinding row for any other
 * type. onBindViewHolder gives a card row its context menu, its click handler, its joined card
 * names and its data binding. Each holder keeps the listener value it had when it was created, so
 * set listener before rows are built.
 */
package app.history2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.ActionClickListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.SimpleItemBaseBinding;
import app.diff.CardDiffCallback;
import app.history4.CardHistory;
import cards.Card;
import kotlin.jvm.internal.Intrinsics;

public final class CardHistoryAdapter extends HistoryAdapter {

    /**
     * Holds one card row's binding and the listener captured when the row was created.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final SimpleItemBaseBinding binding;
        public final OnItemClickListener listener;

        public CardViewHolder(SimpleItemBaseBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CardHistory item, int position);
    }

    public OnItemClickListener listener;

    @Override
    public void replaceItems(ArrayList<Object> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newList");
        // The diff must be computed while items still holds the old list, and setItems must run
        // before dispatchUpdatesTo so the adapter reports changes against the new data. Passing
        // true also asks DiffUtil to detect moved rows.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new CardDiffCallback(items, newItems, 0), true);
        setItems(newItems);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both casts assume this position holds a card row and a CardHistory item; any other
        // holder or item type throws ClassCastException.
        CardViewHolder viewHolder = (CardViewHolder) holder;
        CardHistory item = (CardHistory) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        viewHolder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(item, viewHolder));
        // Both listeners are replaced on every bind, because a recycled row would otherwise still
        // act on its previous item. The names below are joined with a limit of -1, which means no
        // limit, so every card is shown and the "..." suffix is never added: three cards give "A,
        // B, C".
        viewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(viewHolder, item));


        //----------- Other UI Handling -----------//
        viewHolder.binding.nameView.setText(kotlin.collections.CollectionsKt.joinToString(
                item.cardList,
                ", ",
                "",
                "",
                -1,
                "...",
                o -> {
                    // Display names come from resources, so the row's own context is used.
                    Card card = o;
                    Intrinsics.checkNotNullParameter(card, "card");
                    Context context = viewHolder.binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

                    return card.getDisplayName(context);
                }));

        // setItem feeds the layout's expressions, and executePendingBindings applies them now
        // rather than on the next frame, so a recycled row never briefly shows the old item.
        viewHolder.binding.setItem(item);
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        if (viewType == 1) {
            SimpleItemBaseBinding binding = (SimpleItemBaseBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_card_history,
                    parent,
                    false,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
            return new CardViewHolder(binding, listener);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }
}
