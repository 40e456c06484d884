package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiceItemBinding
import app.history4.DiceTemplate
import com.zenreza.android.randomgenerator.R

/**
 * The die templates of the dice roller. A tap calls [onItemClick] (roll that die); a long press on
 * a template the user created opens a context menu whose delete item has group 1 and the
 * template's row id as item id (DiceRollerFragment.onContextItemSelected).
 */
class DiceTemplateAdapter : RecyclerView.Adapter<DiceTemplateAdapter.TemplateViewHolder>() {
    var templates: ArrayList<DiceTemplate> = ArrayList()
    var onItemClick: ((DiceTemplate) -> Unit)? = null

    class TemplateViewHolder(val binding: DiceItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dice_template, parent, false)
        return TemplateViewHolder(DiceItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val template = templates[position]
        bindDice(holder.binding, template.diceTemplate.max, template.diceTemplate.max, template.diceTemplate.tintColor)
        holder.itemView.setOnClickListener(ActionClickListener(this, template))
        if (template.createdByUser) {
            holder.itemView.setOnCreateContextMenuListener { menu, view, _ ->
                menu.add(1, template.rowId.toInt(), 0, view.context.getString(R.string.history_item_delete))
            }
        } else {
            holder.itemView.setOnCreateContextMenuListener(null)
            holder.itemView.isLongClickable = false
        }
    }

    override fun getItemCount(): Int = templates.size

    companion object {
        /** Draws one die: shape by number of edges, tinted, with [label] on it. */
        fun bindDice(binding: DiceItemBinding, label: Int, edges: Int, tintColor: Int) {
            binding.imageDice.setImageResource(
                when (edges) {
                    3 -> R.drawable.ic_dice_shape_d3
                    8 -> R.drawable.ic_dice_shape_d8
                    10 -> R.drawable.ic_dice_shape_d10
                    12 -> R.drawable.ic_dice_shape_d12
                    20 -> R.drawable.ic_dice_shape_d20
                    else -> R.drawable.ic_dice_shape_d6
                }
            )
            binding.imageDice.imageTintList = ColorStateList.valueOf(tintColor)
            binding.textDiceMax.text = label.toString()
            // Light text on dark colours, dark text on light ones (as in DiceAddDialogFragment).
            binding.textDiceMax.setTextColor(
                if (ColorUtils.calculateLuminance(tintColor) < 0.5) Color.WHITE else Color.BLACK
            )
        }
    }
}
