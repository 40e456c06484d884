@file:JvmName("RandomImageHistoryActions")

package com.zenreza.android.randomgenerator.viewmodel.image

/** Deletes every image from image history (menu "clear history", after confirmation). */
suspend fun RandomImageHistoryViewModel.clearHistory() {
    dao.deleteAll()
}

/**
 * Handles the image's context-menu item: its id is the image's row id, and the image is removed
 * from history.
 */
suspend fun RandomImageHistoryViewModel.flagImage(rowId: Int) {
    dao.deleteByUid(rowId.toLong())
}
