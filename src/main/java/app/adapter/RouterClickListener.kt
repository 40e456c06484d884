/*
 * Dispatches clicks from color and theme pickers, custom lists and their entries, dice history,
 * number-range chips, name history and image history through one View.OnClickListener type. Each
 * public constructor fixes one owner and item pairing. onClick branches on owner's runtime type
 * and casts item back to the type that constructor took. Most branches forward the item to a
 * callback on the owner. The color branch also moves the single selected flag between rows. The
 * name-history branch expands or collapses the generated-names text with a height animation. The
 * image branch launches opening work on Dispatchers.IO in the fragment's lifecycleScope.
 */
package app.adapter

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import animation.HeightAnimationListener
import animation.HideOnEndListener
import animation.MultiModeUpdateListener
import app.dice.model.DiceItem
import app.dice.model.ItemRouletteColorTheme
import app.history2.DiceHistoryAdapter
import app.history2.NameHistoryAdapter
import app.history4.CustomList
import app.history4.DiceHistory
import app.history4.ImageHistory
import app.history4.ListEntry
import app.history4.NameHistory
import app.randomgenerator.fragment.HistoryImageOpenCoroutine
import app.randomgenerator.fragment.ImageHistoryFragment
import app.randomnumber.ui.RandomNumberFragment
import app.randomnumber.ui.NumberRange
import app.theme.ThemeCatalog
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The pair is stored as Any, and only the typed constructors can build an instance, so every cast
 * in onClick matches the stored pairing.
 */
class RouterClickListener private constructor(
    val owner: Any,
    val item: Any,
) : View.OnClickListener {

    constructor(owner: ImageHistoryFragment, item: ImageHistory) : this(owner as Any, item as Any)

    constructor(owner: RouletteColorAdapter, item: ItemRouletteColorTheme) : this(owner as Any, item as Any)

    constructor(owner: ThemeAdapter, item: ThemeCatalog.Theme) : this(owner as Any, item as Any)

    constructor(owner: CustomListAdapter.CustomListViewHolder, item: CustomList) : this(owner as Any, item as Any)

    /**
     * A DiceAdapter pairing is accepted, but its branch in onClick does nothing.
     */
    constructor(owner: DiceAdapter, item: DiceItem) : this(owner as Any, item as Any)

    constructor(owner: ListEntryAdapter.ListEntryViewHolder, item: ListEntry) : this(owner as Any, item as Any)

    constructor(owner: DiceHistoryAdapter, item: DiceHistory) : this(owner as Any, item as Any)

    constructor(owner: RandomNumberFragment, item: Chip) : this(owner as Any, item as Any)

    /**
     * The roles are swapped here: owner is the NameHistory record, whose favorite flag stores the
     * expanded state, and item is the view holder being animated.
     */
    constructor(owner: NameHistory, item: NameHistoryAdapter.NameViewHolder) : this(owner as Any, item as Any)

    override fun onClick(view: View) {
        when (owner) {
            is CustomListAdapter.CustomListViewHolder -> {
                // The position is read when the click happens, so it can be
                // RecyclerView.NO_POSITION if the holder is no longer bound.
                owner.listener?.onItemAction(view, item as CustomList, owner.bindingAdapterPosition)
            }

            is DiceAdapter -> {
                // Clicking a dice item has no action.
            }

            is ListEntryAdapter.ListEntryViewHolder -> {
                owner.listener?.onItemMenuClick(view,item as ListEntry,owner.bindingAdapterPosition)
            }

            is RouletteColorAdapter -> {
                // The selection callback fires on every click, even when the selected flag below
                // is not moved.
                owner.colorSelectListener?.invoke((item as ItemRouletteColorTheme))
                // Selection moves only when selectedIndex points inside colorThemes. For example,
                // with selectedIndex 2 and a click on the row at index 5, row 2 is cleared and
                // notified, row 5 is marked, 5 is stored and row 5 is notified, so exactly two
                // rows rebind.
                if (owner.selectedIndex > -1 && owner.selectedIndex < owner.colorThemes.size) {
                    owner.colorThemes[owner.selectedIndex].isSelected = false
                    owner.notifyItemChanged(owner.selectedIndex)
                    (item as ItemRouletteColorTheme).isSelected = true
                    // indexOf matches the clicked item by equality. It returns -1 when the item is
                    // absent, and later clicks then fail the guard above.
                    owner.selectedIndex = owner.colorThemes.indexOf(item)
                    owner.notifyItemChanged(owner.selectedIndex)
                }
            }

            is ThemeAdapter -> {
                owner.onThemeSelected?.invoke((item as ThemeCatalog.Theme))
            }

            is DiceHistoryAdapter -> {
                owner.onItemClick?.invoke((item as DiceHistory))
            }



            is RandomNumberFragment -> {
                // The clicked view's tag must hold a NumberRange, or the cast throws. The range
                // leaves the view model before its chip leaves the group.
                owner.viewModel.removeRange(
                    (view.tag as NumberRange).start,
                    (view.tag as NumberRange).end
                )
                owner.binding.chipGroupRanges.removeView(item as Chip)
            }
            is NameHistory -> {
                val viewHolder = item as NameHistoryAdapter.NameViewHolder
                // A false favorite flag means collapsed, so this click expands the text and turns
                // the view to 180 degrees.
                val isExpanded = !owner.favorite
                val textView = viewHolder.binding.textGeneratedNames

                view.animate()
                    .setDuration(200)
                    .rotation(if (isExpanded) 180f else 0f)

                if (isExpanded) {
                    // Both specs are 0, which is MeasureSpec.UNSPECIFIED, so the text is measured
                    // at its natural height for use as the animation's end value.
                    textView.measure(0, View.MeasureSpec.makeMeasureSpec(0, 0))
                    val targetHeight = textView.measuredHeight

                    // The height starts at 1 to match the animator's start value, so the text
                    // appears without first showing at full size.
                    textView.layoutParams =
                        textView.layoutParams.apply { height = 1 }

                    textView.isVisible = true
                    ValueAnimator.ofInt(1, targetHeight).apply {
                        addUpdateListener(
                            MultiModeUpdateListener(
                                this,
                                textView
                            )
                        )
                        start()
                    }
                } else {
                    // The collapse runs from the last measured height down to 1, with an extra
                    // listener attached for the end of the animation.
                    ValueAnimator.ofInt(textView.measuredHeight, 1).apply {
                        addUpdateListener(
                            HeightAnimationListener(
                                this,
                                textView
                            )
                        )
                        addListener(
                            HideOnEndListener(
                                textView
                            )
                        )
                        start()
                    }
                }

                // The flag is stored after the animation starts, so the next click reverses this
                // one.
                owner.favorite = isExpanded
            }

            is ImageHistoryFragment -> {
                // lifecycleScope cancels this job when the fragment's lifecycle is destroyed. The
                // open work runs on Dispatchers.IO, with null as its third argument.
                owner.lifecycleScope.launch(Dispatchers.IO, block = HistoryImageOpenCoroutine(owner, item as ImageHistory, null) as suspend CoroutineScope.() -> Unit)
            }

        }
    }

}
