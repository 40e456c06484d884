/*
 * Shows generated-name history rows. replaceItems diffs, swaps and dispatches. onBindViewHolder
 * sets each row's expanded state from the item's favorite flag, wires the expand button and
 * context menu, writes the name count and binds the NameHistory. onCreateViewHolder inflates the
 * name row for view type 1.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import animation.ViewExpander;
import app.adapter.RouterClickListener;
import app.databinding.DiceResultBinding;
import app.databinding.NativeAdItemBinding;
import app.diff.EventDiffCallback;
import app.history4.NameHistory;

public final class NameHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // The diff is computed before setItems replaces the old list and dispatched after, so the
        // change events match the adapter's new contents.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EventDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NameViewHolder holder = (NameViewHolder) viewHolder;
        NameHistory randomResult = (NameHistory) items.get(position);
        // The favorite flag sets the expanded state of the names text and its icon. It is applied
        // on every bind, so a recycled row takes this item's state rather than the previous
        // item's.
        boolean isSelected = randomResult.favorite;
        ImageView imageView = holder.binding.imageExpand;
        TextView textView = holder.binding.textGeneratedNames;
        ViewExpander.animateExpand(isSelected, imageView, textView);
        holder.binding.imageExpand.setOnClickListener(new RouterClickListener(randomResult, holder));
        // The count string takes the number of generated names; a result with 7 names passes 7,
        // and an empty one passes 0.
        holder.binding.totalText.setText(holder.itemView.getContext().getString(R.string.name_history_item_element_count, Integer.valueOf(randomResult.generatedNames.size())));
        holder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(randomResult, holder));
        // The binding is set after the manual view changes and executed immediately, so the row is
        // complete before layout.
        holder.binding.setDiceResult(randomResult);
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = DiceResultBinding.layoutVariant;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        DiceResultBinding inflate2 = (DiceResultBinding) DataBindingUtil.inflate(from, R.layout.item_history_random_name, viewGroup, false, null);
        return new NameViewHolder(inflate2);
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final DiceResultBinding binding;

        public NameViewHolder(DiceResultBinding diceResultBinding) {
            super(diceResultBinding.getRoot());
            this.binding = diceResultBinding;
        }
    }
}
