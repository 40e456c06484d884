/*
 * Saves the current items as a new named custom list and makes it the active list.
 */
package app.viewmodel.coroutines

import app.history3.CustomListDaoImpl
import app.history4.CustomList
import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel
import java.util.Calendar

suspend fun RandomListViewModel.saveCustomList(listName: String) {
    val ts = Calendar.getInstance().time

    val listCopy = ArrayList(items.value!!)
    val customList = CustomList(ts, listCopy, listName, colorRnd.nextColor(), true)
    // Keeps the row id from insert, so later lookups by getByUid can find this list.
    customList.rowId = (customListDao as CustomListDaoImpl).insert(customList)
    currentList = customList
    listEvent.value = customList
}
