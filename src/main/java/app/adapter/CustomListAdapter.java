/*
 * Binds custom lists to rows and, as an ItemSource, takes new data in replaceItems, which diffs
 * the old list against the new one. Each bind wires the expand arrow to MultiActionClickListener
 * and the row to RouterClickListener. Saved lists also get a context menu from
 * DeleteContextMenuListener, whose items go straight to the owning fragment. listener is copied
 * into each holder at creation, so it must be set before rows are created.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import kotlin.collections.CollectionsKt;

import app.history4.CustomList;
import app.history4.ListEntry;

import app.databinding.TextItemBinding;

import app.diff.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import app.itemsource.ItemSource;

import java.util.ArrayList;

/**
 * Lists custom lists with their entry count and expandable entry text. Lists the user saved also
 * get a context menu. New data arrives through submitList.
 */
public final class CustomListAdapter extends RecyclerView.Adapter implements ItemSource<CustomList> {
    public ItemActionListener listener;
    public ArrayList<CustomList> customList = new ArrayList<>();

    public static final class CustomListViewHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding binding;
        public final ItemActionListener listener;

        public CustomListViewHolder(TextItemBinding textItemBinding, ItemActionListener itemActionListener) {
            super(textItemBinding.getRoot());
            this.binding = textItemBinding;
            this.listener = itemActionListener;
        }
    }

    public interface ItemActionListener {
        void onItemAction(View view, CustomList customList, int position);
    }

    @Override
    public CustomListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot false lets RecyclerView attach the row; the binding's item variable is
        // filled later in onBindViewHolder.
        TextItemBinding textItemBinding = (TextItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_custom_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(textItemBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new CustomListViewHolder(textItemBinding, this.listener);
    }

    @Override
    public int getItemCount() {
        return this.customList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomListViewHolder customListViewHolder2 = (CustomListViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(customListViewHolder2, "holder");
        CustomList customList = this.customList.get(position);
        Intrinsics.checkNotNullExpressionValue(customList, "customList[position]");
        CustomList customList2 = customList;
        Intrinsics.checkNotNullParameter(customList2, "item");
        customListViewHolder2.binding.setItem(customList2);
        // executePendingBindings applies setItem now instead of on the next frame, so the row is
        // drawn with this list's data rather than the data of the row it was recycled from.
        customListViewHolder2.binding.executePendingBindings();
        // Only lists the user saved get the delete and change-title context menu.
        if (customList2.createdByUser) {
            DeleteContextMenuListener menuListener = new DeleteContextMenuListener(customList2, customListViewHolder2);
            ItemActionListener owner = customListViewHolder2.listener;
            // The listener runs each time the menu opens, so the fragment handlers are attached to
            // items that were just added.
            customListViewHolder2.binding.getRoot().setOnCreateContextMenuListener((menu, view, menuInfo) -> {
                menuListener.onCreateContextMenu(menu, view, menuInfo);
                // The owning fragment answers its items itself, before the activity offers them to
                // every fragment (the history tab reads group = row id, item 1 = delete).
                for (int i = 0; owner instanceof Fragment && i < menu.size(); i++) {
                    menu.getItem(i).setOnMenuItemClickListener(((Fragment) owner)::onContextItemSelected);
                }
            });
        } else {
            // A recycled row may still hold the menu of the saved list it showed before.
            customListViewHolder2.binding.getRoot().setOnCreateContextMenuListener(null);
        }
        // The count comes from a format string; e.g. a list of 3 entries passes 3 as its argument.
        customListViewHolder2.binding.textMiddle.setText(customListViewHolder2.itemView.getContext().getString(R.string.custom_list_element_count, Integer.valueOf(customList2.itemList.size())));
        TextView textItemList = customListViewHolder2.binding.textItemList;
        Iterable<ListEntry> entries = customList2.itemList;
        // Presizes to the entry count, or to 10 when the iterable's size is unknown.
        ArrayList<Object> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (ListEntry entry : entries) {
            values.add(entry.entryContent);
        }
        // Joins entry texts with newlines and no prefix or postfix; limit -1 means no limit, so
        // the "..." text is never used. Entries "a", "b", "c" give three lines, and an empty list
        // gives empty text.
        textItemList.setText(CollectionsKt.joinToString(values, "\n", "", "", -1, "...", null));
        // The arrow toggles this list's flagged state and opens or closes textItemList.
        customListViewHolder2.binding.imageExpand.setOnClickListener(new MultiActionClickListener(customList2, customListViewHolder2));
        customListViewHolder2.binding.getRoot().setOnClickListener(new RouterClickListener(customListViewHolder2, customList2));
    }

    @Override
    public void replaceItems(ArrayList<CustomList> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The diff compares the current field with newList before the field is replaced;
        // detectMoves is true, so moved lists animate as moves rather than as a remove plus an
        // insert.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(this.customList, newList, 0), true);
        // The swap sits between calculating and dispatching, because dispatched updates make
        // RecyclerView read getItemCount and bind from the new list. newList is kept by reference,
        // so later changes to it need their own notify.
        this.customList = newList;
        diffResult.dispatchUpdatesTo(this);
    }
}
