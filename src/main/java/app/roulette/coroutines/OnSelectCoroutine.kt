/*
 * Records a roulette spin in history with the current time, bitmap-free copies of the items, the
 * winner's index and a random color.
 */
package app.roulette.coroutines

import app.history4.RouletteHistory
import app.roulette.RouletteItem
import com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel
import java.util.Calendar

suspend fun RouletteViewModel.onSelect(rouletteItems: ArrayList<RouletteItem>, itemSelected: RouletteItem) {
    val date = Calendar.getInstance().time
    // Copies are made first so clearing bitmaps leaves the caller's items untouched.
    val items = rouletteItems.map { item ->
        item.copy()
    }.onEach { item ->
        item.bitmap = null
    }
    // indexOf uses equals; an item not in the list stores -1.
    val index = rouletteItems.indexOf(itemSelected)
    dao.insert(RouletteHistory(date, ArrayList(items), index, "", colorRandomizer.nextColor()))
}
