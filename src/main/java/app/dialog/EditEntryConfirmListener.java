/*
 * Commits an edit from the change-entry dialog: it reads the text field of the dialog binding,
 * wraps it in a new entry that keeps the original entry's index, and writes it into the view
 * model's list at the adapter position captured when the dialog was opened.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel;

import app.databinding.TypedHolder;
import app.history4.ListEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class EditEntryConfirmListener implements DialogInterface.OnClickListener {
    public final TypedHolder binding;
    public final ListEntry item;
    public final RandomListFragment listFragment;
    public final int position;

    public EditEntryConfirmListener(TypedHolder typedHolder, ListEntry listEntry, RandomListFragment randomListFragment, int position) {
        this.binding = typedHolder;
        this.item = listEntry;
        this.listFragment = randomListFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TypedHolder typedHolder = this.binding;
        ListEntry listEntry = this.item;
        RandomListFragment randomListFragment = this.listFragment;
        int position = this.position;
        Intrinsics.checkNotNullParameter(typedHolder, "$dialogBinding");
        Intrinsics.checkNotNullParameter(listEntry, "$item");
        Intrinsics.checkNotNullParameter(randomListFragment, "this$0");
        // The text is taken as typed with no trimming or empty check, so a blank entry can be
        // stored.
        ListEntry listEntry2 = new ListEntry(((EditText) typedHolder.second).getText().toString(), listEntry.index);
        int noId = RandomListFragment.NO_ID;
        RandomListViewModel viewModel = randomListFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(listEntry2, "item");
        Object items = viewModel.items.getValue();
        Intrinsics.checkNotNull(items);
        List list = (List) items;
        // The current list is changed in place and the same instance is set back, which still
        // notifies observers; a position no longer inside the list makes set throw
        // IndexOutOfBoundsException.
        list.set(position, listEntry2);
        viewModel.items.setValue(list);
    }
}
