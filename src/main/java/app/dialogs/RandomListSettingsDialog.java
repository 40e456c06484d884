/*
 * Builds a settings dialog for the number of generations: an editable count with increase and
 * decrease buttons, plus Apply and Cancel. The starting count comes from the arguments. Each
 * button's touches go to a RepeatTouchListener that wraps a Repeater running IncrementAction or
 * DecrementAction, which stop raising the value at 99 and lowering it at 1. Apply hands the
 * binding and this fragment to DialogButtonClickListener2, which validates the text and passes the
 * number to onResult.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.zenreza.android.randomgenerator.R;

import app.databinding.CardLayoutBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.utils.Repeater;

public final class RandomListSettingsDialog extends DialogFragment {

	/**
	 * Receives the validated count, at least 1, from the Apply listener; it may stay null, and
	 * Apply then only closes the dialog.
	 */
	public Function1<? super Integer, Unit> onResult;
	public int count;

	/** Used when the system rebuilds the dialog; onCreate then reads count from the arguments. */
	public RandomListSettingsDialog() {
	}

	/**
	 * Puts count in the arguments so onCreate can restore it after the system rebuilds the
	 * fragment with the no-argument constructor.
	 */
	public RandomListSettingsDialog(int count) {
		this.count = count;
		Bundle arguments = new Bundle();
		arguments.putInt("count", count);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		count = requireArguments().getInt("count");
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View view = getLayoutInflater()
			.inflate(R.layout.dialog_random_list_settings, null, false);

		// missingId is advanced before each lookup, so the first lookup that returns null leaves
		// its own id for the exception at the end. For example, a missing increase button reports
		// button_increase_number_of_generation.
		int missingId = R.id.button_decrease_number_of_generations;
		ImageView buttonDecreaseNumberOfGenerations =
			(ImageView) ViewBindings.findChildViewById(view, R.id.button_decrease_number_of_generations);
		if (buttonDecreaseNumberOfGenerations != null) {
			missingId = R.id.button_increase_number_of_generation;
			ImageView buttonIncreaseNumberOfGeneration =
				(ImageView) ViewBindings.findChildViewById(view, R.id.button_increase_number_of_generation);
			if (buttonIncreaseNumberOfGeneration != null) {
				missingId = R.id.edit_text_number_of_generations;
				TextView editTextNumberOfGenerations =
					(TextView) ViewBindings.findChildViewById(view, R.id.edit_text_number_of_generations);
				if (editTextNumberOfGenerations != null) {
					missingId = R.id.row_number_of_generations;
					ConstraintLayout rowNumberOfGenerations =
						(ConstraintLayout) ViewBindings.findChildViewById(view, R.id.row_number_of_generations);
					if (rowNumberOfGenerations != null) {
						missingId = R.id.text_number_of_generations;
						TextView textNumberOfGenerations =
							(TextView) ViewBindings.findChildViewById(view, R.id.text_number_of_generations);
						if (textNumberOfGenerations != null) {
							CardLayoutBinding binding = new CardLayoutBinding(
								(ConstraintLayout) view,
								buttonDecreaseNumberOfGenerations,
								buttonIncreaseNumberOfGeneration,
								editTextNumberOfGenerations,
								rowNumberOfGenerations,
								textNumberOfGenerations
							);

							// The increment and decrement actions parse this text, so it has to
							// hold a number for the buttons to have any effect.
							editTextNumberOfGenerations.setText(String.valueOf(count));
							// Both repeaters run in the fragment's lifecycle scope, which is
							// cancelled when the fragment is destroyed.
							Repeater incrementRepeater =
								new Repeater(LifecycleOwnerKt.getLifecycleScope(this), new IncrementAction(binding));
							Repeater decrementRepeater =
								new Repeater(LifecycleOwnerKt.getLifecycleScope(this), new DecrementAction(binding));
							buttonIncreaseNumberOfGeneration.setOnTouchListener(new RepeatTouchListener(incrementRepeater, 2));
							buttonDecreaseNumberOfGenerations.setOnTouchListener(new RepeatTouchListener(decrementRepeater, 3));

							androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
							builder.setTitle(getString(R.string.dialog_parameters_title));
							builder.setView(binding.getRoot());
							// The listener reads the edit text and onResult when the button is
							// clicked, not when the dialog is built.
							builder.setPositiveButton(
								getString(R.string.dialog_button_apply),
								new DialogButtonClickListener2(binding, this)
							);
							builder.setNegativeButton(R.string.dialog_button_cancel, DismissOnClickListener.INSTANCE);
							return builder.create();
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
