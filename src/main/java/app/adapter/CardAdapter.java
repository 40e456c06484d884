/*
 * A RecyclerView adapter that shows a list of Card images, one row per entry in cards, each
 * inflated from ItemCardBinding. Each view holder keeps the actionListener that was current when
 * the holder was created. Binding sets the card's image on the flip view and attaches two click
 * listeners. Clicks on the row root go through ClickHandler type 0, which calls the listener's
 * onClick with the holder's adapter position at click time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import cards.Card;
import app.databinding.ItemCardBinding;

public final class CardAdapter extends RecyclerView.Adapter {

    public CardActionListener actionListener;

    /**
     * The adapter issues no change notifications itself, so any code that replaces or edits this
     * list has to notify the adapter.
     */
    public ArrayList<Card> cards;

    public CardAdapter() {
        super();
        this.cards = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ItemCardBinding binding = ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is read only here and stored in the holder, so actionListener must be set
        // before rows are first created. Changing it later does not reach holders that already
        // exist.
        return new CardViewHolder(binding, this.actionListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        final Card card = this.cards.get(position);
        final Card item = card;
        // The flip view and the row root get separate listeners, so a tap on the image does not
        // reach the root's ClickHandler.
        holder.binding.flipViewCard.setOnClickListener(new TaggedClickListener(holder, item));
        holder.binding.getRoot().setOnClickListener(new ClickHandler(holder));
        holder.binding.flipViewCard.setImageResource(item.imageRes);
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    public interface CardActionListener {
        void onClick(final View view, final int pos);
        void onLongClick(final View view, final Card item, final int pos);
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;
        public final CardActionListener listener;

        public CardViewHolder(final ItemCardBinding binding, final CardActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
