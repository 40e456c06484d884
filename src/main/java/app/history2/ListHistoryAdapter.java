/*
 * Shows random-list history rows, where each ListHistory holds an item list and the indices chosen
 * from it. replaceItems diffs, swaps and dispatches. onBindViewHolder binds the item and wires the
 * expand button and context menu. It then writes the chosen entries and the full list as
 * newline-separated text, and fills in a default title when the stored one is empty.
 */
package app.history2;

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

import app.adapter.MultiActionClickListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.SelectedListItemBinding;
import app.diff.ImageDiffCallback;
import app.history4.ListHistory;

public final class ListHistoryAdapter extends HistoryAdapter {

    @Override
    public void replaceItems(ArrayList<Object> newList) {
        // Computed against the old items before setItems and dispatched after, so the
        // notifications describe the change from the old list to the new one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ImageDiffCallback(items, newList), true);
        setItems(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        // Assumes the holder came from view type 1 and the element is a ListHistory; otherwise the
        // casts throw.
        ListHistory listHistory = (ListHistory) items.get(position);
        holder.binding.setItem(listHistory);
        holder.binding.executePendingBindings();
        holder.binding.imageExpand.setOnClickListener(new MultiActionClickListener(listHistory, holder));
        holder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(listHistory, holder));
        TextView textView = holder.binding.textSelected;
        // Selections are indices into the item list
        Iterable selections = listHistory.selections;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selections, 10));
        // Each selection must be a valid index into itemList. With entries "red", "green" and
        // "blue" and selections [2, 0], the text is "blue" then "red" on separate lines.
        for (Number number : (Iterable<Number>) selections) {
            arrayList.add(listHistory.itemList.get(number.intValue()).entryContent);
        }
        // A limit of -1 disables truncation, so every selected entry is shown and "..." is never
        // added.
        textView.setText(kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
        // ValueSelector maps each ListEntry to its entryContent, so this lists every entry of the
        // list one per line, not only the selected ones.
        holder.binding.textMiddle.setText(kotlin.collections.CollectionsKt.joinToString(listHistory.itemList, "\n", "", "", -1, "...", ValueSelector.INSTANCE));
        // This runs after executePendingBindings, so the default string replaces what the binding
        // wrote. A non-empty title leaves the view as the binding set it.
        if (listHistory.listTitle.length() == 0) {
            holder.binding.textItemList.setText(holder.itemView.getContext().getString(R.string.list_history_item_default_title));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DefaultViewHolder(inflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = SelectedListItemBinding.layoutId;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        SelectedListItemBinding selectedListItemBinding = (SelectedListItemBinding) DataBindingUtil.inflate(from, R.layout.item_history_random_list, viewGroup, false, null);
        return new ListViewHolder(selectedListItemBinding);
    }

    public static final class ListViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final SelectedListItemBinding binding;

        public ListViewHolder(SelectedListItemBinding selectedListItemBinding) {
            super(selectedListItemBinding.getRoot());
            binding = selectedListItemBinding;
        }
    }
}
