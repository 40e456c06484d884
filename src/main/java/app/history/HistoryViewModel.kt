package app.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.history3.HistoryDao

/**
 * ViewModel behind HistoryFragment. It holds the DAO of the mode whose history is shown; the
 * fragment observes [history] and deletes through clearHistory() and deleteItem().
 */
class HistoryViewModel<T>(val historyDao: HistoryDao<T>) : ViewModel() {
    /**
     * The mode's rows, newest first. Fetched once: every getAll() call makes a new LiveData, so
     * the fragment must add and remove its observer on this same instance.
     */
    val history: LiveData<List<T>> = historyDao.getAll()
}

/**
 * Builds the HistoryViewModel for one mode's DAO (HistoryFragment makes one per mode).
 */
class HistoryViewModelFactory(private val historyDao: HistoryDao<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(modelClass: Class<V>): V =
        HistoryViewModel(historyDao as HistoryDao<Any?>) as V
}
