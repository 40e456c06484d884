/*
 * Handles the positive click of three different dialogs. The constructor used picks the case: it
 * sets kind and stores its two arguments in weak1 and weak2, and onClick casts them back. Kind 0
 * loads a saved CustomList into the list page of the tabbed screen. Kind 1 turns number input into
 * exclusion ranges and chips on a RandomNumberFragment. Kind 2 saves the roulette items under a
 * typed or default title. The casts in onClick depend on each constructor pairing kind with the
 * argument types that branch expects.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.adapter.ModePagerAdapter
import app.adapter.RouterClickListener
import app.adapter.TaggedClickListener
import app.databinding.NativeAdItemBinding
import app.databinding.TypedHolder
import app.history4.CustomList
import app.history4.ListEntry
import app.randomnumber.ui.NumberRange
import app.randomnumber.ui.RandomNumberFragment
import app.roulette.coroutines.saveRoulette
import com.zenreza.android.randomgenerator.R
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import ui.roulette.RouletteFragment
import kotlin.math.max
import kotlin.math.min

class InputDialogListener:DialogInterface.OnClickListener {
    private val kind:Int
    private val weak1:Any
    private val weak2:Any

    constructor(frag:ListPresetsFragment, f:CustomList) {
        kind = 0
        weak1 = frag
        weak2 = f
    }

    constructor(view:NativeAdItemBinding, f:RandomNumberFragment) {
        kind = 1
        weak1 = view
        weak2 = f
    }

    constructor(holder:TypedHolder, f:RouletteFragment) {
        kind = 2
        weak1 = holder
        weak2 = f
    }

    /**
     * Each branch casts weak1 and weak2 back to the types its constructor accepted, and kind 2 is
     * handled by the else branch.
     */
    override fun onClick(di:DialogInterface, which:Int) {
        when(kind) {
            0 ->{
                val frag = weak1 as ListPresetsFragment
                val f = weak2 as CustomList

                // Assumes the container holds a RandomTabsFragment whose first page is a
                // RandomListFragment; otherwise the casts throw. The container belongs to the
                // activity, so it is looked up in the activity's fragment manager.
                val tabbedFragment = frag.requireActivity().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as RandomTabsFragment
                val adapter = tabbedFragment.binding.viewPager.adapter!! as ModePagerAdapter
                val randomMode = adapter.fragments[0] as RandomListFragment

                val viewModel = randomMode.getViewModel()
                // The preset's entries are passed through ListEntry.copy into a new mutable list,
                // which is renumbered before being published.
                val list = f.itemList.map { ListEntry.copy(it, null, 0, 3) }.toMutableList()
                // Renumbers from zero so the indices are contiguous and itemCounter ends at the
                // list size. For example, three entries get 0, 1 and 2, and itemCounter becomes 3.
                viewModel.itemCounter = 0
                for(i in list) {
                    i.index = viewModel.itemCounter
                    viewModel.itemCounter = i.index+1
                }

                viewModel.items.value = list
                // Only user-created lists become currentList, while listEvent below is set for
                // every loaded list.
                if(f.createdByUser) {
                    viewModel.currentList = f
                }
                viewModel.listEvent.value = f

                // Scrolls smoothly to the first page, where the list was just loaded.
                tabbedFragment.binding.viewPager.setCurrentItem(0, true)
            }
            1 ->{
                val view = weak1 as NativeAdItemBinding
                val f = weak2 as RandomNumberFragment


                // The checked radio button selects the input mode. Stars means one or two numbers
                // forming a range, and icon means a newline-separated list of single numbers.
                val id = (view.adView as RadioGroup).checkedRadioButtonId
                if(id==(view.stars as View).id) {
                    val num1 = (view.advertiser as EditText).text.toString().toLongOrNull()
                    val num2 = (view.body as EditText).text.toString().toLongOrNull()
                    // If one field is blank or not a number, the other value is excluded alone as
                    // a one-number range. If both are missing, nothing happens.
                    if(num1==null) {
                        if(num2==null) return
                        f.getViewModel().addExcludedRange(num2,num2)
                        RandomNumberFragment.addNumberChip(f, num2)
                        return
                    }
                    if(num2==null) {
                        f.getViewModel().addExcludedRange(num1,num1)
                        RandomNumberFragment.addNumberChip(f, num1)
                        return
                    }


                    // Sorting only shapes the chip. Entering 10 and 3 gives the text "[3, 10]" and
                    // the tag NumberRange(3, 10), while 5 and 5 show just "5".
                    val min = min(num1,num2)
                    val max = max(num1,num2)

                    f.getViewModel().addExcludedRange(num1,num2)

                    val numStr = if(min==max) "$min" else "[$min, $max]"

                    val chip = Chip(f.requireContext(), null)
                    chip.text = numStr
                    chip.tag = NumberRange(min,max)
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener(RouterClickListener(f, chip))
                    f.binding.chipGroupRanges.addView(chip)
                }else if(id==(view.icon as View).id) {
                    // Blank lines are dropped, so "12\n\n7" yields 12 and 7.
                    val list = (view.attribution as EditText).text.toString().split("\n").filter { it.isNotEmpty() }
                    for(numStr in list) {
                        val num = numStr.toLongOrNull()
                        // Stops at the first line that isn't a Long and shows a toast. Numbers
                        // from earlier lines keep their chips and exclusions.
                        if(num==null) {
                            Toast.makeText(f.requireContext(), f.getString(R.string.toast_input_error), Toast.LENGTH_SHORT).show()
                            return
                        }

                        val chip = Chip(f.requireContext(), null)
                        chip.text = num.toString()
                        chip.tag = NumberRange(num,num)
                        chip.isCloseIconVisible = true
                        chip.setOnCloseIconClickListener(TaggedClickListener(f, chip))
                        f.binding.chipGroupRanges.addView(chip)
                        f.getViewModel().addExcludedRange(num,num)
                    }
                }
            }
            else ->{
                val holder = weak1 as TypedHolder
                val f = weak2 as RouletteFragment

                val text = (holder.second as android.widget.EditText).text.toString()

                val viewModel = f.viewModel
                val b = f.getString(R.string.default_custom_roulette_title)
                val list = viewModel.items.value
                // Nothing is saved when the items value is null or empty. An empty title falls
                // back to the default roulette title string.
                if(list?.isNotEmpty()==true) {
                    // Runs in viewModelScope, so the save is tied to the view model's lifetime
                    // rather than to the dialog.
                    viewModel.viewModelScope.launch {
                        viewModel.saveRoulette(text.ifEmpty { b })
                    }
                }
            }
        }
    }
}
