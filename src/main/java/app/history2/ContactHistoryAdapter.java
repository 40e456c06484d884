/*
 * Shows saved random contacts as profile rows and updates them through DiffUtil. replaceItems
 * diffs the old list against the new one, stores the new list, then dispatches the changes.
 * onCreateViewHolder builds a contact row for view type 1 and a NativeAdItemBinding row for other
 * types. onBindViewHolder attaches an EditContextMenuListener and binds the item as the profile.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.EditContextMenuListener;
import app.databinding.NativeAdItemBinding;
import app.databinding.ProfileItemBase;
import app.diff.ContactDiffCallback;
import app.history4.ContactHistory;
import kotlin.jvm.internal.Intrinsics;

public final class ContactHistoryAdapter extends HistoryAdapter {

    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ProfileItemBase binding;

        public ContactViewHolder(ProfileItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void replaceItems(ArrayList<Object> items) {
        Intrinsics.checkNotNullParameter(items, "newList");
        // this.items is the old list here, because the parameter hides the field. The diff must be
        // taken before setItems replaces it, and the updates are dispatched after, with moves
        // detected.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new ContactDiffCallback(this.items, items), true);
        setItems(items);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Expects a ContactViewHolder holding a ContactHistory; any other combination fails the
        // cast.
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        ContactHistory item = (ContactHistory) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        // The listener is replaced on every bind so a recycled row's menu targets the item it now
        // shows.
        viewHolder.binding.getRoot().setOnCreateContextMenuListener(new EditContextMenuListener(item, viewHolder));

        //----------- Other UI Handling -----------//
        viewHolder.binding.setProfile(item);
        // Applies the profile binding immediately instead of waiting for the next frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 1 inflates the contact layout unattached; every other type gets an ad row.
        if (viewType == 1) {
            ProfileItemBase binding = (ProfileItemBase) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_history_random_contact,
                    parent,
                    false,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
            return new ContactViewHolder(binding);
        } else {
            NativeAdItemBinding nativeAdBinding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(nativeAdBinding);
        }
    }

}
