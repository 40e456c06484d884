/*
 * Saves one generated day to history: generateDayOfWeek reads the day name and date from the view
 * model, takes the next colour and inserts a DayOfWeekHistory row through the dao.
 */
package viewmodel.dayofweek.generate

import app.history4.DayOfWeekHistory
import com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launchable form of [generateDayOfWeek], as the click handler starts it. */
class GenerateDayOfWeekCoroutine(private val viewModel: RandomDayOfWeekViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = generateDayOfWeek(viewModel)
}

suspend fun generateDayOfWeek(viewModel: RandomDayOfWeekViewModel) {
    val itemBackgroundColor = viewModel.colorRND.nextColor()
    // Either !! throws if its LiveData is still empty, and then nothing is inserted.
    val itemDayName = viewModel.dayName.value!!
    val itemDate = viewModel.date.value!!

    val dayOfWeekHistory = DayOfWeekHistory(
        itemDayName,
        itemDate,
        itemBackgroundColor
    )

    viewModel.dao.insert(dayOfWeekHistory)
}
