package diceroller

import android.view.View
import app.dialogs.DiceAddDialogFragment

/**
 * Buttons of the dice roller, chosen by [action]: 0 copy the rolled values, 1 clear them (with the
 * clear sound), 2 open DiceAddDialogFragment to add a die template.
 */
class DiceRollerClickListener(
    private val fragment: DiceRollerFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.viewModel.copyToClipBoard()
            1 -> {
                fragment.viewModel.clearDices()
                fragment.getSoundHolder().play(fragment.clearSoundId)
            }
            else -> {
                val dialog = DiceAddDialogFragment()
                dialog.onDiceChanged = { fragment.viewModel.addNewTemplate(it) }
                dialog.show(fragment.childFragmentManager, "DiceAddDialogFragment")
            }
        }
    }
}
