@file:JvmName("SaveInDatabaseCoroutine")

package app.viewmodel.ticket

import androidx.lifecycle.viewModelScope
import app.history4.EvtaTecHistory
import com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel
import kotlinx.coroutines.launch

/**
 * Saves the uncovered ticket (number, ticket colour, time) as one lucky-ticket history row.
 */
suspend fun EvtaTecViewModel.saveTicket() {
    ticketRepository.insertItem(
        EvtaTecHistory(
            date.value!!,
            ticketNumber.value!!,
            colorIndex.value!!,
            colorRnd.nextColor()
        )
    )
}

/**
 * Entry point for Java callers (DigitsCallback): runs [saveTicket] in the view model's scope.
 */
fun launch(viewModel: EvtaTecViewModel) =
    viewModel.viewModelScope.launch { viewModel.saveTicket() }
