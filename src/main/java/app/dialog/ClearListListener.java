/*
 * Handles the positive button of a dialog with one of two behaviours picked by the action code
 * given at construction: code 0 starts a view-model coroutine that updates the user preset, and
 * every other code empties the fragment's list and plays the clear sound. ListActionListener
 * builds it with code 1 for its clear-list confirmation.
 */
package app.dialog;

import android.content.DialogInterface;

import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;
import app.viewmodel.coroutines.UpdateUserPresetCoroutine;

import java.util.ArrayList;
import java.util.Objects;

public final class ClearListListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RandomListFragment listFragment;

    public ClearListListener(RandomListFragment randomListFragment, int action) {
        this.action = action;
        this.listFragment = randomListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                RandomListFragment randomListFragment = this.listFragment;
                int noId = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment, "this$0");
                RandomListViewModel viewModel = randomListFragment.getViewModel();
                // The coroutine is launched in the view model's scope, so it is cancelled with the
                // view model rather than with this dialog.
                Objects.requireNonNull(viewModel);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserPresetCoroutine(viewModel, null));
                return;
            default:
                RandomListFragment randomListFragment2 = this.listFragment;
                int noId2 = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment2, "this$0");
                RandomListViewModel viewModel2 = randomListFragment2.getViewModel();
                // Resetting the counter and publishing a new empty list happen before the sound
                // player is checked, so the list is already cleared even if the player is
                // uninitialised and the method throws.
                viewModel2.itemCounter = 0;
                viewModel2.items.setValue(new ArrayList());
                SoundPlayer soundPlayer = randomListFragment2.soundPool;
                if (soundPlayer != null) {
                    SoundPlayer.play(soundPlayer, randomListFragment2.clearSoundId, 0, 0, 0.0f, 14);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                    throw null;
                }
        }
    }
}
