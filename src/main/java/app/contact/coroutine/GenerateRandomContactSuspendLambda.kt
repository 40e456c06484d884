/*
 * Picks a contact from contactRND, reloading and retrying once if none is available. It then
 * publishes the contact and the current time on the main thread and stores a ContactHistory row
 * through dao. The wrapper class lets a coroutine launch this work as a plain suspend lambda.
 */
package app.contact.coroutine

import app.adapter.CurrentTimePoster
import app.history4.ContactHistory
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** The launchable form of [generateRandomContact], as the contact button starts it. */
class GenerateRandomContactSuspendLambda(private val model: RandomContactViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.generateRandomContact()
}

internal suspend fun RandomContactViewModel.generateRandomContact() {
    val contact = contactRND.getFirstContact() ?: run {
        contactRND.reload()
        // If the retry after reload also yields nothing, permissionState becomes 3 on Main, and
        // nothing is published or saved.
        contactRND.getFirstContact() ?: run {
            withContext(Dispatchers.Main) { permissionState.value = 3 }
            return
        }
    }

    withContext(Dispatchers.Main) {
        this@generateRandomContact.contact.value = contact
        CurrentTimePoster.postCurrentTime("getInstance().time", this@generateRandomContact.date)
    }

    // Reads back the value set on Main above. date.value!! throws if date is still null here.
    // Phones are stored as one comma-separated string.
    this.contact.value?.let {
        dao.insert(
            ContactHistory(
                date.value!!,
                it.name,
                it.phones.joinToString(", "),
                it.photoUri
            )
        )
    }

}
