package app.viewmodel.coroutines

import app.history3.CustomListDaoImpl
import com.zenreza.android.randomgenerator.viewmodel.list.CustomListViewModel

suspend fun CustomListViewModel.updateCustomList(listId: Long, newName: String) {
    // An unknown uid renames nothing; otherwise only the title changes before the row is written
    // back.
    val list = customListDao.getByUid(listId)
            ?: return
    list.listTitle = newName
    (customListDao as CustomListDaoImpl).insert(list)
}
