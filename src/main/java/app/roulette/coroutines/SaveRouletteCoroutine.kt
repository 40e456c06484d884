/*
 * Saves the current roulette items as a named custom preset, stamped with the current time and a
 * random color.
 */
package app.roulette.coroutines

import app.history4.CustomRoulette
import com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel
import java.util.Calendar

suspend fun RouletteViewModel.saveRoulette(rouletteName: String) {
    val date = Calendar.getInstance().time
    // Throws if no items have been set.
    val items = items.value!!
    val color = colorRandomizer.nextColor()
    presetDao.insertItem(CustomRoulette(date, items, rouletteName, true, color))
}
