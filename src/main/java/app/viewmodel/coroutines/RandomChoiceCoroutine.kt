/*
 * Records a random pick in history. randomChoice snapshots the current items and the chosen
 * indices with a timestamp and a fresh color, then inserts them. RandomChoiceCoroutine wraps that
 * call as a suspend lambda that can be launched.
 */
package app.viewmodel.coroutines

import app.history3.ListHistoryDaoImpl
import app.history4.ListHistory
import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RandomListViewModel.randomChoice(choices: List<Int>) {
    val calendar = Calendar.getInstance().time
    // Copies, so later edits do not change the stored entry. items.value must be non-null, or !!
    // throws.
    val itemsCopy = ArrayList(items.value!!)
    val choicesCopy = ArrayList(choices)
    val history = ListHistory(calendar, itemsCopy, choicesCopy, "", colorRnd.nextColor())
    (historyDao as ListHistoryDaoImpl).insert(history)
}

/** Launchable form of [randomChoice], built from Java as `new RandomChoiceCoroutine(vm, indices, null)`. */
class RandomChoiceCoroutine(
    private val viewModel: RandomListViewModel,
    private val choices: List<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and uses only the captured view model and choices.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.randomChoice(choices)
}
