/*
 * Shows a list of result strings in a dialog with a full-screen style that closes on several kinds
 * of tap. The strings go straight into a ResultAdapter at construction. onCreateDialog inflates
 * the layout, attaches that adapter with a vertical list layout and sizes the window. It also
 * makes item clicks do nothing and points the adapter's dismiss action at this dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.DialogResultBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;

import app.adapter.ResultAdapter;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;

public final class ResultDialog extends DialogFragment {

	public DialogResultBinding binding;
	/**
	 * Created once per fragment instance; the no-argument constructor gives it an empty list.
	 */
	public final ResultAdapter adapter;

	static {
		// the class tag is resolved but not kept
		Reflection.getOrCreateKotlinClass(ResultDialog.class).getSimpleName();
	}

	/**
	 * The results live only in the adapter and are not put in the fragment arguments.
	 */
	public ResultDialog(ArrayList<String> results) {
		adapter = new ResultAdapter(results);
	}

	public ResultDialog() {
		this(new ArrayList<>());
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View view = getLayoutInflater().inflate(R.layout.dialog_result, null, false);
		RecyclerView recyclerView =
			(RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewResults);
		if (recyclerView == null) {
			String message = "Missing required view with ID: "
				.concat(view.getResources().getResourceName(R.id.recyclerViewResults));
			throw new NullPointerException(message);
		}
		binding = new DialogResultBinding((ConstraintLayout) view, recyclerView);
		RecyclerView s = binding.recyclerViewResults;
		s.setLayoutManager(new LinearLayoutManager(requireContext()));
		s.setAdapter(adapter);

		Dialog builder = new Dialog(requireContext(), R.style.MyFullScreenDialog);
		builder.setContentView(binding.getRoot());

		builder.setCancelable(true);
		Window window = builder.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Width fills the screen and height wraps the list.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setAttributes(attributes);
		adapter.onItemClick = EmptyStringCallback.INSTANCE;
		adapter.onDismiss = new DismissAction(builder);
		binding.getRoot().setOnClickListener(
			new DismissClickListener(
				builder,
				6
			)
		);
		binding.recyclerViewResults.setOnClickListener(
			new DismissClickListener(
				builder,
				7
			)
		);
		// A touch on the list away from every row closes the dialog; row touches are not
		// intercepted.
		binding.recyclerViewResults.addOnItemTouchListener(new OutsideTouchListener(builder));
		return builder;
	}
}
