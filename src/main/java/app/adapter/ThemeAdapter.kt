/*
 * Shows a theme catalogue in a RecyclerView where position 0 is a watch-ad tile and every later
 * position is a theme card. replaceItems swaps in the whole list and dispatches a DiffUtil result,
 * and getItemViewType picks the holder kind by position. onCreateViewHolder inflates and binds
 * each layout by hand, and onBindViewHolder tints each card with the accent colour of that theme's
 * own style. Clicks on the tile go to onWatchAdClick, and clicks on a card go to a
 * RouterClickListener built from this adapter and the item.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.CardLayoutBinding
import app.databinding.WatchAdItemBinding
import app.diff.ItemDiffCallback
import app.itemsource.ItemSource
import app.theme.ThemeCatalog
import app.theme.ThemeStatus
import com.zenreza.android.randomgenerator.R

class ThemeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemSource<ThemeCatalog.Theme> {
    companion object {
        /**
         * View type of the watch-ad tile. Theme cards use the literal 1 instead.
         */
        const val viewType = 0
    }

    /**
     * Index 0 always binds as the watch-ad tile, so whatever entry occupies it is never shown as a
     * theme card.
     */
    var themes: ArrayList<ThemeCatalog.Theme> = arrayListOf()
        private set

    override fun replaceItems(newList: ArrayList<ThemeCatalog.Theme>) {
        // The diff is computed against the old list before the field is replaced, and dispatched
        // afterwards. As a result, the adapter already reports the new size when the notifications
        // arrive.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(themes, newList, 1))
        themes = newList
        diffResult.dispatchUpdatesTo(this)
    }

    inner class WatchAdViewHolder(val binding: WatchAdItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ThemeViewHolder(val binding: CardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, so a reused holder can get its original background
         * back after showing the installed highlight.
         */
        val defaultBackground: Drawable? = binding.container.background
    }

    // The first position always holds the watch-ad entry.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ThemeAdapter.viewType
        } else {
            1
        }
    }

    var onThemeSelected: ((ThemeCatalog.Theme) -> Unit)? = null
    /**
     * Invoked from the watch-ad tile. While it is null, clicks on the tile are ignored.
     */
    var onWatchAdClick: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ThemeAdapter.viewType) {
            holder as WatchAdViewHolder
            // The lambda reads onWatchAdClick at click time, so setting the callback after binding
            // still takes effect.
            holder.binding.root.setOnClickListener { onWatchAdClick?.invoke() }
        } else {
            holder as ThemeViewHolder

            val item = themes[position]

            // Resolves colorAccent under the theme's own style rather than the app's, so each card
            // is coloured like the theme it offers.
            val typedValue = TypedValue()
            ContextThemeWrapper(holder.itemView.context, item.styleId)
                .theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
            val color = typedValue.data

            holder.binding.apply {
                subtitleView.text = item.themeName
                thumbnail.setImageResource(item.iconRes)

                // Installed themes get the selected background with a 3 dp stroke in the accent
                // colour. The 3 dp is converted to pixels, for example 9 px at density 3, and the
                // cast requires that background to be a GradientDrawable.
                if (item.status == ThemeStatus.INSTALLED) {
                    container.setBackgroundResource(R.drawable.background_theme_selected)
                    (container.background as GradientDrawable).setStroke(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            3f,
                            root.context.resources.displayMetrics
                        ).toInt(),
                        color
                    )
                } else {
                    // Holders are recycled, so this reset removes any highlight left over from a
                    // previously bound installed theme.
                    container.background = holder.defaultBackground
                }
                // Only locked themes show the price and icon. INVISIBLE keeps their space, so
                // every card keeps the same layout.
                if (item.status == ThemeStatus.LOCKED) {
                    titleView.visibility = View.VISIBLE
                    icon.visibility = View.VISIBLE
                    titleView.text = item.price.toString()
                    icon.imageTintList = ColorStateList.valueOf(color)
                } else {
                    titleView.visibility = View.INVISIBLE
                    icon.visibility = View.INVISIBLE
                }

                thumbnail.imageTintList = ColorStateList.valueOf(color)
                subtitleView.setTextColor(color)
                titleView.setTextColor(color)
                // A new listener is created on each bind, so it always holds the item now shown in
                // this holder.
                root.setOnClickListener(RouterClickListener(this@ThemeAdapter, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // missingId names the view that the exception reports. It starts as text_theme_name and
        // each failed lookup overwrites it, so a missing textThemeName keeps that initial id.
        var missingId = R.id.text_theme_name
        if (viewType == ThemeAdapter.viewType) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_watch_ad, parent, false)
            val imageSplatter = ViewBindings.findChildViewById<ImageView>(itemView, R.id.image_splatter)
            if (imageSplatter != null) {
                val textThemeName = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_theme_name)
                if (textThemeName != null) {
                    val binding = WatchAdItemBinding(itemView as ConstraintLayout, imageSplatter, textThemeName, 1)
                    return WatchAdViewHolder(binding)
                }
            } else {
                missingId = R.id.image_splatter
            }
            // Reached only when a required child is absent. The exception message carries that
            // child's resource name.
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_theme, parent, false)
        val imageDiamonds = ViewBindings.findChildViewById<ImageView>(itemView, R.id.image_diamonds)
        if (imageDiamonds != null) {
            val imageSplatter = ViewBindings.findChildViewById<ImageView>(itemView, R.id.image_splatter)
            if (imageSplatter != null) {
                val textPrice = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_price)
                if (textPrice != null) {
                    val textThemeName = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_theme_name)
                    if (textThemeName != null) {
                        // Set before the lookup because wrapper is the last check, so a null
                        // wrapper is the view that gets reported.
                        missingId = R.id.wrapper
                        val wrapper = ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.wrapper)
                        if (wrapper != null) {
                            val binding = CardLayoutBinding(
                                itemView as ConstraintLayout,
                                imageDiamonds,
                                imageSplatter,
                                textPrice,
                                textThemeName,
                                wrapper
                            )
                            return ThemeViewHolder(binding)
                        }
                    }
                } else {
                    missingId = R.id.text_price
                }
            } else {
                missingId = R.id.image_splatter
            }
        } else {
            missingId = R.id.image_diamonds
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
