/*
 * Saves the current roll from the view model to the dice history table: it inserts a row when no
 * id is held yet, updates the held row otherwise, and re-inserts with the old colour if that row
 * is gone.
 */
package app.dice.tasks

import app.history4.DiceHistory
import com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel

//add or update dice to history
suspend fun addDice(viewModel: DiceRollerViewModel) { //indicates its a new record
    if (viewModel.historyId == -1L) {
        viewModel.diceHistory = DiceHistory(
            viewModel.generationTime.value!!,
            viewModel.dices.value!!,
            viewModel.colorGenerator.nextColor()
        )
        // Keeps the returned row id so the next call updates this row instead of inserting a new
        // one.
        viewModel.historyId = viewModel.historyDao.insert(viewModel.diceHistory)
    } else { //else an existing diceHistory
        viewModel.historyDao.getByUid(viewModel.historyId)?.let {
            it.dices = viewModel.dices.value!!
            it.generationTime = viewModel.generationTime.value!!
            viewModel.diceHistory = it
            viewModel.historyDao.update(it)
        } ?: run {
            val imageData = DiceHistory(
                viewModel.generationTime.value!!,
                viewModel.diceHistory.dices,
                viewModel.diceHistory.backgroundColor
            )
            imageData.dices = viewModel.dices.value!!
            viewModel.diceHistory = imageData
            // The new row id replaces the stale one.
            viewModel.historyId = viewModel.historyDao.insert(imageData)
        }
    }
}
