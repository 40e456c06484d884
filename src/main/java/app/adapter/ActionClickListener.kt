/*
 * Routes clicks from history lists, template and roulette adapters, number-range chips and the
 * image history screen to their handlers through one View.OnClickListener type. Each public
 * constructor fixes one allowed pairing of owner and item. onClick picks a branch by the runtime
 * type of owner, then casts item back to the type that constructor took. Most branches pass the
 * item to a callback or listener held by the owner. Others remove a number range, start wallpaper
 * work, or toggle and animate a history row's expandable panel.
 */
package app.adapter

import android.animation.ValueAnimator
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import animation.HeightAnimationListener
import animation.HideOnEndListener
import animation.MultiModeUpdateListener
import app.history2.CardHistoryAdapter
import app.history2.ImageHistoryAdapter
import app.history2.NumberHistoryAdapter
import app.history4.CardHistory
import app.history4.CustomRoulette
import app.history4.DiceTemplate
import app.history4.ImageHistory
import app.history4.NumberHistory
import app.randomgenerator.fragment.HistoryImageWallpaperCoroutine
import app.randomgenerator.fragment.ImageHistoryFragment
import app.randomnumber.ui.RandomNumberFragment
import app.randomnumber.ui.NumberRange
import com.zenreza.android.randomgenerator.R
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Both fields are stored as Any, but only the typed constructors below can create an instance, so
 * each cast in onClick matches what was stored.
 */
class ActionClickListener private constructor(
    val owner: Any,
    val item: Any,
) : View.OnClickListener {

    constructor(owner: ImageHistoryFragment, item: ImageHistory) : this(owner as Any, item as Any)

    constructor(owner: RouletteAdapter, item: CustomRoulette) : this(owner as Any, item as Any)

    constructor(owner: DiceTemplateAdapter, item: DiceTemplate) : this(owner as Any, item as Any)

    constructor(owner: CardHistoryAdapter.CardViewHolder, item: CardHistory) : this(owner as Any, item as Any)

    constructor(owner: ImageHistoryAdapter.ImageViewHolder, item: ImageHistory) : this(owner as Any, item as Any)

    constructor(owner: RandomNumberFragment, item: Chip) : this(owner as Any, item as Any)

    /**
     * The roles are swapped here: owner is the NumberHistory record whose pinned flag is toggled,
     * and item is the view holder whose panel is animated.
     */
    constructor(owner: NumberHistory, item: NumberHistoryAdapter.NumberViewHolder) : this(owner as Any, item as Any)

    override fun onClick(view: View) {
        when (owner) {
            is RouletteAdapter -> {
                owner.onItemClick?.invoke(item as CustomRoulette)
            }

            is DiceTemplateAdapter -> {
                owner.onItemClick?.invoke(item as DiceTemplate)
            }

            is CardHistoryAdapter.CardViewHolder -> {
                // bindingAdapterPosition is read at click time, so it gives the row's current
                // position, or RecyclerView.NO_POSITION if the holder is no longer bound.
                owner.listener?.onItemClick(view, item as CardHistory, owner.bindingAdapterPosition)
            }

            is ImageHistoryAdapter.ImageViewHolder -> {
                owner.listener?.onImageClick(view, item as ImageHistory)
            }


            is RandomNumberFragment -> {
                // The clicked view must carry a NumberRange in its tag, or the cast throws. The
                // range is removed from the view model first, then its chip is taken out of the
                // group.
                owner.viewModel.removeRange(
                    (view.tag as NumberRange).start,
                    (view.tag as NumberRange).end
                )
                owner.binding.chipGroupRanges.removeView(item as Chip)
            }

            is ImageHistoryFragment -> {
                val imageHistoryItem = item as ImageHistory

                // The toast is shown on the main thread before the work moves to Dispatchers.IO.
                Toast.makeText(
                    owner.requireContext(),
                    owner.getString(R.string.toast_setting_wallpaper),
                    Toast.LENGTH_SHORT
                ).show()
                // A GlobalScope job is not cancelled when the fragment's lifecycle ends. The
                // wallpaper job is passed in as the coroutine body, with null as its third
                // argument.
                GlobalScope.launch(Dispatchers.IO, block = HistoryImageWallpaperCoroutine(owner, imageHistoryItem, null) as suspend CoroutineScope.() -> Unit)
            }

            is NumberHistory -> {
                val viewHolder = item as NumberHistoryAdapter.NumberViewHolder
                // The new state is the inverse of the stored flag. For example, pinned false gives
                // isPinned true, so the view turns to 180 degrees and the panel expands.
                val isPinned = !owner.pinned
                val expandableInfo = viewHolder.binding.expandableInfo

                // Rotate the clicked view
                view.animate().setDuration(200).rotation(if (isPinned) 180f else 0f)

                if (isPinned) {
                    // Measuring with unspecified specs gives the panel's natural height, which
                    // becomes the animation's end value.
                    expandableInfo.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val targetHeight = expandableInfo.measuredHeight

                    // The height starts at 1 to match the animator's start value, so the panel
                    // appears without first showing at full size.
                    expandableInfo.layoutParams =
                        expandableInfo.layoutParams.apply { this.height = 1 }

                    expandableInfo.isVisible = true
                    ValueAnimator.ofInt(1, targetHeight).apply {
                        addUpdateListener(
                            MultiModeUpdateListener(
                                this,
                                expandableInfo
                            )
                        )
                        start()
                    }
                } else {
                    // The collapse starts from the height of the last measure pass and runs down
                    // to 1, with an extra listener attached for the end of the animation.
                    ValueAnimator.ofInt(expandableInfo.measuredHeight, 1).apply {
                        addUpdateListener(
                            HeightAnimationListener(
                                this,
                                expandableInfo
                            )
                        )
                        addListener(
                            HideOnEndListener(
                                expandableInfo
                            )
                        )
                        start()
                    }
                }

                // The flag is written after the animation starts, so the next click reverses this
                // one.
                owner.pinned = isPinned
            }


        }
    }

}
