package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiceItemBinding
import app.dice.model.DiceItem
import com.zenreza.android.randomgenerator.R

/**
 * Rolled dice (dice roller and DiceResultDialogFragment): each shows its rolled value on the
 * shape of its die.
 */
class DiceAdapter : ListAdapter<DiceItem, DiceAdapter.DiceViewHolder>(DIFF) {

    class DiceViewHolder(val binding: DiceItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dice_template, parent, false)
        return DiceViewHolder(DiceItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: DiceViewHolder, position: Int) {
        val dice = getItem(position)
        DiceTemplateAdapter.bindDice(holder.binding, dice.value, dice.max, dice.tintColor)
        holder.itemView.setOnClickListener(RouterClickListener(this, dice))
    }

    companion object {
        // Rolled dice are only appended or cleared; equal dice in a row are distinct items, so
        // identity is compared.
        val DIFF = object : DiffUtil.ItemCallback<DiceItem>() {
            override fun areItemsTheSame(oldItem: DiceItem, newItem: DiceItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: DiceItem, newItem: DiceItem) = oldItem == newItem
        }
    }
}
