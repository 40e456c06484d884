/*
 * Handles four LiveData sources of DiceRollerFragment with one Observer type. The index given at
 * construction selects the case, and the incoming value is cast without a check to that case's
 * expected type. Each case then writes into the fragment's adapters, binding, sound holder or
 * clipboard.
 */
package diceroller

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zenreza.android.randomgenerator.R
import app.dice.model.DiceItem
import app.history4.DiceTemplate

// caseIndex selects which of the fragment's LiveData sources this observer handles.
class DiceObserver(
    private val fragment: DiceRollerFragment,
    private val caseIndex: Int,
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (caseIndex) {
            // The template list is copied into a new ArrayList and the whole adapter is refreshed.
            0 -> fragment.apply {
                data as List<DiceTemplate>
                diceAdapter.templates = ArrayList(data)
                diceAdapter.notifyDataSetChanged()
            }

            1 -> fragment.apply {
                data as ArrayList<DiceItem>
                // The scroll runs in the commit callback, after the diff is applied, so itemCount
                // already matches the new list. For example, with five dice it scrolls to position
                // 4.
                resultAdapter.submitList(data) {
                    if (data.isNotEmpty()) {
                        binding.recyclerViewGeneratedDices.scrollToPosition(resultAdapter.itemCount - 1)
                    }
                }
                // An empty list, such as after clearing, updates the view without playing the dice
                // sound.
                if (data.isNotEmpty()) {
                    getSoundHolder().play(diceSoundId)
                }
            }

            2 -> fragment.apply {
                data as Int
                binding.textDiceSum.text = getString(R.string.dice_roller_stat_sum, data)
            }

            else -> fragment.apply {
                // Every index other than 0 to 2 ends here. A value that is null or not a String
                // fails this cast.
                data as String
                val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied: ", data))
                Toast.makeText(requireContext(), getString(R.string.toast_copied), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
