/*
 * Saves one generated date to history: generateDate reads the date, random date and range bounds
 * from the view model, takes the next colour and inserts a DateHistory row through the dao.
 */
package viewmodel.date.generate

import app.history4.DateHistory
import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launchable form of [generateDate], as the button listener starts it. */
class GenerateDateCoroutine(private val viewModel: RandomDateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = generateDate(viewModel)
}

suspend fun generateDate(viewModel: RandomDateViewModel) {
    val itemBackgroundColor = viewModel.colorRND.nextColor()
    // Each !! throws if that LiveData still holds no value, so nothing is inserted.
    val itemDate = viewModel.date.value!!
    val itemRandomDate = viewModel.randomDate.value!!
    val itemFromDate = viewModel.fromDate.value!!
    val itemToDate = viewModel.toDate.value!!

    val dateHistory = DateHistory(
        itemDate,
        itemRandomDate,
        itemFromDate,
        itemToDate,
        itemBackgroundColor
    )

    viewModel.dao.insertHistory(dateHistory)
}
