package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.ImageAdapter;
import app.extensions.ViewBindingUtilsKt;
import app.util.ClassTag;
import app.util.Reflection;

/**
 * Full-screen dialog that shows the given numbers as a three-column image grid. Tapping an image,
 * or touching outside every grid cell, closes it.
 */
public final class ImageResultDialog extends DialogFragment {

	public static final String TAG =
		((ClassTag) Reflection.getOrCreateKotlinClass(ImageResultDialog.class)).getSimpleName();

	public m_2 binding;
	public final ArrayList<Integer> numbers;

	/**
	 * The list is kept as passed, not copied. Each build of the dialog gives it to a new adapter.
	 */
	public ImageResultDialog(ArrayList<Integer> numbers) {
		this.numbers = numbers;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ImageAdapter adapter = new ImageAdapter(numbers);
		View view = getLayoutInflater().inflate(R.layout.dialog_image_result, null, false);
		RecyclerView recyclerView =
			(RecyclerView) ViewBindingUtilsKt.findChildViewById(view, R.id.recyclerViewResults);
		// Fails at once, naming the missing view, if the layout has no grid.
		if (recyclerView == null) {
			String resourceName = view.getResources().getResourceName(R.id.recyclerViewResults);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		binding = new m_2((ConstraintLayout) view, recyclerView);
		((RecyclerView) binding.s).setLayoutManager(new GridLayoutManager(requireContext(), 3));
		((RecyclerView) binding.s).setAdapter(adapter);
		Dialog builder = new Dialog(requireContext(), R.style.MyFullScreenDialog);
		builder.setContentView(binding.q());

		builder.setCancelable(true);
		Window window = builder.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Width fills the window and height follows the content.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setAttributes(attributes);
		// Tapping any image closes the dialog.
		adapter.clickListener = new DismissListener(builder);
		binding.q().setOnClickListener(
			new DismissClickListener(
				builder,
				4
			)
		);
		((RecyclerView) binding.s).setOnClickListener(
			new DismissClickListener(
				builder,
				5
			)
		);
		((RecyclerView) binding.s).addOnItemTouchListener(new OutsideTouchDismisser(builder));
		return builder;
	}
}
