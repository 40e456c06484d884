package app.history2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.ActionClickListener;
import app.adapter.ItemContextMenuListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.SimpleItemBaseBinding;
import app.diff.CardDiffCallback;
import app.history4.CardHistory;
import cards.Card;
import checks.Checks;
import collections.JoinUtils;

/**
 * History list for card draws. A viewType of 1 gets a card row, and any other viewType gets a
 * native ad row.
 */
public final class CardHistoryAdapter extends HistoryAdapter {

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final SimpleItemBaseBinding binding;
        public final OnItemClickListener listener;

        public CardViewHolder(SimpleItemBaseBinding binding, OnItemClickListener listener) {
            super(binding.mRoot);
            this.binding = binding;
            this.listener = listener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CardHistory item, int position);
    }

    public OnItemClickListener listener;

    @Override
    public void submitList(ArrayList<Object> newItems) {
        Checks.checkNotNullParameter(newItems, "newList");
        // The diff has to be computed against the old list before setItems replaces it. Updates
        // are dispatched after the swap, so RecyclerView already reads the new item count. The
        // true argument turns on move detection.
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
        Checks.checkNotNullParameter(holder, "holder");
        CardViewHolder viewHolder = (CardViewHolder) holder;
        CardHistory item = (CardHistory) items.get(position);
        Checks.checkNotNullParameter(item, "item");

        // Both listeners are rebuilt on every bind because holders are recycled, and each listener
        // must point at the item now shown.
        viewHolder.binding.mRoot.setOnCreateContextMenuListener(new ItemContextMenuListener(item, viewHolder));
        viewHolder.binding.mRoot.setOnClickListener(new ActionClickListener(viewHolder, item));


        //----------- Other UI Handling -----------//
        viewHolder.binding.nameView.setText(JoinUtils.joinToString(
                item.cardList,
                null,
                null,
                null,
                0,
                null,
                o -> {
                    // Every element of cardList is cast to Card. Display names come from
                    // resources, so the row's own context is used.
                    Card card = (Card) o;
                    Checks.checkNotNullParameter(card, "card");
                    Context context = viewHolder.binding.mRoot.getContext();
                    Checks.checkNotNullExpressionValue(context, "binding.root.context");

                    return card.getDisplayName(context);
                },
                31));

        viewHolder.binding.setItem(item);
        // Applies the binding now instead of on the next frame, so a recycled row never draws the
        // previous item's values.
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            // The parent only supplies layout params. Passing false leaves attaching the view to
            // RecyclerView.
            SimpleItemBaseBinding binding = (SimpleItemBaseBinding) ViewDataBinding.inflateInternal(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_card_history,
                    parent,
                    false,
                    null
            );
            Checks.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
            return new CardViewHolder(binding, listener);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }
}
