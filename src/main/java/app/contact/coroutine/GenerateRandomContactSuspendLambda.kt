package app.contact.coroutine

import app.adapter.CurrentTimePoster
import app.history4.ContactHistory
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RandomContactViewModel.generateRandomContact() {
    // With no contact, contacts are reloaded and tried once more. A second miss sets
    // permissionState to 3 and stores nothing.
    val contact = contactRND.randomContact() ?: run {
        contactRND.reloadContacts()
        contactRND.randomContact() ?: run {
            withContext(Dispatchers.Main) { permissionState.value = 3 }
            return
        }
    }

    withContext(Dispatchers.Main) {
        this@generateRandomContact.contact.value = contact
        CurrentTimePoster.postCurrentTime("getInstance().time", this@generateRandomContact.date)
    }

    // Reads the value just set on Main, so the history row records the contact shown.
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
