@file:JvmName("GenerateCardsCoroutine")

package cardgeneration

import androidx.lifecycle.viewModelScope
import app.history4.CardHistory
import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel
import kotlinx.coroutines.launch

/**
 * Saves the cards just drawn (with the deck they came from) as one card-history row.
 */
suspend fun RandomCardViewModel.saveGeneratedCards() {
    dao.insert(
        CardHistory(
            date.value!!,
            deckBuilder.deckType,
            ArrayList(cards.value!!),
            colorRND.nextColor()
        )
    )
}

/**
 * Entry point for Java callers (ButtonClickListener): runs [saveGeneratedCards] in the view
 * model's scope.
 */
fun launch(viewModel: RandomCardViewModel) =
    viewModel.viewModelScope.launch { viewModel.saveGeneratedCards() }
