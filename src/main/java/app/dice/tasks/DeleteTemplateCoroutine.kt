/*
 * Deletes the template with the given id, then reloads the view model's templates.
 */
package app.dice.tasks

import com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel

suspend fun deleteTemplate(viewModel: DiceRollerViewModel,id: Long) {
    viewModel.templateDao.deleteByUid(id)
    viewModel.refreshTemplates()
}
