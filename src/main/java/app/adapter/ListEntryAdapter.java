package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.databinding.AvatarItemBase;
import app.history4.ListEntry;

/**
 * Rows of the random list mode's editable list (item_list_entry). A tap on a row edits the entry,
 * a long press starts dragging it, and the row's icon removes it; each goes to {@link #listener}.
 */
public final class ListEntryAdapter extends RecyclerView.Adapter<ListEntryAdapter.ListEntryViewHolder> {

    /** Receives the row actions; read when each holder is created, so set it before rows exist. */
    public ListEntryActionListener listener;
    public ArrayList<ListEntry> items = new ArrayList<>();

    public interface ListEntryActionListener {
        void onItemClick(View view, ListEntry listEntry, int position);

        void onItemLongClick(View view, ListEntry listEntry, int position, RecyclerView.ViewHolder viewHolder);

        void onItemMenuClick(View view, ListEntry listEntry, int position);
    }

    public static final class ListEntryViewHolder extends RecyclerView.ViewHolder {
        public final AvatarItemBase binding;
        public final ListEntryActionListener listener;

        public ListEntryViewHolder(AvatarItemBase binding, ListEntryActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    /** Shows a new copy of the entries. */
    public void submitList(ArrayList<ListEntry> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public ListEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarItemBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_entry, parent, false);
        return new ListEntryViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(final ListEntryViewHolder holder, int position) {
        final ListEntry entry = items.get(position);
        holder.binding.setContact(entry);
        holder.binding.executePendingBindings();
        holder.binding.nameText.setText(entry.entryContent);
        holder.itemView.setOnClickListener(new TaggedClickListener(holder, entry));
        holder.binding.statusIcon.setOnClickListener(new RouterClickListener(holder, entry));
        holder.itemView.setOnLongClickListener(view -> {
            if (holder.listener != null) {
                holder.listener.onItemLongClick(view, entry, holder.getAdapterPosition(), holder);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
