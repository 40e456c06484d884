/*
 * Exercises the random card mode through Robolectric and through DeckBuilder directly. The first
 * test walks the screen: it chooses a deck in a dialog, draws, checks the grid, the saved history
 * row, the clipboard and clearing, then draws a single card that is shown on its own. The second
 * test checks each deck type's size and that its faces are distinct, then the draw count rules.
 * No-repeat draws are capped at the deck size, repeats allow the full count, and zero is refused.
 * faceName turns an image resource id into its resource entry name so that cards can be compared
 * by face.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.history4.CardHistory;
import cards.Card;
import cards.DeckBuilder;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * getResourceEntryName throws if res is not a known resource id.
     */
    private static String faceName(int res) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(res);
    }

    @Test
    public void choosesDeckDrawsCardsWithoutRepeatsShowsClearsAndSavesToHistory() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_CARD);
        RandomCardFragment fragment = ModeScreens.fragment(activity, RandomCardFragment.class);

        fragment.binding.rowDeck.performClick();
        ModeScreens.idle();
        // Item 2 of the deck dialog is the 36-card deck, as the saved REDUCED_DECK_36 below
        // confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ModeScreens.idle();
        assertTrue(fragment.binding.textDeckTypeName.getText().toString().contains("36"));

        fragment.binding.editTextCount.setText("36");
        // Clicking the row, not the checkbox itself, turns no-repeat on.
        fragment.binding.rowNoRepeat.performClick();
        assertTrue(fragment.binding.checkboxNoRepeat.isChecked());
        fragment.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        // A layout pass is needed before findViewHolderForAdapterPosition can return a bound cell.
        ModeScreens.layout(activity);

        RecyclerView grid = fragment.binding.recyclerViewCards;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(36, grid.getAdapter().getItemCount());
        List<String> faces = new ArrayList<>();
        for (Card card : fragment.adapter.cards) {
            String face = faceName(card.imageRes);
            // Each card's image resource must be named ic_card_ followed by its suit and rank in
            // lower case. This ties the picture to the card's own fields.
            assertEquals("ic_card_" + card.suit.name().toLowerCase() + "_" + card.rank.name().toLowerCase(), face);
            faces.add(face);
        }
        // 36 draws without repeats from a 36-card deck must be the whole deck, with each face
        // once.
        assertEquals("no repeats: the whole 36 deck", 36, new HashSet<>(faces).size());
        ImageView first = (ImageView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(
                com.zenreza.android.randomgenerator.R.id.flip_view_card);
        assertEquals(fragment.adapter.cards.get(0).imageRes,
                shadowOf(first.getDrawable()).getCreatedFromResId());

        // Waits for one card history row. The saved cards must match the shown cards in the same
        // order.
        List<CardHistory> saved = com.zenreza.android.randomgenerator.DateModesTest.rows(
                ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().cardHistoryDao().getAll(), 1);
        assertEquals(DeckBuilder.DeckType.REDUCED_DECK_36, saved.get(0).deckType);
        List<String> savedFaces = new ArrayList<>();
        for (Card card : saved.get(0).cardList) {
            savedFaces.add(faceName(card.imageRes));
        }
        assertEquals(faces, savedFaces);

        fragment.binding.buttonCopy.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text has one line per card, and the first line is the first card's display
        // name.
        assertEquals(fragment.adapter.cards.get(0).getDisplayName(activity), copied.split("\n")[0]);
        assertEquals(36, copied.split("\n").length);

        fragment.binding.buttonClear.performClick();
        ModeScreens.idle();
        assertEquals(0, grid.getAdapter().getItemCount());
        // Clearing empties the adapter and hides the grid entirely.
        assertEquals(View.GONE, grid.getVisibility());

        // A single card is shown in the flip view instead of the grid, with its front image taken
        // from the view model's first card.
        fragment.binding.editTextCount.setText("1");
        fragment.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        assertEquals(View.VISIBLE, fragment.binding.flipViewCard.getVisibility());
        assertEquals(fragment.getViewModel().cards.getValue().get(0).imageRes,
                shadowOf(fragment.binding.imageCardFront.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void deckSizesAndDrawRules() throws Exception {
        // The expected sizes follow the order of DeckType.values(). Comparing the count of
        // distinct face names with the list size checks that no deck holds a face twice.
        int[] sizes = {54, 52, 36};
        DeckBuilder.DeckType[] types = DeckBuilder.DeckType.values();
        for (int i = 0; i < types.length; i++) {
            DeckBuilder deck = new DeckBuilder(RuntimeEnvironment.getApplication(), types[i]);
            HashSet<String> faces = new HashSet<>();
            for (Card card : deck.getCards()) {
                faces.add(faceName(card.imageRes));
            }
            assertEquals(types[i].name(), sizes[i], faces.size());
            assertEquals(sizes[i], deck.getCards().size());
        }

        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_CARD);
        RandomCardFragment fragment = ModeScreens.fragment(activity, RandomCardFragment.class);
        // Asks for 99 without repeats from the default deck, which the count of 54 shows is the
        // full one. The result is capped at 54, with every card once.
        fragment.binding.editTextCount.setText("99");
        fragment.binding.checkboxNoRepeat.setChecked(true);
        fragment.binding.buttonGenerate.performClick();
        HashSet<Integer> drawn = new HashSet<>();
        for (Card card : fragment.getViewModel().cards.getValue()) {
            drawn.add(card.imageRes);
        }
        assertEquals("99 without repeats from 54 cards gives the whole deck", 54, drawn.size());
        assertEquals(54, fragment.getViewModel().cards.getValue().size());

        // With repeats allowed, all 99 are drawn.
        fragment.binding.checkboxNoRepeat.setChecked(false);
        fragment.binding.buttonGenerate.performClick();
        assertEquals(99, fragment.getViewModel().cards.getValue().size());

        // A count of 0 leaves the previous 99 cards in place and shows the input error toast.
        fragment.binding.editTextCount.setText("0");
        fragment.binding.buttonGenerate.performClick();
        ModeScreens.idle();
        assertEquals(99, fragment.getViewModel().cards.getValue().size());
        assertEquals(activity.getString(com.zenreza.android.randomgenerator.R.string.toast_input_error),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Holding + or - repeats, and the count stays within 1..99.
        hold(fragment.binding.buttonIncreaseGenerations);
        assertEquals("99", fragment.binding.editTextCount.getText().toString());
        hold(fragment.binding.buttonDecreaseGenerations);
        assertEquals("1", fragment.binding.editTextCount.getText().toString());
    }

    /**
     * Presses, lets ten simulated seconds of repeat steps run on the main looper, then releases
     * and settles.
     */
    private static void hold(View button) {
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        ModeScreens.idle();
    }
}
