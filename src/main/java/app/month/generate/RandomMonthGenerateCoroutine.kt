/*
 * Records a month generation in history: the view model's current date and text, plus a fresh
 * random color, are inserted through its dao.
 */
package app.month.generate

import app.history4.MonthHistory
import com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launchable form of [generate], as the click handler starts it. */
class RandomMonthGenerateCoroutine(private val model: RandomMonthViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.generate()
}

suspend fun RandomMonthViewModel.generate() {
    // Both values must be set before this runs, or the assertion throws.
    val date = date.value!!
    val text = text.value!!
    val color = colorRandomizer.nextColor()
    dao.insert(MonthHistory(date, text, color))
}
