/*
 * Answers taps on list rows: a plain click opens a dialog to edit that entry, a long press hands
 * the row to the fragment's touch helper for dragging, and the row's menu action deletes the entry
 * from the view model's list.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel;

import app.adapter.ListEntryAdapter;
import app.databinding.TypedHolder;
import app.history4.ListEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListItemCallbacks implements ListEntryAdapter.ListEntryActionListener {
    public final RandomListFragment listFragment;

    public ListItemCallbacks(RandomListFragment randomListFragment) {
        this.listFragment = randomListFragment;
    }

    @Override
    public void onItemClick(View view, ListEntry listEntry, int position) {
        // The dialog's field starts with the current content as both text and hint, and the
        // confirm listener receives the same binding so it can read the edited text from it.
        TypedHolder inflate = TypedHolder.inflate(this.listFragment.getLayoutInflater());
        ((EditText) inflate.second).setHint(listEntry.entryContent);
        ((EditText) inflate.second).setText(listEntry.entryContent);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.listFragment.requireContext());
        builder.setTitle(this.listFragment.getString(R.string.dialog_change_list_item_title));
        builder.setView((View) inflate.first);
        builder.setPositiveButton(this.listFragment.getString(R.string.dialog_button_change), new EditEntryConfirmListener(inflate, listEntry, this.listFragment, position));
        builder.setNegativeButton(R.string.dialog_button_cancel, null);
        builder.show();
    }

    @Override
    public void onItemLongClick(View view, ListEntry listEntry, int position, RecyclerView.ViewHolder viewHolder) {
        this.listFragment.itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemMenuClick(View view, ListEntry listEntry, int position) {
        RandomListFragment randomListFragment = this.listFragment;
        int noId = RandomListFragment.NO_ID;
        RandomListViewModel viewModel = randomListFragment.getViewModel();
        Object items = viewModel.items.getValue();
        Intrinsics.checkNotNull(items);
        List list = (List) items;
        // The entry is removed by adapter position from the live list in place and the same list
        // is republished; a stale position throws IndexOutOfBoundsException.
        list.remove(position);
        viewModel.items.setValue(list);
    }
}
