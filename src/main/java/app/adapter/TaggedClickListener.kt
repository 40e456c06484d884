/*
 * Routes a click to one of eight behaviours, chosen by which constructor built the listener. Each
 * constructor stores a pair of objects in target and arg and records a matching type code. onClick
 * switches on that code and casts both objects back to the types that constructor accepted. Four
 * branches forward the click, the bound item and the adapter position to a view holder's listener.
 * The others animate a roulette's item list open or closed, build a roulette item from dialog
 * fields, start an image download after a storage-permission check, or remove a number range and
 * its chip.
 */
package app.adapter

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import animation.HeightAnimationListener
import animation.HideOnEndListener
import animation.MultiModeUpdateListener
import app.dialogs.CreateRouletteItemDialog
import app.dialogs.DialogClickListener
import app.dialogs.DialogDismissListener
import app.randomgenerator.fragment.ImageHistoryFragment
import app.randomnumber.ui.RandomNumberFragment
import app.randomnumber.ui.NumberRange
import app.roulette.RouletteItem
import app.history2.CoinHistoryAdapter
import app.history4.CoinHistory
import app.history4.CustomRoulette
import app.history4.ImageHistory
import app.history4.ListEntry
import cards.Card
import com.zenreza.android.randomgenerator.R
import com.google.android.material.chip.Chip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One click listener shared by several screens; the constructor used picks the behaviour.
class TaggedClickListener : View.OnClickListener {

    /**
     * These are typed as Any so one class can hold any constructor's pair. onClick relies on type
     * to cast them back, so type and the pair must always come from the same constructor.
     */
    val target: Any
    val arg: Any
    val type: Int

    /**
     * There is one type code per constructor. The values only need to be distinct, because onClick
     * compares them in its when.
     */
    private companion object {
        const val CARD_TYPE = 0
        const val ROULETTE_TYPE = 1
        const val ENTRY_TYPE = 2
        const val ROULETTE_ITEM_TYPE = 3
        const val COIN_FLIP_TYPE = 4
        const val DIALOG_ITEM_TYPE = 5
        const val IMAGE_TYPE = 6
        const val CHIP_TYPE = 7
    }

    constructor(
        target: CardAdapter.CardViewHolder,
        arg: Card
    ) {
        type = CARD_TYPE
        this.target = target
        this.arg = arg
    }

    /**
     * Unlike the view-holder constructors, this one puts the data item (CustomRoulette) in target
     * and the view holder in arg. The ROULETTE_TYPE branch casts them in that same order.
     */
    constructor(
        target: CustomRoulette,
        arg: RouletteAdapter.RouletteViewHolder
    ) {
        type = ROULETTE_TYPE
        this.target = target
        this.arg = arg
    }

    constructor(
        target: ListEntryAdapter.ListEntryViewHolder,
        arg: ListEntry
    ) {
        type = ENTRY_TYPE
        this.target = target
        this.arg = arg
    }

    constructor(
        target: RouletteItemAdapter.RouletteItemViewHolder,
        arg: RouletteItem
    ) {
        type = ROULETTE_ITEM_TYPE
        this.target = target
        this.arg = arg
    }

    constructor(
        target: CoinHistoryAdapter.CoinViewHolder,
        arg: CoinHistory
    ) {
        type = COIN_FLIP_TYPE
        this.target = target
        this.arg = arg
    }

    constructor(target: CreateRouletteItemDialog, arg: AlertDialog) {
        type = DIALOG_ITEM_TYPE
        this.target = target
        this.arg = arg
    }

    constructor(target: ImageHistoryFragment, arg: ImageHistory) {
        type = IMAGE_TYPE
        this.target = target
        this.arg = arg
    }

    constructor(target: RandomNumberFragment, arg: Chip) {
        type = CHIP_TYPE
        this.target = target
        this.arg = arg
    }

    /**
     * Each branch casts target and arg back with as, so a pair that does not match type would
     * throw ClassCastException. A type outside 0..7 matches no branch, and the click then does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (type) {
            CARD_TYPE -> {
                val viewHolder = target as CardAdapter.CardViewHolder
                val card = arg as Card
                // Forwards the click to the holder's long-click listener, not a click listener,
                // with the holder's current binding-adapter position. If listener is null, nothing
                // happens.
                viewHolder.listener?.onLongClick(view, card, viewHolder.bindingAdapterPosition)
            }

            ROULETTE_TYPE -> {
                val item = target as CustomRoulette
                val holder = arg as RouletteAdapter.RouletteViewHolder

                val listView = holder.binding.textItemList
                // flagged records whether the list is currently open, so the new state is its
                // inverse: an unflagged roulette expands and a flagged one collapses.
                val isExpanded = !item.flagged
                view?.animate()?.setDuration(200)?.rotation(if (isExpanded) 180f else 0f)
                if (isExpanded) {
                    // Measures with unspecified specs, so measuredHeight is the list's natural
                    // height, unconstrained by its current layout height. That height becomes the
                    // animation's end value.
                    listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    val myHeight = 1
                    val finalHeight = listView.measuredHeight

                    // Collapse to one pixel and show the list before growing it to its full height.
                    val layoutParams = listView.layoutParams
                    layoutParams.height = 1
                    listView.layoutParams = layoutParams
                    listView.visibility = View.VISIBLE

                    // Animates the height from 1 px up to the measured height, for example from 1
                    // to 480 for a list that measures 480 px.
                    val valueAnimator = ValueAnimator.ofInt(myHeight, finalHeight)
                    valueAnimator.addUpdateListener(MultiModeUpdateListener(valueAnimator, listView))
                    valueAnimator.start()
                } else {
                    val finalHeight = 1
                    // Shrinks from the list's last measured height down to 1 px. HideOnEndListener
                    // is attached so that it runs when the animation ends.
                    val myHeight = listView.measuredHeight

                    val valueAnimator = ValueAnimator.ofInt(myHeight, finalHeight)
                    valueAnimator.addUpdateListener(HeightAnimationListener(valueAnimator, listView))
                    valueAnimator.addListener(HideOnEndListener(listView))
                    valueAnimator.start()
                }
                // Stored right after the animation starts, so the next click reverses the
                // direction.
                item.flagged = isExpanded
            }

            ENTRY_TYPE -> {
                val viewHolder = target as ListEntryAdapter.ListEntryViewHolder
                val card = arg as ListEntry
                // This branch passes adapterPosition, while the other view-holder branches pass
                // bindingAdapterPosition.
                viewHolder.listener?.onItemClick(view, card, viewHolder.adapterPosition)
            }

            ROULETTE_ITEM_TYPE -> {
                val viewHolder = target as RouletteItemAdapter.RouletteItemViewHolder
                val rouletteItem = arg as RouletteItem
                // Here listener is called without a null check, and it takes the position before
                // the item, unlike the other view-holder branches.
                viewHolder.listener.onItemClick(view, viewHolder.bindingAdapterPosition, rouletteItem)
            }

            COIN_FLIP_TYPE -> {
                val viewHolder = target as CoinHistoryAdapter.CoinViewHolder
                val history = arg as CoinHistory
                viewHolder.listener?.onItemClick(view, history, viewHolder.bindingAdapterPosition)
            }

            DIALOG_ITEM_TYPE -> {
                val dialogFragment = target as CreateRouletteItemDialog
                val dialog = arg as AlertDialog
                val binding = dialogFragment.binding
                // The preview's tint becomes the item's colour. The !! throws if the preview has
                // no tint list.
                val color = binding.viewIconPreview.backgroundTintList!!.defaultColor
                val title = binding.editTextTitle.text.toString()
                // Weight falls back to 1 when the field is empty or its integer value is 0 or
                // less. For example, "3" gives 3.0, while "0" or "" gives 1.0.
                val weight = binding.textElementWeight.text.let {
                    if (it.isNotEmpty() && it.toString().toInt() > 0) {
                        it.toString().toFloat()
                    } else {
                        1f
                    }
                }

                // The item is built before the title is checked, but it is handed on only in the
                // non-empty branch below.
                val item = RouletteItem(title, color, dialogFragment.selectedIconRes, dialogFragment.selectedBitmap, weight, 0)

                // An empty title keeps the dialog open and shows a toast. A non-empty title passes
                // the item to onItemSelected, if set, and then dismisses the dialog.
                if (title.isNotEmpty()) {
                    dialogFragment.onItemSelected?.invoke(item)
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        dialogFragment.requireContext(),
                        dialogFragment.getString(R.string.toast_error_title_is_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            IMAGE_TYPE -> {
                val fragment = target as ImageHistoryFragment
                val history = arg as ImageHistory
                val activity = fragment.requireActivity()

                // Checks the permission for this process's pid and uid. When it is granted, the
                // download runs on the IO dispatcher inside the fragment's lifecycle scope, so it
                // is cancelled along with that scope.
                if (activity.checkPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Process.myPid(),
                        Process.myUid()
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.downloadImage(history)
                    }
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Shows a rationale dialog when the system says one is due, and otherwise
                    // requests the permission directly with request code 1. Below API 23 neither
                    // branch runs, and the click has no effect.
                    if (sdkInt >= Build.VERSION_CODES.M &&
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        // Explain why storage access is needed before asking again.
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage(builder.context.getString(R.string.rationale_msg_download_files))
                        builder.setPositiveButton(
                            builder.context.getString(R.string.dialog_grant_permission),
                            DialogClickListener(activity)
                        )
                        builder.setNegativeButton(R.string.dialog_button_cancel, DialogDismissListener.DISMISS)
                        builder.show()
                    } else if (sdkInt >= Build.VERSION_CODES.M) {
                        activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                    }
                }
            }

            CHIP_TYPE -> {
                val fragment = target as RandomNumberFragment
                val chip = arg as Chip

                // The range comes from the clicked view's tag, not from arg. The cast throws if
                // the tag is null or is not a NumberRange.
                val range = view?.tag as NumberRange
                fragment.viewModel.removeRange(
                    range.start,
                    range.end
                )

                // The range leaves the generator and its chip leaves the group.
                fragment.binding.chipGroupRanges.removeView(chip)
            }
        }
    }
}
