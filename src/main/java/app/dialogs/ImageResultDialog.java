/*
 * Shows a list of numbers as a three-column image grid in a dialog with a full-screen style. The
 * numbers travel through the fragment arguments, are read back in onCreate and handed to an
 * ImageAdapter in onCreateDialog. A tap on any image closes the dialog, and so does a touch on the
 * grid where no item lies.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.DialogImageResultBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.ImageAdapter;
import kotlin.jvm.internal.Reflection;

public final class ImageResultDialog extends DialogFragment {

	/**
	 * Simple name of this class, obtained through Kotlin reflection.
	 */
	public static final String TAG =
		Reflection.getOrCreateKotlinClass(ImageResultDialog.class).getSimpleName();

	public DialogImageResultBinding binding;
	public ArrayList<Integer> numbers;

	/** Used when the system rebuilds the dialog; onCreate then reads the numbers from the arguments. */
	public ImageResultDialog() {
	}

	public ImageResultDialog(ArrayList<Integer> numbers) {
		this.numbers = numbers;
		Bundle arguments = new Bundle();
		// The list goes into the arguments so onCreate can recover it after the system rebuilds
		// the fragment with the no-argument constructor.
		arguments.putIntegerArrayList("numbers", numbers);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Yields null if the key is absent; requireArguments throws if no arguments were set at
		// all.
		numbers = requireArguments().getIntegerArrayList("numbers");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ImageAdapter adapter = new ImageAdapter(numbers);
		View view = getLayoutInflater().inflate(R.layout.dialog_image_result, null, false);
		RecyclerView recyclerView =
			(RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewResults);
		if (recyclerView == null) {
			String resourceName = view.getResources().getResourceName(R.id.recyclerViewResults);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		binding = new DialogImageResultBinding((ConstraintLayout) view, recyclerView);
		// Three columns: seven numbers fill rows of 3, 3 and 1.
		binding.recyclerViewResults.setLayoutManager(new GridLayoutManager(requireContext(), 3));
		binding.recyclerViewResults.setAdapter(adapter);
		Dialog builder = new Dialog(requireContext(), R.style.MyFullScreenDialog);
		builder.setContentView(binding.getRoot());

		builder.setCancelable(true);
		Window window = builder.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Width fills the screen and height wraps the grid; the attributes object is written back
		// afterwards.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setAttributes(attributes);
		adapter.clickListener = new DismissListener(builder);
		binding.getRoot().setOnClickListener(
			new DismissClickListener(
				builder,
				4
			)
		);
		binding.recyclerViewResults.setOnClickListener(
			new DismissClickListener(
				builder,
				5
			)
		);
		// Touches on the grid outside every item close the dialog, while touches on items still
		// reach them.
		binding.recyclerViewResults.addOnItemTouchListener(new OutsideTouchDismisser(builder));
		return builder;
	}
}
