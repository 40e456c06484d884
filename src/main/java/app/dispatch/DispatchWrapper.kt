/*
 * Routes LiveData updates, colour-picker changes and preference clicks to a fragment or dialog.
 * The integer kind is fixed by whichever public constructor was used, and the target object is
 * stored alongside it. onChanged switches on that kind, then casts both the target and the emitted
 * value to the types its branch expects. onColorChanged and onPreferenceClick never look at the
 * kind and cast the target directly. A wrapper must therefore be registered only for the callback
 * that matches its constructor.
 */
package app.dispatch

import app.dialogs.DiceAddDialogFragment
import app.dialogs.PredictionDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.diff.ItemDiffCallback
import app.fragments.HistoryFragment
import app.fragments.SettingsFragment
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.fragment.ModesFragment
import com.zenreza.android.randomgenerator.view.RouletteView
import com.jaredrummler.android.colorpicker.ColorPickerView
import ui.RandomCityFragment
import app.roulette.RouletteItem
import app.dice.model.ItemCategory
import app.history4.ImageHistory
import j0.EmptyViewHelper
import ui.dayofweek.RandomDayOfWeekFragment
import app.ui.fragment.RandomJalriRexFragment
import app.randomgenerator.fragment.ImageHistoryFragment
import app.bridarex.BridaRexFragment
import app.ui.month.RandomMonthFragment
import app.adapter.CategoryAdapter
import app.ui.password.PasswordFragment
import app.fragment2.RandomRiverFragment
import ui.roulette.RouletteFragment
import app.sound.SoundPlayer
import java.util.ArrayList

/** One callback object whose behaviour is picked by [kind], set by the constructor used. */
class DispatchWrapper private constructor(val kind: Int, val target: Any) :
	ColorPickerView.OnColorChangedListener, Observer<Any?>, Preference.OnPreferenceClickListener {
	
	/**
	 * Kind 2 is the wrapper onColorChanged needs, since that method casts the target to
	 * DiceAddDialogFragment.
	 */
	constructor(target: DiceAddDialogFragment) : this(2, target)
	
	constructor(target: HistoryFragment<*>) : this(3, target)
	
	/**
	 * Kind 5 pairs with onPreferenceClick, which casts the target to SettingsFragment.
	 */
	constructor(target: SettingsFragment) : this(5, target)
	
	constructor(target: ModesFragment) : this(4, target)
	
	constructor(target: RandomCityFragment) : this(6, target)
	
	constructor(target: RandomDayOfWeekFragment) : this(7, target)
	
	constructor(target: RandomJalriRexFragment) : this(8, target)
	
	constructor(target: ImageHistoryFragment) : this(9, target)
	
	constructor(target: BridaRexFragment) : this(10, target)
	
	constructor(target: RandomMonthFragment) : this(11, target)
	
	constructor(target: PasswordFragment) : this(12, target)
	
	constructor(target: RandomRiverFragment) : this(13, target)
	
	/**
	 * Kind 14 has no branch of its own in onChanged, so it is handled by the final else branch.
	 */
	constructor(target: RouletteFragment) : this(14, target)
	
	/** Shows the "about" dialog. */
	override fun onPreferenceClick(preference: Preference): Boolean {
		// This cast throws ClassCastException unless the wrapper was built with the
		// SettingsFragment constructor.
		with(target as SettingsFragment) {
			val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
			builder.setTitle(R.string.dialog_about_program_title)
			builder.setIcon(R.drawable.ic_info)
			builder.setIconAttribute(android.R.attr.alertDialogIcon)
			// The string "1.0.4" is passed as the format argument of the about message.
			builder.setMessage(getString(R.string.dialog_about_program_message, "1.0.4"))
			builder.setPositiveButton(R.string.dialog_button_ok, null)
			builder.show()
		}
		
		// Returning true marks the click as handled.
		return true
	}
	
	/**
	 * The value's runtime type must fit the branch. Kinds 3, 4, 9 and 14 expect a list, and the
	 * other branches expect a String. A mismatch throws ClassCastException.
	 */
	override fun onChanged(input: Any?) {
		when (kind) {
			3    -> with(target as HistoryFragment<*>) {
				// Each element is cast to Any, so a null element in the emitted list makes that
				// cast throw.
				val newList = input as List<*>
				// Only refresh once the fragment has reached the resumed state.
				if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
					// The items are copied into a new ArrayList, so the adapter receives its own
					// list rather than the emitted one.
					adapter.replaceItems(ArrayList(newList.map { it as Any }))
					
					// This runs after the replacement, so the empty view reflects the new item
					// count.
					EmptyViewHelper.toggleEmptyView(binding.recyclerView, binding.textEmptyHistory)
				}
			}
			
			4    -> with(target as ModesFragment) {
				@Suppress("UNCHECKED_CAST")
				val categoryList = input as ArrayList<ItemCategory>
				val recyclerView = binding.recyclerView as RecyclerView
				// Orientation 1 is vertical. A fresh layout manager and a fresh adapter are
				// installed on every emission.
				recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), 1, false))
				
				(binding.recyclerView as RecyclerView).setAdapter(CategoryAdapter(categoryList, this))
			}
			
			6    -> with(target as RandomCityFragment) {
				// The string is copied even when it is empty, because this branch has no emptiness
				// check.
				val result = input as String
				
				(requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(requireContext(), getString(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			7    -> with(target as RandomDayOfWeekFragment) {
				val dayOfWeek = input as String
				// An empty string leaves the current text in place and plays no sound.
				if (dayOfWeek.isNotEmpty()) {
					(binding.resultLayout.textSwitcher as TextSwitcher).setText(dayOfWeek)
					SoundPlayer.play(getSoundHolder(), soundId, 0, 0, 0.0f, 14)
				}
			}
			
			8    -> with(target as RandomJalriRexFragment) {
				// The clipboard label is "Copied: " and the result string is the clip text.
				val result = input as String
				
				(requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(requireContext(), getString(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			9    -> with(target as ImageHistoryFragment) {
				@Suppress("UNCHECKED_CAST")
				adapter.replaceItems(ArrayList(input as List<ImageHistory>))
				EmptyViewHelper.toggleEmptyView(binding.recyclerView, binding.textEmptyHistory)
			}
			
			10   -> with(target as BridaRexFragment) {
				val prediction = input as String
				
				if (prediction.isNotEmpty()) {
					SoundPlayer.play(getSoundHolder(), soundId, 0, 0, 0.0f, 14)
					
					// Any previous dialog is dismissed first, so only one prediction dialog is
					// shown at a time.
					predictionDialog?.dismiss()
					
					// Place the dialog at the vertical centre of the prediction image.
					val location = IntArray(2)
					(binding.imagePrediction as ImageView).getLocationOnScreen(location)
					// For example, an image 400 px tall whose top sits at screen y 300 gives
					// centerY = 200 + 300 = 500.
					val centerY = (binding.imagePrediction as ImageView).height / 2 + location[1]
					// The new dialog is stored in predictionDialog so that the next emission can
					// dismiss it.
					PredictionDialog(prediction, centerY).also { predictionDialog = it }.show(parentFragmentManager, null)
					
					(binding.textPrompt as TextView).visibility = View.INVISIBLE
				}
			}
			
			11   -> with(target as RandomMonthFragment) {
				val month = input as String
				if (month.isNotEmpty()) {
					(binding.includeCalendar.textSwitcher as TextSwitcher).setText(month)
					SoundPlayer.play(getSoundHolder(), soundId, 0, 0, 0.0f, 14)
				}
			}
			
			12   -> with(target as PasswordFragment) {
				// The same clipboard-and-toast steps as the city and river branches, applied to
				// the password result.
				val result = input as String
				
				(requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(requireContext(), getString(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			13   -> with(target as RandomRiverFragment) {
				// The river name is copied to the clipboard, then a short toast confirms the copy.
				val result = input as String
				
				(requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText("Copied: ", result))
				
				Toast.makeText(requireContext(), getString(R.string.toast_copied), Toast.LENGTH_SHORT).show()
			}
			
			else -> with(target as RouletteFragment) {
				@Suppress("UNCHECKED_CAST")
				val newItems = input as ArrayList<RouletteItem>
				
				(binding.rouletteView as RouletteView).setData(newItems)
				
				val itemAdapter = adapter
				// The diff compares the adapter's current list with the new one, with move
				// detection enabled.
				val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(itemAdapter.rouletteItems, newItems, 2), true)
				// The new list is assigned before dispatchUpdatesTo. This way, rows rebound by the
				// dispatched notifications read the new items.
				itemAdapter.rouletteItems = newItems
				diffResult.dispatchUpdatesTo(itemAdapter)
				
				// repeatedItems are applied once, as a copy, and then cleared so a later emission
				// does not reapply them.
				if (repeatedItems != null) {
					(binding.rouletteView as RouletteView).setRepeatedItems(ArrayList(repeatedItems!!.toList()))
					repeatedItems = null
				}
			}
		}
	}
	
	/**
	 * Each colour change refreshes the dialog's preview. This requires the wrapper to have been
	 * built with the DiceAddDialogFragment constructor.
	 */
	override fun onColorChanged(color: Int) {
		(target as DiceAddDialogFragment).updateColorPreview()
	}
}
