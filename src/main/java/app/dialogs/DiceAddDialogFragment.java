/*
 * Builds the add-dice dialog, where the user picks a number of sides and a colour while a preview
 * die updates live. onCreateDialog inflates the layout, checks every required view, wraps them in
 * a binding and resets the count to six before drawing the first preview. Two repeaters step the
 * count by one, held between 2 and 999, and each step redraws the preview through updateDiceImage.
 * Colour changes are shown by updateColorPreview, which tints the die and picks a readable label
 * colour.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.contacts.RandomNumbers;
import app.databinding.AppComponentBuilder;
import app.databinding.DiceItemBinding;
import app.dice.model.DiceItem;
import app.dispatch.DispatchWrapper;
import app.utils.Repeater;

import com.zenreza.android.randomgenerator.R;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;

public final class DiceAddDialogFragment extends DialogFragment {
	public AppComponentBuilder binding;
	/**
	 * Sides of the die being built. It starts at 6, and the repeaters keep it between 2 and 999.
	 */
	public int numberOfEdges = 6;
	public Function1<? super DiceItem, kotlin.Unit> onDiceChanged;

	/**
	 * Runs its action repeatedly within the fragment's lifecycle scope. Each run adds one side up
	 * to 999, so at 999 a run changes nothing and the preview stays as it is.
	 */
	public final Repeater increaseRepeater = new Repeater(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), new Function0() {
		@Override
		public Object invoke() {
			if (numberOfEdges < 999) {
				numberOfEdges++;
				updateDiceImage();
			}

			return Unit.INSTANCE;
		}
	});

	/**
	 * Mirror of the increase repeater: each run removes one side and stops at 2, so a count of 3
	 * becomes 2 and then stays there.
	 */
	public final Repeater decreaseRepeater = new Repeater(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), new Function0() {
		@Override
		public Object invoke() {
			if (DiceAddDialogFragment.this.numberOfEdges > 2) {
				DiceAddDialogFragment.this.numberOfEdges--;
				DiceAddDialogFragment.this.updateDiceImage();
			}

			return Unit.INSTANCE;
		}
	});

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final LayoutInflater inflater = this.getLayoutInflater();
		final View dialogView = inflater.inflate(R.layout.dialog_add_dice, null, false);
		final int root = R.id.button_decrease_number_of_edges;
		final ImageView buttonDecrease = (ImageView) ViewBindings.findChildViewById(dialogView, root);

		// Each required view is looked up by id in turn. The first one absent from the layout
		// aborts dialog creation with an exception naming its resource.
		if (buttonDecrease == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(root)));
		} else {
			final int increaseId = R.id.button_increase_number_of_edges;
			final ImageView buttonIncrease = (ImageView) ViewBindings.findChildViewById(dialogView, increaseId);

			if (buttonIncrease == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(increaseId)));
			} else {
				final int colorPickerId = R.id.colorPickerView;
				final ColorPickerView colorPicker = (ColorPickerView) ViewBindings.findChildViewById(dialogView, colorPickerId);

				if (colorPicker == null) {
					throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(colorPickerId)));
				} else {
					final int edgeText = R.id.edit_text_number_of_edges;
					final TextView textEdges = (TextView) ViewBindings.findChildViewById(dialogView, edgeText);

					if (textEdges == null) {
						throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(edgeText)));
					} else {
						final int dicePreview = R.id.layout_dice_template;
						final View layoutDice = ViewBindings.findChildViewById(dialogView, dicePreview);

						if (layoutDice == null) {
							throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(dicePreview)));
						} else {
							// The included preview layout is bound separately so its image and
							// label can be reached.
							final DiceItemBinding diceItem = DiceItemBinding.bind(layoutDice);
							final int rowEdges = R.id.row_number_of_generations;
							final ConstraintLayout rowEdgesLayout = (ConstraintLayout) ViewBindings.findChildViewById(dialogView, rowEdges);

							if (rowEdgesLayout == null) {
								throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(rowEdges)));
							} else {
								// The binding must be set before updateDiceImage, which reads it.
								// The count is reset to six so each newly built dialog starts from
								// a six-sided die.
								this.binding = new AppComponentBuilder((ConstraintLayout) dialogView, buttonDecrease, buttonIncrease, colorPicker, textEdges, diceItem, rowEdgesLayout);
								this.numberOfEdges = 6;
								this.updateDiceImage();
								// Start with a random colour, each channel in 0..255
																this.binding.tag.setColor(Color.rgb((int) RandomNumbers.Companion.generate(0L, 255L), (int) RandomNumbers.Companion.generate(0L, 255L), (int) RandomNumbers.Companion.generate(0L, 255L)));
								// Shows the random starting colour once by hand, before the change
								// listener is attached.
								this.updateColorPreview();
								this.binding.tag.setOnColorChangedListener(new DispatchWrapper(this));
								// The two holder views get touch listeners of the same class, told
								// apart by kind 1 and kind 0.
								this.binding.configHolder.setOnTouchListener(new PressTouchListener(this, 1));
								this.binding.scopeHolder.setOnTouchListener(new PressTouchListener(this, 0));
								final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.requireContext());
								final String title = this.getString(R.string.dice_roller_add_dice);
								builder.setTitle(title);

								builder.setView(this.binding.rootView);
								// OK hands the result to DialogClickListener. Cancel has no
								// listener, so pressing it just closes the dialog.
								builder.setPositiveButton(R.string.dialog_button_ok, new DialogClickListener(this));
								final String cancelText = this.getString(R.string.dialog_button_cancel);
								builder.setNegativeButton(cancelText, null);
								final androidx.appcompat.app.AlertDialog dialog = builder.create();
								return dialog;
							}
						}
					}
				}
			}
		}
	}

	public final void updateColorPreview() {
		this.binding.listeners.imageDice.setImageTintList(ColorStateList.valueOf(this.binding.tag.getColor()));
		this.updateDiceImage();

		// Light text on dark colours, dark text on light colours
		if (ColorUtils.calculateLuminance(this.binding.tag.getColor()) < 0.5D) {
			// Worked example: mid grey rgb(128,128,128) has a luminance near 0.22, below 0.5, so
			// the label is white. Pure white scores 1.0 and gets black.
			this.binding.listeners.textDiceMax.setTextColor(0xFFFFFFFF);
		} else {
			this.binding.listeners.textDiceMax.setTextColor(0xFF000000);
		}

	}

	public final void updateDiceImage() {
		this.binding.listeners.textDiceMax.setText(String.valueOf(this.numberOfEdges));
		int diceImage;

		// Only 3, 8, 10, 12 and 20 sides have their own shape. Every other count, such as 2, 7 or
		// 100, falls back to the six-sided picture, though the label still shows the real number.
		switch (this.numberOfEdges) {
			case 3:
				diceImage = R.drawable.ic_dice_shape_d3;
				break;
			case 8:
				diceImage = R.drawable.ic_dice_shape_d8;
				break;
			case 10:
				diceImage = R.drawable.ic_dice_shape_d10;
				break;
			case 12:
				diceImage = R.drawable.ic_dice_shape_d12;
				break;
			case 20:
				diceImage = R.drawable.ic_dice_shape_d20;
				break;
			default:
				diceImage = R.drawable.ic_dice_shape_d6;
		}

		this.binding.listeners.imageDice.setImageResource(diceImage);
		this.binding.stateHolder.setText(String.valueOf(this.numberOfEdges));
	}
}
