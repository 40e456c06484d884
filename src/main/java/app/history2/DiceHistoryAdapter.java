/*
 * Renders dice-roll history rows in a RecyclerView. replaceItems diffs the current list against a
 * new one, swaps it in and dispatches the changes. onCreateViewHolder inflates the dice row for
 * view type 1. onBindViewHolder fills that row from a DiceHistory: the item goes through data
 * binding, two texts are built here (a count-and-sum line and a comma-separated list of values),
 * and then the row's context-menu and click listeners are attached.
 */
package app.history2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.EditContextMenuListener;
import app.adapter.RouterClickListener;
import app.databinding.DiceHistoryItemBinding;
import app.databinding.NativeAdItemBinding;
import app.dice.model.DiceItem;
import app.diff.CardDiffCallback;
import app.history4.DiceHistory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DiceHistoryAdapter extends HistoryAdapter {
    public Function1<? super DiceHistory, Unit> onItemClick;

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // The diff must be computed against the old list before setItems replaces it. It is
        // dispatched only afterwards, so RecyclerView's follow-up queries see the new size; move
        // detection is on.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CardDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts assume view type 1 produced this holder and that every element of items is a
        // DiceHistory.
        DiceViewHolder holder = (DiceViewHolder) viewHolder;
        DiceHistory item = (DiceHistory) items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        TextView textView = holder.binding.statText;
        Context context = holder.itemView.getContext();
        Object[] objArr = new Object[2];
        // The stat string takes two arguments, the number of dice and the sum of their values. For
        // rolls 3, 5 and 6 that is 3 and 14, and for an empty roll it is 0 and 0.
        objArr[0] = Integer.valueOf(item.dices.size());
        int i = 0;
        for (DiceItem diceItem : item.dices) {
            i += diceItem.value;
        }
        objArr[1] = Integer.valueOf(i);
        textView.setText(context.getString(R.string.dice_history_stat, objArr));
        TextView textView2 = holder.binding.elementsText;
        Context context2 = holder.itemView.getContext();
        Object[] objArr2 = new Object[1];
        // Only the first 100 dice values are listed
        List<DiceItem> shownDices = item.dices.subList(0, Math.min(100, item.dices.size()));
        // The shown list is a Collection, so the capacity equals its length, which is at most 100.
        ArrayList<Integer> values = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shownDices, 10));
        for (DiceItem diceItem : shownDices) {
            values.add(Integer.valueOf(diceItem.value));
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended; values 2, 4
        // and 1 become "2, 4, 1".
        objArr2[0] = kotlin.collections.CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null);
        textView2.setText(context2.getString(R.string.dice_history_stat_elements, objArr2));
        // Listeners are replaced on each bind so that a recycled row acts on the item now bound,
        // not the one it showed before.
        holder.binding.getRoot().setOnCreateContextMenuListener(new EditContextMenuListener(item, holder));
        holder.binding.getRoot().setOnClickListener(new RouterClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = DiceHistoryItemBinding.DEFAULT_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        DiceHistoryItemBinding inflate2 = (DiceHistoryItemBinding) DataBindingUtil.inflate(from, R.layout.item_history_dice, viewGroup, false, null);
        return new DiceViewHolder(inflate2);
    }

    public final class DiceViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final DiceHistoryItemBinding binding;

        public DiceViewHolder(DiceHistoryItemBinding diceHistoryItemBinding) {
            super(diceHistoryItemBinding.getRoot());
            this.binding = diceHistoryItemBinding;
        }
    }
}
