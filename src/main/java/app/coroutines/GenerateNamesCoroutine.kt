package app.coroutines

import app.history3.NameHistoryDao
import app.history4.NameHistory
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the names just shown, with their time, to the name history. */
suspend fun RandomNameViewModel.saveNames() {
    val history = NameHistory(lastUpdated.value!!, ArrayList(selectedNames.value!!), colorRnd.nextColor())
    (dao as NameHistoryDao).insertName(history)
}

/** Launchable form of [saveNames], built from Java as `new GenerateNamesCoroutine(vm, null)`. */
class GenerateNamesCoroutine(
    private val viewModel: RandomNameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveNames()
}
