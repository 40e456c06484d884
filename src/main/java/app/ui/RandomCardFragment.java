/*
 * Runs the cards screen. The layout is inflated with data binding and bound to a lazily fetched
 * view model, and deck, count, draw, clear, copy and no-repeat controls are wired to listeners.
 * LiveData from the view model drives the screen: drawn cards go to the flip view or the grid, the
 * draw date goes to text, error events show a toast, and copy events put the card names on the
 * clipboard. Sound clips are loaded once the view exists and are played when a non-empty draw is
 * shown.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.adapter.CardAdapter;
import app.databinding.RandomCardFragmentBinding;
import cards.Card;
import cards.DeckBuilder;
import kotlin.collections.CollectionsKt;

/**
 * Cards mode: choose a deck (54, 52 or 36 cards), draw 1-99 cards, optionally without repeats,
 * and see them; one card is shown turned over on the flip view, more in the grid. Each draw is
 * saved to card history (GenerateCardsCoroutine). Clicks: ButtonClickListener 0 draw, 1 toggle
 * "no repeat", 2 clear, 3 copy the names.
 */
public final class RandomCardFragment extends HiltFragment {
    /**
     * Set in onCreateView; null before it runs.
     */
    public RandomCardFragmentBinding binding;
    /**
     * Its card list is replaced whole on each draw by showCards.
     */
    public final CardAdapter adapter = new CardAdapter();
    /**
     * These stay -1 until onViewCreated loads the clips.
     */
    public int cardSoundId = -1;
    public int clearSoundId = -1;
    private RandomCardViewModel viewModel;

    /**
     * ViewModelProvider keys the instance to this fragment, so a rebuilt view gets the same view
     * model and its state.
     */
    public final RandomCardViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RandomCardViewModel.class);
        }
        return viewModel;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_random_card, container, false);
        binding.setViewModel(getViewModel());
        // Binding expressions follow the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.recyclerViewCards.setAdapter(adapter);

        // Parallel arrays: the names shown in the chooser and the decks they stand for.
        String[] deckTypes = getResources().getStringArray(R.array.card_deck_types);
        // The order must match card_deck_types, which needs at least three entries or indexing
        // fails.
        DeckWrapper[] decks = new DeckWrapper[]{
                new DeckWrapper(DeckBuilder.DeckType.DEFAULT_DECK_54, deckTypes[0]),
                new DeckWrapper(DeckBuilder.DeckType.FULL_DECK_52, deckTypes[1]),
                new DeckWrapper(DeckBuilder.DeckType.REDUCED_DECK_36, deckTypes[2])};
        // Only the entry equal to the builder's current deck sets the label; if none matches, the
        // layout's text stays.
        DeckBuilder.DeckType current = getViewModel().deckBuilder.getDeckType();
        for (DeckWrapper deck : decks) {
            if (deck.deckType == current) {
                binding.textDeckTypeName.setText(deck.description);
            }
        }
        // The listener gets both parallel arrays so a chosen name maps back to its deck.
        binding.rowDeck.setOnClickListener(new DeckTypeClickListener(this, deckTypes, decks));
        binding.buttonGenerate.setOnClickListener(new ButtonClickListener(this, 0));
        binding.rowNoRepeat.setOnClickListener(new ButtonClickListener(this, 1));
        binding.buttonClear.setOnClickListener(new ButtonClickListener(this, 2));
        binding.buttonCopy.setOnClickListener(new ButtonClickListener(this, 3));
        binding.editTextCount.addTextChangedListener(new DeckSizeTextWatcher(this));
        binding.buttonIncreaseGenerations.setOnTouchListener(new PressAndHoldTouchListener(this, 0));
        binding.buttonDecreaseGenerations.setOnTouchListener(new PressAndHoldTouchListener(this, 1));

        // Observing with the view's owner removes these observers when the view is destroyed, so a
        // new view doesn't add duplicates.
        getViewModel().cards.observe(getViewLifecycleOwner(), this::showCards);
        getViewModel().date.observe(getViewLifecycleOwner(), this::showDate);
        // Both events show the same toast, and the posted code is ignored.
        getViewModel().infoEvent.observe(getViewLifecycleOwner(), code -> showInputError());
        getViewModel().actionEvent.observe(getViewLifecycleOwner(), code -> showInputError());
        getViewModel().cardsEvent.observe(getViewLifecycleOwner(), this::copyCards);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SoundPool.load returns an id at once but loads in the background, so a clip can't play
        // until loading ends.
        cardSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.shuffle, 0);
        clearSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.clear, 1);
    }

    /** One card turns over on the flip view; several fill the grid; none turns the card back. */
    private void showCards(List<Card> cards) {
        // Null counts as empty, and the copy keeps the adapter from sharing the observed list.
        List<Card> list = cards == null ? new ArrayList<>() : cards;
        adapter.cards = new ArrayList<>(list);
        adapter.notifyDataSetChanged();
        // One card shows the flip view front-up with its image. Three cards hide the flip view and
        // show the grid. Zero cards turn the flip view back over, show it, and hide the grid.
        if (list.size() == 1) {
            binding.imageCardFront.setImageResource(list.get(0).imageRes);
            binding.flipViewCard.setVisibility(View.VISIBLE);
            binding.recyclerViewCards.setVisibility(View.GONE);
            // Flips only from the back, so repeated single draws stay face up.
            if (!binding.flipViewCard.isFrontSide()) {
                binding.flipViewCard.flipTheView();
            }
        } else {
            if (binding.flipViewCard.isFrontSide()) {
                binding.flipViewCard.flipTheView();
            }
            binding.flipViewCard.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerViewCards.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // An empty list, such as after clearing, plays no shuffle sound.
        if (!list.isEmpty()) {
            getSoundHolder().play(cardSoundId);
        }
    }

    private void showDate(Date date) {
        // Formats in the default locale's date-time style; null clears the text.
        binding.textDate.setText(date == null ? "" : DateFormat.getDateTimeInstance().format(date));
    }

    private void showInputError() {
        Toast.makeText(requireContext(), R.string.toast_input_error, Toast.LENGTH_SHORT).show();
    }

    /** Copies the names of the drawn cards, one per line. */
    private void copyCards(List<Card> cards) {
        // The arguments are the newline separator, no prefix or suffix, and limit -1, meaning no
        // truncation. For example, three cards give three names on three lines.
        String text = CollectionsKt.joinToString(cards, "\n", "", "", -1, "...", new CardDescriptionMapper(this));
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copied: " is the clip's label, not part of the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied: ", text));
        Toast.makeText(requireContext(), R.string.toast_copied, Toast.LENGTH_SHORT).show();
    }
}
