/*
 * Saves a river generation to history by inserting the view model's current name, note and date
 * with a new random color through its dao.
 */
package app.river.generate

import app.history4.RiverHistory
import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launchable form of [generate], as the click listener starts it. */
class RandomRiverGenerateCoroutine(private val model: RandomRiverViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.generate()
}

suspend fun RandomRiverViewModel.generate() {
    val color = colorRandomizer.nextColor()
    // Name, note and date must all be non-null here; a null makes the assertion throw before
    // anything is inserted.
    val name = name.value!!
    val note = note.value!!
    val date = date.value!!
    dao.insert(RiverHistory(color, name, note, date))
}
