/*
 * Binds roulette presets to expandable rows, diffed by a ListAdapter. Each bind sets the
 * data-binding item and writes the count and newline-joined titles of the preset's roulette items.
 * It then shows or hides that list and turns the arrow by the flagged state, and attaches the
 * click, expand and context-menu listeners, running the pending bindings at the end.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpandableItemBinding
import app.history4.CustomRoulette
import com.zenreza.android.randomgenerator.R

/**
 * Roulette presets (RoulettePresetsFragment: the user's own and the ready-made ones). A tap on a
 * row calls [onItemClick] (load the preset); the arrow expands the list of its items
 * (TaggedClickListener); the user's own presets have a context menu (EditContextMenuListener:
 * group 1 delete, group 2 change, item id = row id).
 */
class RouletteAdapter : ListAdapter<CustomRoulette, RouletteAdapter.RouletteViewHolder>(DIFF) {
    @JvmField
    var onItemClick: ((CustomRoulette) -> Unit)? = null

    class RouletteViewHolder(val binding: ExpandableItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouletteViewHolder {
        val binding = DataBindingUtil.inflate<ExpandableItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_custom_roulette, parent, false
        )
        return RouletteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RouletteViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setItem(item)
        binding.textListSize.text = item.rouletteItems.size.toString()
        binding.textItemList.text = item.rouletteItems.joinToString("\n") { it.title }
        // flagged means expanded.
        binding.textItemList.visibility = if (item.flagged) View.VISIBLE else View.GONE
        // Turns the arrow half a turn while expanded and back to 0 when collapsed.
        binding.imageExpand.rotation = if (item.flagged) 180f else 0f
        binding.imageExpand.setOnClickListener(TaggedClickListener(item, holder))
        binding.root.setOnClickListener(ActionClickListener(this, item))
        if (item.createdByUser) {
            binding.root.setOnCreateContextMenuListener(EditContextMenuListener(item, holder))
        } else {
            // Holders are reused, so without this a row that earlier showed a user preset would
            // keep its delete/change menu and long press.
            binding.root.setOnCreateContextMenuListener(null)
            binding.root.isLongClickable = false
        }
        // Applies the bound item now rather than on the next frame, so the row is complete before
        // it is laid out.
        binding.executePendingBindings()
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CustomRoulette>() {
            // A row counts as the same preset only if both row id and title match, so a renamed
            // preset is animated as a removal plus an insertion rather than as a change.
            override fun areItemsTheSame(oldItem: CustomRoulette, newItem: CustomRoulette) =
                oldItem.rowId == newItem.rowId && oldItem.title == newItem.title
            // When equals finds any difference, the same row is rebound in place.
            override fun areContentsTheSame(oldItem: CustomRoulette, newItem: CustomRoulette) =
                oldItem == newItem
        }
    }
}
