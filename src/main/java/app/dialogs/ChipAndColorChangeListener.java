/*
 * Relays two widget events to the roulette item dialog that owns it. A colour picker change
 * becomes the dialog's new preview colour, and a chip group change swaps the icon list shown by
 * the dialog's shared icon adapter. It keeps no state beyond the owner reference.
 */
package app.dialogs;

import com.google.android.material.chip.ChipGroup;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import java.util.ArrayList;

import app.adapter.IconAdapter;
import app.dice.model.IconItem;

public final class ChipAndColorChangeListener implements ChipGroup.OnCheckedChangeListener, ColorPickerView.OnColorChangedListener {
	public final CreateRouletteItemDialog owner;

	public ChipAndColorChangeListener(CreateRouletteItemDialog owner, int kind) {
		this.owner = owner;
	}

	@Override
	public void onColorChanged(int color) {
		final CreateRouletteItemDialog owner = this.owner;
		owner.setPreviewColor(color);
	}

	@Override
	public void onCheckedChanged(ChipGroup group, int checkedId) {
		final CreateRouletteItemDialog owner = this.owner;
		ArrayList<IconItem> icons;
		IconAdapter adapter;

		// The checked id is compared with each of the five icon-set chips in turn. The first match
		// hands that set's list to the adapter, and any other id leaves the adapter's current list
		// in place.
		if (checkedId == owner.binding.chipFoodIconSet.getId()) {
			adapter = owner.iconAdapter;
			icons = owner.foodIcons;
			adapter.setIcons(icons);
		} else if (checkedId == owner.binding.chipAnimalIconSet.getId()) {
			adapter = owner.iconAdapter;
			icons = owner.animalIcons;
			adapter.setIcons(icons);
		} else if (checkedId == owner.binding.chipEmojiIconSet.getId()) {
			adapter = owner.iconAdapter;
			icons = owner.emojiIcons;
			adapter.setIcons(icons);
		} else if (checkedId == owner.binding.chipSpringIconSet.getId()) {
			adapter = owner.iconAdapter;
			icons = owner.springIcons;
			adapter.setIcons(icons);
		} else if (checkedId == owner.binding.chipFruitIconSet.getId()) {
			adapter = owner.iconAdapter;
			icons = owner.fruitIcons;
			adapter.setIcons(icons);
		}
	}
}
