/*
 * Builds a dialog that lists roulette color themes: first a theme of count colors drawn at random
 * from the material_colors resource array, then nine fixed palettes. selectedColors holds the
 * color list of the chosen theme. It is set to the random theme when the dialog is built and
 * replaced by the adapter callback on each pick. The Apply button gets a DialogClickListener bound
 * to this fragment, and Cancel has no listener. count reaches onCreate only through the arguments,
 * so the dialog should be created with the int constructor.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.RouletteColorAdapter;
import app.databinding.RouletteColorThemeBinding;
import app.dice.model.ItemRouletteColorTheme;
import kotlin.jvm.functions.Function1;
import app.contacts.RandomNumbers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ColorThemeDialog extends DialogFragment {

	/**
	 * Assigned in onCreateDialog; wraps the inflated root and its theme list.
	 */
	public RouletteColorThemeBinding binding;
	public Function1<? super ArrayList<Integer>, Unit> onColorsSelected;
	/**
	 * Number of random colors in the first theme; zero gives that theme an empty list.
	 */
	public int count;
	/**
	 * Starts empty, then refers to the color list of the theme last chosen; the assignment keeps a
	 * reference and does not copy the list.
	 */
	public ArrayList<Integer> selectedColors;

	/** Used when the system rebuilds the dialog; onCreate then reads count from the arguments. */
	public ColorThemeDialog() {
		selectedColors = new ArrayList<>();
	}

	/**
	 * Puts count in the arguments as well as the field, so onCreate can restore it after the
	 * system rebuilds the fragment with the no-argument constructor.
	 */
	public ColorThemeDialog(int count) {
		this();
		this.count = count;
		Bundle arguments = new Bundle();
		arguments.putInt("count", count);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requireArguments throws IllegalStateException if no arguments were set, as when the
		// no-argument constructor is called directly; getInt yields 0 when the key is absent.
		count = requireArguments().getInt("count");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View view = getLayoutInflater()
			.inflate(R.layout.dialog_roulette_color_theme, null, false);

		RecyclerView recyclerView =
			(RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewRouletteThemes);
		// findChildViewById returns null when the layout lacks this id, and the
		// NullPointerException then names the missing resource.
		if (recyclerView == null) {
			String resourceName = view.getResources().getResourceName(R.id.recyclerViewRouletteThemes);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		binding = new RouletteColorThemeBinding((ConstraintLayout) view, recyclerView);
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		builder.setTitle(getString(R.string.roulette_color_theme_dialog_title));
		builder.setView(binding.getRoot());
		builder.setPositiveButton(
			R.string.dialog_button_apply,
			new DialogClickListener(this)
		);
		// A null listener still closes the dialog, since AlertDialog buttons dismiss after any
		// click.
		builder.setNeutralButton(R.string.dialog_button_cancel, null);

		// random material colors for the variable theme
		Context context = requireContext();
		ArrayList<Integer> variableColors = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			// The typed array is obtained and recycled on every pass, and it is recycled only
			// after getColor has read from it. With count 3 it is obtained three times and three
			// independent random entries are added, which may repeat.
			TypedArray colors = context.getResources().obtainTypedArray(R.array.material_colors);
			// The random index is bounded by 0 and length minus 1; an entry that is not defined
			// falls back to black.
			int color = colors.getColor(
				(int) RandomNumbers.Companion.generate(0L, colors.length() - 1L),
				Color.BLACK
			);
			colors.recycle();
			variableColors.add(Integer.valueOf(color));
		}

		// Order matters: the first entry becomes the default selection below, so the random theme
		// has to stay first.
		ArrayList<ItemRouletteColorTheme> rouletteColors = kotlin.collections.CollectionsKt.arrayListOf(new ItemRouletteColorTheme[]{
			new ItemRouletteColorTheme(new ArrayList<>(variableColors), true, true),
			new ItemRouletteColorTheme(kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
				Color.parseColor("#FF0000"), Color.BLACK}), false, false, 6),
			new ItemRouletteColorTheme(kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
				Color.parseColor("#E4D0BA"), Color.parseColor("#DE0000")}), false, false, 6),
			new ItemRouletteColorTheme(
				kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
					Color.parseColor("#F4F4F4"),
					Color.parseColor("#FB8B01"),
					Color.parseColor("#00ACC2"),
					Color.parseColor("#DF3C37")
				}), false, false, 6
			),
			new ItemRouletteColorTheme(
				kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
					Color.parseColor("#00B0FF"),
					Color.parseColor("#E91E63")
				}), false, false, 6
			),
			new ItemRouletteColorTheme(
				kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
					Color.BLACK,
					Color.parseColor("#FFD600")
				}), false, false, 6
			),
			new ItemRouletteColorTheme(
				kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
					Color.parseColor("#FF0000"),
					Color.parseColor("#FF7400"),
					Color.parseColor("#009999"),
					Color.parseColor("#00CC00")
				}), false, false, 6
			),
			new ItemRouletteColorTheme(
				kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
					Color.parseColor("#D836C4"),
					Color.parseColor("#FFB140"),
					Color.parseColor("#408AD2"),
					Color.parseColor("#D4FA3E")
				}), false, false, 6
			),
			new ItemRouletteColorTheme(
				kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
					Color.parseColor("#8456CA"),
					Color.parseColor("#B35BC2"),
					Color.parseColor("#D75C86"),
					Color.parseColor("#F96457"),
					Color.parseColor("#FF7B41"),
					Color.parseColor("#FEB23C"),
					Color.parseColor("#FFCB3D"),
					Color.parseColor("#FEED3D"),
					Color.parseColor("#D9F159"),
					Color.parseColor("#79D878"),
					Color.parseColor("#53BEEC"),
					Color.parseColor("#7D9CE6")
				}), false, false, 6
			),
			new ItemRouletteColorTheme(
				kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
					Color.parseColor("#8456CA"),
					Color.parseColor("#B35BC2"),
					Color.parseColor("#D75C86"),
					Color.parseColor("#F96457"),
					Color.parseColor("#FF7B41"),
					Color.parseColor("#FEB23C"),
					Color.parseColor("#FFCB3D"),
					Color.parseColor("#FEED3D"),
					Color.parseColor("#D9F159"),
					Color.parseColor("#79D878"),
					Color.parseColor("#50D8B2"),
					Color.parseColor("#53BEEC"),
					Color.parseColor("#7D9CE6"),
					Color.parseColor("#5388EC"),
					Color.parseColor("#716EEC")
				}), false, false, 6
			)
		});
		// Default used when the user applies without picking: the random theme's colors.
		selectedColors = CollectionsKt.first(rouletteColors).colorList;
		// Removes RecyclerView's default item animations, so item updates show without animating.
		binding.recyclerViewRouletteThemes.setItemAnimator(null);
		RouletteColorAdapter adapter = new RouletteColorAdapter(rouletteColors);
		// Each pick replaces selectedColors with the picked theme's list.
		adapter.colorSelectListener = new Function1<ItemRouletteColorTheme, Unit>() {
			@Override
			public Unit invoke(ItemRouletteColorTheme theme) {
				selectedColors = theme.colorList;
				return Unit.INSTANCE;
			}
		};
		binding.recyclerViewRouletteThemes.setAdapter(adapter);
		return builder.create();
	}
}
