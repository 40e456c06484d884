/*
 * Serves as one observer class for several of the list fragment's LiveData streams, with the
 * action code choosing how the changed value is treated: 0 pushes a list to the adapter, 1 plays
 * the select sound and shows a result dialog of the chosen entries' text, 2 stores a preset and
 * refreshes the options menu, and any other code treats the value as a status and shows an error
 * when it is 1.
 */
package app.dialog;

import app.dialogs.ResultDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;

import app.history4.CustomList;
import app.history4.ListEntry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

public final class ListObserver implements Observer {
    public final int action;
    public final RandomListFragment listFragment;

    public ListObserver(RandomListFragment randomListFragment, int action) {
        this.action = action;
        this.listFragment = randomListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                RandomListFragment randomListFragment = this.listFragment;
                List list = (List) obj;
                int noId = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment, "this$0");
                // A fresh copy is submitted each time, so the adapter never holds the same
                // instance the view model keeps changing in place.
                randomListFragment.adapter.submitList(new ArrayList(list));
                return;
            case 1:
                RandomListFragment randomListFragment2 = this.listFragment;
                final List<ListEntry> list2 = (List) obj;
                int noId2 = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment2, "this$0");
                // The sound plays before the dialog is built; if the player is uninitialised the
                // method throws and no dialog appears.
                SoundPlayer soundPlayer = randomListFragment2.soundPool;
                if (soundPlayer != null) {
                    SoundPlayer.play(soundPlayer, randomListFragment2.selectSoundId, 0, 0, 0.0f, 14);
                    Intrinsics.checkNotNullExpressionValue(list2, "selectedItems");
                    // Only the entries' text is passed on, in the order received, and it is copied
                    // again into the list handed to ResultDialog.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (final ListEntry listEntry : list2) {
                        arrayList.add(listEntry.entryContent);
                    }
                    final ArrayList arrayList2 = new ArrayList(arrayList);
                    new ResultDialog(arrayList2).show(randomListFragment2.getParentFragmentManager(), null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            case 2:
                RandomListFragment randomListFragment3 = this.listFragment;
                CustomList customList = (CustomList) obj;
                int noId3 = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment3, "this$0");
                randomListFragment3.preset = customList;
                // Invalidating the options menu makes the activity prepare it again, so the menu
                // is rebuilt after the preset field changes.
                randomListFragment3.requireActivity().invalidateOptionsMenu();
                return;
            default:
                RandomListFragment randomListFragment4 = this.listFragment;
                Integer num = (Integer) obj;
                int noId4 = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment4, "this$0");
                // A null value or any status other than 1 is ignored without feedback.
                if (num != null && num.intValue() == 1) {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(randomListFragment4.requireContext());
                    errorBuilder.setTitle(R.string.dialog_error_title);
                    errorBuilder.setMessage(randomListFragment4.getString(R.string.dialog_error_unable_to_update_preset));
                    errorBuilder.setPositiveButton(R.string.dialog_button_ok, null);
                    errorBuilder.show();
                    return;
                }
                return;
        }
    }
}
