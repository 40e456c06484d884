/*
 * A dialog fragment that builds an AlertDialog for adding a new roulette item or editing the one
 * passed to the constructor, covering its title, integer weight, color and optional icon. The
 * constructor seeds the selected icon and bitmap from the item and installs IconSelection as the
 * icon adapter's click callback. onCreateDialog then inflates the binding, wires the weight,
 * icon-set, color and random-color controls, and fills the fields from the item or from defaults.
 * IconSelection and the two color methods write to the shared binding and selection fields, so
 * they work only after onCreateDialog has assigned binding.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import app.adapter.ClickHandler;
import app.adapter.IconAdapter;
import app.databinding.DialogAddRouletteItemBinding;
import app.dice.model.IconItem;
import kotlin.jvm.internal.Intrinsics;
import app.contacts.RandomNumbers;
import app.roulette.RouletteItem;
import app.utils.Repeater;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreateRouletteItemDialog extends DialogFragment {

	public static final CreateRouletteItemDialog Companion = null;

	/**
	 * Kotlin reflection supplies the simple class name, "CreateRouletteItemDialog", as a tag
	 * string.
	 */
	public static final String TAG = Reflection.getOrCreateKotlinClass(CreateRouletteItemDialog.class).getSimpleName();
	/**
	 * Null until onCreateDialog inflates it; every method below dereferences it without a check.
	 */
	public DialogAddRouletteItemBinding binding;
	public Function1<? super RouletteItem, Unit> onItemSelected;
	/**
	 * Null means create mode and non-null means edit mode; onCreateDialog branches on this for
	 * texts and initial values.
	 */
	public final RouletteItem item;
	public String titleText = "";
	public String positiveButtonText = "";
	/**
	 * Null stands for "no icon"; IconSelection sets it to null when the ic_no_icon entry is
	 * picked.
	 */
	public Integer selectedIconRes;
	/**
	 * Rendered form of the chosen icon, kept in step with selectedIconRes by IconSelection.
	 */
	public Bitmap selectedBitmap;
	public final IconAdapter iconAdapter;
	/**
	 * Each icon set begins with ic_no_icon, the entry IconSelection treats as clearing the icon,
	 * and every entry starts unselected. Food has 40 entries in all: the ic_no_icon entry plus 39
	 * icons.
	 */
	public final ArrayList<IconItem> foodIcons = kotlin.collections.CollectionsKt.arrayListOf(new IconItem[]{
			new IconItem(R.drawable.ic_no_icon, false), new IconItem(R.drawable.food_set_1, false), new IconItem(R.drawable.food_set_2, false), new IconItem(R.drawable.food_set_3, false), new IconItem(R.drawable.food_set_4, false), new IconItem(R.drawable.food_set_5, false), new IconItem(R.drawable.food_set_6, false),
			new IconItem(R.drawable.food_set_7, false), new IconItem(R.drawable.food_set_8, false), new IconItem(R.drawable.food_set_9, false), new IconItem(R.drawable.food_set_10, false), new IconItem(R.drawable.food_set_11, false), new IconItem(R.drawable.food_set_12, false), new IconItem(R.drawable.food_set_13, false),
			new IconItem(R.drawable.food_set_14, false), new IconItem(R.drawable.food_set_15, false), new IconItem(R.drawable.food_set_16, false), new IconItem(R.drawable.food_set_17, false), new IconItem(R.drawable.food_set_18, false), new IconItem(R.drawable.food_set_19, false),
			new IconItem(R.drawable.food_set_20, false), new IconItem(R.drawable.food_set_21, false), new IconItem(R.drawable.food_set_22, false), new IconItem(R.drawable.food_set_23, false), new IconItem(R.drawable.food_set_24, false), new IconItem(R.drawable.food_set_25, false),
			new IconItem(R.drawable.food_set_26, false), new IconItem(R.drawable.food_set_27, false), new IconItem(R.drawable.food_set_28, false), new IconItem(R.drawable.food_set_29, false), new IconItem(R.drawable.food_set_30, false), new IconItem(R.drawable.food_set_31, false),
			new IconItem(R.drawable.food_set_32, false), new IconItem(R.drawable.food_set_33, false), new IconItem(R.drawable.food_set_34, false), new IconItem(R.drawable.food_set_35, false), new IconItem(R.drawable.food_set_36, false), new IconItem(R.drawable.food_set_37, false),
			new IconItem(R.drawable.food_set_38, false), new IconItem(R.drawable.food_set_39, false)});
	/**
	 * 21 entries: the ic_no_icon entry plus 20 animal icons.
	 */
	public final ArrayList<IconItem> animalIcons = kotlin.collections.CollectionsKt.arrayListOf(new IconItem[]{
			new IconItem(R.drawable.ic_no_icon, false), new IconItem(R.drawable.animal_set_1, false), new IconItem(R.drawable.animal_set_2, false), new IconItem(R.drawable.animal_set_3, false), new IconItem(R.drawable.animal_set_4, false), new IconItem(R.drawable.animal_set_5, false), new IconItem(R.drawable.animal_set_6, false),
			new IconItem(R.drawable.animal_set_7, false), new IconItem(R.drawable.animal_set_8, false), new IconItem(R.drawable.animal_set_9, false), new IconItem(R.drawable.animal_set_10, false), new IconItem(R.drawable.animal_set_11, false), new IconItem(R.drawable.animal_set_12, false), new IconItem(R.drawable.animal_set_13, false),
			new IconItem(R.drawable.animal_set_14, false), new IconItem(R.drawable.animal_set_15, false), new IconItem(R.drawable.animal_set_16, false), new IconItem(R.drawable.animal_set_17, false), new IconItem(R.drawable.animal_set_18, false), new IconItem(R.drawable.animal_set_19, false),
			new IconItem(R.drawable.animal_set_20, false)});
	/**
	 * 41 entries: the ic_no_icon entry plus 40 emoji icons.
	 */
	public final ArrayList<IconItem> emojiIcons = kotlin.collections.CollectionsKt.arrayListOf(new IconItem[]{
			new IconItem(R.drawable.ic_no_icon, false), new IconItem(R.drawable.emoji_set_1, false), new IconItem(R.drawable.emoji_set_2, false), new IconItem(R.drawable.emoji_set_3, false), new IconItem(R.drawable.emoji_set_4, false), new IconItem(R.drawable.emoji_set_5, false), new IconItem(R.drawable.emoji_set_6, false),
			new IconItem(R.drawable.emoji_set_7, false), new IconItem(R.drawable.emoji_set_8, false), new IconItem(R.drawable.emoji_set_9, false), new IconItem(R.drawable.emoji_set_10, false), new IconItem(R.drawable.emoji_set_11, false), new IconItem(R.drawable.emoji_set_12, false), new IconItem(R.drawable.emoji_set_13, false),
			new IconItem(R.drawable.emoji_set_14, false), new IconItem(R.drawable.emoji_set_15, false), new IconItem(R.drawable.emoji_set_16, false), new IconItem(R.drawable.emoji_set_17, false), new IconItem(R.drawable.emoji_set_18, false), new IconItem(R.drawable.emoji_set_19, false),
			new IconItem(R.drawable.emoji_set_20, false), new IconItem(R.drawable.emoji_set_21, false), new IconItem(R.drawable.emoji_set_22, false), new IconItem(R.drawable.emoji_set_23, false), new IconItem(R.drawable.emoji_set_24, false), new IconItem(R.drawable.emoji_set_25, false),
			new IconItem(R.drawable.emoji_set_26, false), new IconItem(R.drawable.emoji_set_27, false), new IconItem(R.drawable.emoji_set_28, false), new IconItem(R.drawable.emoji_set_29, false), new IconItem(R.drawable.emoji_set_30, false), new IconItem(R.drawable.emoji_set_31, false),
			new IconItem(R.drawable.emoji_set_32, false), new IconItem(R.drawable.emoji_set_33, false), new IconItem(R.drawable.emoji_set_34, false), new IconItem(R.drawable.emoji_set_35, false), new IconItem(R.drawable.emoji_set_36, false), new IconItem(R.drawable.emoji_set_37, false),
			new IconItem(R.drawable.emoji_set_38, false), new IconItem(R.drawable.emoji_set_39, false), new IconItem(R.drawable.emoji_set_40, false)});
	/**
	 * 19 entries: the ic_no_icon entry plus 18 spring icons.
	 */
	public final ArrayList<IconItem> springIcons = kotlin.collections.CollectionsKt.arrayListOf(new IconItem[]{
			new IconItem(R.drawable.ic_no_icon, false), new IconItem(R.drawable.spring_set_1, false), new IconItem(R.drawable.spring_set_2, false), new IconItem(R.drawable.spring_set_3, false), new IconItem(R.drawable.spring_set_4, false), new IconItem(R.drawable.spring_set_5, false), new IconItem(R.drawable.spring_set_6, false),
			new IconItem(R.drawable.spring_set_7, false), new IconItem(R.drawable.spring_set_8, false), new IconItem(R.drawable.spring_set_9, false), new IconItem(R.drawable.spring_set_10, false), new IconItem(R.drawable.spring_set_11, false), new IconItem(R.drawable.spring_set_12, false), new IconItem(R.drawable.spring_set_13, false),
			new IconItem(R.drawable.spring_set_14, false), new IconItem(R.drawable.spring_set_15, false), new IconItem(R.drawable.spring_set_16, false), new IconItem(R.drawable.spring_set_17, false), new IconItem(R.drawable.spring_set_18, false)});
	/**
	 * 21 entries: the ic_no_icon entry plus 20 icons, using the drawable names exactly as spelled.
	 */
	public final ArrayList<IconItem> fruitIcons = kotlin.collections.CollectionsKt.arrayListOf(new IconItem[]{
			new IconItem(R.drawable.ic_no_icon, false), new IconItem(R.drawable.friut_set_1, false), new IconItem(R.drawable.friut_set_2, false), new IconItem(R.drawable.friut_set_3, false), new IconItem(R.drawable.friut_set_4, false), new IconItem(R.drawable.friut_set_5, false), new IconItem(R.drawable.friut_set_6, false),
			new IconItem(R.drawable.friut_set_7, false), new IconItem(R.drawable.friut_set_8, false), new IconItem(R.drawable.friut_set_9, false), new IconItem(R.drawable.friut_set_10, false), new IconItem(R.drawable.friut_set_11, false), new IconItem(R.drawable.friut_set_12, false), new IconItem(R.drawable.friut_set_13,
															false), new IconItem(R.drawable.friut_set_14, false), new IconItem(R.drawable.friut_set_15, false), new IconItem(R.drawable.friut_set_16, false), new IconItem(R.drawable.friut_set_17, false), new IconItem(
					R.drawable.friut_set_18, false), new IconItem(R.drawable.friut_set_19, false), new IconItem(R.drawable.friut_set_20, false)});

	/**
	 * Opens the dialog in create mode. Android re-instantiates fragments through this no-argument
	 * constructor, so a recreated instance has no item.
	 */
	public CreateRouletteItemDialog() {
		this(null);
	}

	public CreateRouletteItemDialog(RouletteItem item) {
		this.item = item;
		// In edit mode the current icon and bitmap start as the selection, so confirming without
		// touching the grid keeps them.
		this.selectedIconRes = this.item == null ? null : this.item.iconRes;
		this.selectedBitmap = this.item == null ? null : this.item.bitmap;
		IconAdapter adapter = new IconAdapter();
		adapter.onIconClick = new IconSelection();
		this.iconAdapter = adapter;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		binding = DialogAddRouletteItemBinding.inflate(getLayoutInflater());
		// Both repeaters run in this fragment's lifecycleScope, which is cancelled when the
		// fragment is destroyed.
		Repeater incrementRepeater = new Repeater(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), new IncrementEdgesAction(this));
		Repeater decrementRepeater = new Repeater(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), new DecrementEdgesAction(this));
		binding.buttonIncreaseElementWeight.setOnTouchListener(new RepeatTouchListener(incrementRepeater, 0));
		binding.buttonDecreaseElementWeight.setOnTouchListener(new RepeatTouchListener(decrementRepeater, 1));
		((item != null) ? binding.textElementWeight : binding.textElementWeight)
				.setText((item != null) ? String.valueOf((int) item.weight) : "1");
		// The listener is registered before the click below so that the click reaches it. As a
		// result the food set is what the dialog first shows.
		binding.chipGroupIconSet.setOnCheckedChangeListener(new ChipAndColorChangeListener(this, 0));
		binding.chipFoodIconSet.performClick();
		binding.radioGroupViewMode.setOnCheckedChangeListener(new RadioCheckedListener(this));
		// A null animator turns off item animations in the icon grid.
		binding.recyclerViewIcons.setItemAnimator(null);
		binding.recyclerViewIcons.setAdapter(iconAdapter);
		binding.colorPickerView.setOnColorChangedListener(new ChipAndColorChangeListener(this, 1));
		binding.imageRandomColor.setOnClickListener(new ClickHandler(this));

		// A new item gets a random color and the "add" texts. An existing item restores its color
		// into both the preview and the picker, its title as text and hint, and its bitmap as the
		// preview image.
		if (item == null) {
			setRandomColor();
			titleText = this.getString(R.string.dialog_create_roulette_item_add_element);
			positiveButtonText = this.getString(R.string.dialog_create_roulette_add);
		} else {
			titleText = this.getString(R.string.dialog_create_roulette_change_element);
			positiveButtonText = this.getString(R.string.dialog_create_roulette_change);
			int color = item.color;
			setPreviewColor(color);
			binding.colorPickerView.setColor(color);
			binding.editTextTitle.setText(item.title);
			binding.editTextTitle.setHint(item.title);
			binding.viewIconPreview.setImageBitmap(item.bitmap);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
		builder.setView(binding.getRoot());
		builder.setTitle(titleText);
		// DialogShowListener receives both the built dialog and this fragment and is attached as
		// the dialog's show listener. The negative button has no listener, so it only closes the
		// dialog, which is AlertDialog's default.
		builder.setPositiveButton(positiveButtonText, DialogDismissListener.NO_OP);
		builder.setNegativeButton(R.string.dialog_button_cancel, null);
		AlertDialog dialog = builder.create();
		dialog.setOnShowListener(new DialogShowListener(dialog, this));
		return dialog;
	}

	/**
	 * Tints the icon preview and shows the color as hex. The 0xFFFFFF mask drops alpha and %06X
	 * zero-pads, so 0xFF0000FF displays as "#0000FF".
	 */
	public final void setPreviewColor(int color) {
		ViewCompat.setBackgroundTintList(binding.viewIconPreview, ColorStateList.valueOf(color));
		binding.textColor.setText(String.format("#%06X", (0xFFFFFF & color)));
	}

	/**
	 * Color.rgb always yields an opaque color. The preview and the picker are both updated so they
	 * match. Each channel is cast to int from the long range 0 to 255.
	 */
	public final void setRandomColor() {
		int rndColor = Color.rgb((int) RandomNumbers.Companion.generate(0L, 255L),
								 (int) RandomNumbers.Companion.generate(0L, 255L),
								 (int) RandomNumbers.Companion.generate(0L, 255L)
		);
		setPreviewColor(rndColor);
		binding.colorPickerView.setColor(rndColor);
	}

	/**
	 * Callback the icon adapter calls with the clicked IconItem. It updates the preview and
	 * replaces both selection fields.
	 */
	private class IconSelection extends Lambda implements Function1 {

		public IconSelection() {
			super(1);
		}

		@Override
		public Object invoke(Object obj) {
			IconItem it = (IconItem) obj;
			CreateRouletteItemDialog dialog = CreateRouletteItemDialog.this;
			int iconRes = it.iconRes;
			Bitmap iconBitmap = null;
			// The ic_no_icon entry clears the preview image and the icon resource. iconBitmap
			// stays null, so the stored bitmap is cleared too.
			if (iconRes == R.drawable.ic_no_icon) {
				dialog.selectedIconRes = null;
				binding.viewIconPreview.setImageDrawable(null);
			} else {
				binding.viewIconPreview.setImageResource(iconRes);
				CreateRouletteItemDialog.this.selectedIconRes = it.iconRes;
				Drawable drawable;
				Context ctx = CreateRouletteItemDialog.this.requireContext();
				Integer iconId = it.iconRes;
				if (iconId != null) {
					// If the resource lookup throws, the drawable is null and the bitmap stays
					// null, even though selectedIconRes was already set.
					try {
						drawable = ResourcesCompat.getDrawable(ctx.getResources(), iconId, null);
					} catch (Exception e) {
						drawable = null;
					}
					// A BitmapDrawable hands back its own bitmap with no rendering step.
					if (drawable instanceof BitmapDrawable) {
						iconBitmap = ((BitmapDrawable) drawable).getBitmap();
					} else if (drawable != null) {
						// Render non-bitmap drawables into a bitmap of their intrinsic size
						Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(bitmap);
						// The drawable's bounds must cover the canvas because a drawable draws
						// only within its bounds.
						drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
						drawable.draw(canvas);
						iconBitmap = bitmap;
					}
				}
			}
			// Runs on every path, so each click replaces the previous bitmap, with null for "no
			// icon" or a failed lookup.
			dialog.selectedBitmap = iconBitmap;
			// Function1 needs a return value, and Unit.INSTANCE is that value.
			return Unit.INSTANCE;
		}
	}
}
