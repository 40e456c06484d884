/*
 * Saves a new JalriRex history entry, made from a fresh colour and the view model's current topic
 * and date, through the view model's dao. The class wraps that suspend call as a suspend function
 * type that takes a CoroutineScope, so it can be handed to a coroutine builder.
 */
package jalrirex

import app.history4.JalriRexHistory
import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RandomJalriRexViewModel.generateTopicCoroutine() {
    // topic and date must already hold values, otherwise !! throws NullPointerException before
    // anything is inserted.
    val history = JalriRexHistory(
        colorRND.nextColor(),
        topic.value!!,
        date.value!!
    )
    dao.insert(history)
}

/** Launchable form of [generateTopicCoroutine], built from Java as `new GenerateTopicCoroutine(vm, null)`. */
class GenerateTopicCoroutine(
    private val viewModel: RandomJalriRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the extension runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.generateTopicCoroutine()
}
