/*
 * Deletes the history row whose uid equals the given index, widened to Long.
 */
package app.history

suspend fun HistoryViewModel<*>.deleteItem(index: Int) {
    historyDao.deleteByUid(index.toLong())
}
