/*
 * Renames a stored custom list by id by loading it, setting its title and writing it back.
 * UpdateCustomListCoroutine wraps the call so it can be launched.
 */
package app.viewmodel.coroutines

import app.history3.CustomListDaoImpl
import com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CustomListViewModel.updateCustomList(listId: Long, newName: String) {
    // If no list has this id, nothing is written and the call returns quietly.
    val list = customListDao.getByUid(listId)
            ?: return
    list.listTitle = newName
    (customListDao as CustomListDaoImpl).update(list)
}

/** Launchable form of [updateCustomList], built from Java as `new UpdateCustomListCoroutine(vm, id, name, null)`. */
class UpdateCustomListCoroutine(
    private val viewModel: CustomListViewModel,
    private val listId: Long,
    private val newName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and passes on the captured id and new name.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateCustomList(listId, newName)
}
