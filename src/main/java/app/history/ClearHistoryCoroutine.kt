/*
 * Deletes every history row through the view model's historyDao, from a coroutine.
 */
package app.history

suspend fun HistoryViewModel<*>.clearHistory() {
    historyDao.deleteAll()
}
