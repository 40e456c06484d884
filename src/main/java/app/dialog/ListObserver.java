package app.dialog;

import app.dialogs.ResultDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;

import app.history4.CustomList;
import app.history4.ListEntry;
import app.collections.CollectionUtils;
import app.internal.Checks;
import app.sound.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer that reacts to one view-model value per action code. 0 is the item list, 1 the selected
 * entries, 2 the preset, and any other code the preset-update status.
 */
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
                Checks.checkNotNullParameter(randomListFragment, "this$0");
                // The adapter gets a fresh copy each time, because other handlers edit the shared
                // list instance in place and republish it.
                randomListFragment.adapter.c(new ArrayList(list));
                return;
            case 1:
                RandomListFragment randomListFragment2 = this.listFragment;
                final List<ListEntry> list2 = (List) obj;
                int noId2 = RandomListFragment.NO_ID;
                Checks.checkNotNullParameter(randomListFragment2, "this$0");
                SoundPlayer soundPlayer = randomListFragment2.soundPool;
                if (soundPlayer != null) {
                    // The select sound plays before the result dialog opens, and it plays even
                    // when the selection is empty.
                    SoundPlayer.play$default(soundPlayer, randomListFragment2.selectSoundId, 0, 0, 0.0f, 14);
                    Checks.checkNotNullExpressionValue(list2, "selectedItems");
                    // Only each entry's text goes to the result dialog, in the order it was
                    // picked.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
                    for (final ListEntry listEntry : list2) {
                        arrayList.add(listEntry.entryContent);
                    }
                    final ArrayList arrayList2 = new ArrayList(arrayList);
                    new ResultDialog(arrayList2).C0(randomListFragment2.t(), null);
                    return;
                }
                Checks.throwUninitialized("soundPool");
                throw null;
            case 2:
                RandomListFragment randomListFragment3 = this.listFragment;
                CustomList customList = (CustomList) obj;
                int noId3 = RandomListFragment.NO_ID;
                Checks.checkNotNullParameter(randomListFragment3, "this$0");
                // The preset is stored before the menu is invalidated, so the rebuilt menu reads
                // the new value.
                randomListFragment3.preset = customList;
                randomListFragment3.p0().invalidateOptionsMenu();
                return;
            default:
                RandomListFragment randomListFragment4 = this.listFragment;
                Integer num = (Integer) obj;
                int noId4 = RandomListFragment.NO_ID;
                Checks.checkNotNullParameter(randomListFragment4, "this$0");
                // Only status 1 shows an error. Null and every other value are ignored.
                if (num != null && num.intValue() == 1) {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(randomListFragment4.q0());
                    errorBuilder.e(R.string.dialog_error_title);
                    errorBuilder.a.g = randomListFragment4.G(R.string.dialog_error_unable_to_update_preset);
                    errorBuilder.c(R.string.dialog_button_ok, null);
                    errorBuilder.g();
                    return;
                }
                return;
        }
    }
}
