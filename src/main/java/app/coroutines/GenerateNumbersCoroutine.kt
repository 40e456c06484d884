package app.coroutines

import app.history3.NumberHistoryDaoImpl
import app.history4.NumberHistory
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runGenerateNumbers(
    model: RandomNumberViewModel,
) {
    // Every field must be set beforehand. Each non-null assertion throws if its LiveData is still
    // empty.
    val numbers = model.numbers.value!!
    val lastTextUpdate = model.lastUpdated.value!!
    val minValue = model.minValue.value!!
    val maxValue = model.maxValue.value!!
    val hexValue = model.colorRnd.nextColor()
    model.pendingJob =
        NumberHistory(
            numbers,
            lastTextUpdate,
            minValue,
            maxValue,
            hexValue,
        )
    val idPair = model.dao.insert(model.pendingJob)
    model.lastNumber = idPair
}

/**
 * Appends to the history row of the last generation: the numbers shown now (the earlier ones plus
 * the appended ones) replace the stored list. Without a stored row yet, a new one is saved.
 */
suspend fun runAddToList(model: RandomNumberViewModel) {
    val history = model.pendingJob
    if (model.lastNumber == -1L || history == null) {
        runGenerateNumbers(model)
        return
    }
    history.sequenceId = model.lastNumber
    history.generatedNumbers = ArrayList(model.numbers.value!!)
    history.generationTime = model.lastUpdated.value!!
    (model.dao as NumberHistoryDaoImpl).update(history)
}

/** Launchable form of [runGenerateNumbers], built from Java as `new GenerateNumbersCoroutine(vm, null)`. */
class GenerateNumbersCoroutine(
    private val model: RandomNumberViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runGenerateNumbers(model)
}

/** Launchable form of [runAddToList], built from Java as `new AddToListCoroutine(vm, null)`. */
class AddToListCoroutine(
    private val model: RandomNumberViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runAddToList(model)
}
