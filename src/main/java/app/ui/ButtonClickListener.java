/*
 * Handles clicks for the random card screen, and one instance covers four buttons, selected by
 * kind. Kind 0 logs an analytics event and then builds a new random hand from the view model's
 * deck and count. Kind 1 forwards the click to the no-repeat checkbox. Kind 2 plays the clear
 * sound and empties the hand. Any other kind re-publishes the current hand through cardsEvent.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import app.contacts.RandomNumbers;
import app.databinding.RandomCardFragmentBinding;
import app.utils.SingleEvent;
import cardgeneration.GenerateCardsCoroutine;
import cards.DeckBuilder;
import kotlin.collections.CollectionsKt;
import app.sound.SoundPlayer;

public final class ButtonClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick. The values 0, 1 and 2 are handled, and any other value takes
   * the default branch.
   */
  public final int kind;
  public final RandomCardFragment fragment;

  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      case 0:
        {
          // Generate a new set of random cards
          Context context = this.fragment.requireContext();
          // The analytics event name and parameter key are string resources. The parameter value
          // is the RANDOM_CARD mode name.
          Context context1 = this.fragment.requireContext();
          String mode = RandomMode.RANDOM_CARD.toString();
          FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
          String eventName = context1.getString(R.string.firebase_log_event_generating_value);
          Bundle bundle = new Bundle();
          bundle.putString(context1.getString(R.string.firebase_log_generating_value), mode);
          analytics.logEvent(eventName, bundle);
          RandomCardViewModel viewModel = this.fragment.getViewModel();
          RandomCardFragmentBinding binding = this.fragment.binding;
          // The checkbox state is read once here and passed to generateList as its second
          // argument.
          boolean checked = binding.checkboxNoRepeat.isChecked();
          Object sizeValue = viewModel.count.getValue();
          int size = ((Number) sizeValue).intValue();
          // A count below 1, such as 0 or a negative value typed by the user, posts actionEvent 0
          // and leaves the current cards and date unchanged.
          if (size < 1) {
            viewModel.actionEvent.setValue(0);
          } else {
            MutableLiveData<Date> generatedAt = viewModel.date;
            Date time = Calendar.getInstance().getTime();
            // The generation time is stored before the cards are set.
            generatedAt.setValue(time);
            MutableLiveData cards = viewModel.cards;
            DeckBuilder deck = viewModel.deckBuilder;
            Object countValue = viewModel.count.getValue();
            int count = ((Number) countValue).intValue();
            // Draws count numbers between 0 and the last deck index. For example, a deck of 52
            // cards gives the range 0 to 51, so every result can index the deck.
            Iterable iterable = RandomNumbers.Companion.generateList(count, checked, 0L, deck.getCards().size() - 1L);
            // The size hint only presizes the list, with 10 as the default when the size is
            // unknown.
            ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Number number : (Iterable<Number>) iterable) {
              // The long values are narrowed to int. This works because every index is below the
              // deck size.
              indices.add(Integer.valueOf((int) number.longValue()));
            }
            int indexCount = indices.size();
            ArrayList picked = new ArrayList<>(indexCount);
            for (int index = 0; index < indexCount; index++) {
              // Indices are turned into cards in the order they were drawn, so a repeated index
              // gives a repeated card.
              picked.add(deck.getCards().get(((Number) indices.get(index)).intValue()));
            }
            // The new hand is published before the coroutine is launched, so the coroutine sees
            // it.
            cards.setValue(picked);
            GenerateCardsCoroutine.launch(viewModel);
          }
          return;
        }
      case 1:
        {
          RandomCardFragmentBinding binding = this.fragment.binding;
          // Clicking the label toggles the checkbox as though the user had tapped it directly.
          binding.checkboxNoRepeat.performClick();
          return;
        }
      case 2:
        {
          SoundPlayer.play(this.fragment.getSoundHolder(), this.fragment.clearSoundId, 0, 0, 0.0F, 14);
          // Setting an empty list, rather than null, keeps the non-empty check in the default
          // branch reachable.
          this.fragment.getViewModel().cards.setValue(new ArrayList<>());
          return;
        }
      default:
        {
          RandomCardViewModel viewModel = this.fragment.getViewModel();
          // Nothing is posted when the hand is null or empty, so observers of cardsEvent only
          // receive non-empty hands.
          if (viewModel.cards.getValue() != null) {
            Object current = viewModel.cards.getValue();
            if (!((Collection) current).isEmpty()) {
              SingleEvent event = viewModel.cardsEvent;
              Object value = viewModel.cards.getValue();
              event.setValue(value);
            }
          }
          return;
        }
    }
  }

  public ButtonClickListener(RandomCardFragment randomCardFragment, int i) {
    this.kind = i;
    this.fragment = randomCardFragment;
  }
}
