/*
 * Saves a history entry holding the current time, the view model's time value and a random color
 * through the view model's dao. The scope argument is not used.
 */
package v4

import com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel
import java.util.Calendar
import app.history4.TimeHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GenerateTimeCoroutine(private val viewModel: RandomTimeViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val time = Calendar.getInstance().time
        val randomColor = viewModel.colorRandomizer.nextColor()
        // The !! throws if the view model's time holds no value.
        val history = TimeHistory(time, viewModel.time.value!!, randomColor)
        viewModel.dao.insertItem(history)
    }
}
