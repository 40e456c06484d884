/*
 * Deletes the custom list with the given id through the DAO.
 */
package app.viewmodel.coroutines

import com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel

suspend fun CustomListViewModel.deleteById(listId: Long) {
    customListDao.deleteByUid(listId)
}
