package app.viewmodel.coroutines

import app.history3.CustomListDaoImpl
import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RandomListViewModel.updateUserPreset() {
    // Without a current preset there is nothing to update.
    val list = currentList
            ?: return
    val userList = customListDao.getByUid(list.rowId)
    if (userList == null) {
        // The stored preset no longer exists, so it is detached from the screen.
        positionEvent.value = 1
        currentList = null
        listEvent.value = list
        return
    }

    // The preset still exists, so it takes a copy of the present items and is written back.
    val listCopy = ArrayList(items.value!!)
    list.itemList = listCopy
    (customListDao as CustomListDaoImpl).update(list)
}

/** Launchable form of [updateUserPreset], built from Java as `new UpdateUserPresetCoroutine(vm, null)`. */
class UpdateUserPresetCoroutine(
    private val viewModel: RandomListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateUserPreset()
}
