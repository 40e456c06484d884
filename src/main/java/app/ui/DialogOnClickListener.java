/*
 * One dialog click listener that serves two dialogs, selected by which constructor was used. Kind
 * 0 applies a deck choice made on the random card screen. Kind 1 takes a new title from a text
 * field and launches a coroutine in the view model's scope that updates the custom list matching a
 * menu item's id.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel;

import app.databinding.RandomCardFragmentBinding;
import app.databinding.TypedHolder;
import app.dialog.ListPresetsFragment;
import app.viewmodel.coroutines.UpdateCustomListCoroutine;

public final class DialogOnClickListener implements DialogInterface.OnClickListener {
  /**
   * Set only by the constructors: 0 for the deck dialog, 1 for the rename dialog.
   */
  public final int kind;
  /**
   * target, arg1 and arg2 hold different types depending on kind, and each branch casts them back
   * to the types its constructor received.
   */
  public final Object target;
  public final Object arg1;
  public final Object arg2;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        {
          // Picks a deck type from the list dialog
          RandomCardFragment fragment = (RandomCardFragment) this.target;
          String[] deckTypes = (String[]) this.arg1;
          DeckWrapper[] decks = (DeckWrapper[]) this.arg2;
          RandomCardFragmentBinding binding = fragment.binding;
          // which indexes both parallel arrays, so the label and the stored deck type always come
          // from the same entry.
          binding.textDeckTypeName.setText(deckTypes[which]);
          fragment.getViewModel().setDeckType(decks[which].deckType);
          return;
        }
      default:
        {
          // Renames the custom list behind the menu item
          TypedHolder dialogBinding = (TypedHolder) this.target;
          ListPresetsFragment fragment = (ListPresetsFragment) this.arg1;
          MenuItem menuItem = (MenuItem) this.arg2;
          // The holder's second element is expected to be the EditText with the new title.
          String title = ((EditText) dialogBinding.second).getText().toString();
          // An empty title shows a toast and keeps the old name. Whitespace is not trimmed, so "
          // " is accepted.
          if (title.length() == 0) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_custom_list_title_is_empty), Toast.LENGTH_SHORT).show();
          } else {
            CustomListViewModel viewModel = fragment.getViewModel();
            // The menu item's int id is widened to long and used as the id of the list to update.
            long itemId = menuItem.getItemId();
            // Launched in viewModelScope, so the update is cancelled if the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCustomListCoroutine(viewModel, itemId, title, null));
          }
          return;
        }
    }
  }

  /**
   * Deck-choice form, sets kind 0.
   */
  public DialogOnClickListener(RandomCardFragment randomCardFragment, String[] strArr, DeckWrapper[] deckWrapperArr) {
    this.kind = 0;
    this.target = randomCardFragment;
    this.arg1 = strArr;
    this.arg2 = deckWrapperArr;
  }

  /**
   * Rename form, sets kind 1.
   */
  public DialogOnClickListener(TypedHolder typedHolder, ListPresetsFragment customListDialogFragment, MenuItem menuItem) {
    this.kind = 1;
    this.target = typedHolder;
    this.arg1 = customListDialogFragment;
    this.arg2 = menuItem;
  }
}
