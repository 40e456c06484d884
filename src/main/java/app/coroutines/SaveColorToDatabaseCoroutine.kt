package app.coroutines

import app.history4.ColorHistory
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the colour the view model shows (colour, its name, text colour and date) to colour
 * history. Launched after each finished transition and from the fragment's save menu item.
 */
class SaveColorToDatabaseCoroutine(
    private val viewModel: RandomColorViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All four values must be set; a null one throws before anything is inserted.
        val history = ColorHistory(
            viewModel.backgroundColor.value!!,
            viewModel.colorName.value!!,
            viewModel.textColor.value!!,
            viewModel.date.value!!,
        )
        viewModel.colorDao.insert(history)
    }
}
