/*
 * Stores a dice item as a new template stamped with the current time, then reloads the view
 * model's template list.
 */
package app.dice.tasks

import app.history4.DiceTemplate
import app.dice.model.DiceItem
import com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel
import java.util.Calendar

suspend fun addTemplate(template: DiceItem, viewModel: DiceRollerViewModel){
    val newTemplate = DiceTemplate(Calendar.getInstance().time,template,true)
    viewModel.templateDao.insertAll(arrayOf(newTemplate))
    viewModel.refreshTemplates()
}
