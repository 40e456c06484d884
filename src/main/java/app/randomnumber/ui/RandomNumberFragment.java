/*
 * Drives the random number screen: onCreateView inflates the data-bound layout, hands it the
 * fragment-scoped RandomNumberViewModel, and wires the buttons, chips, text fields and LiveData to
 * small handler objects that call back into this fragment or the view model. Input flows from the
 * three text watchers and the base chips into view model fields, and output returns through the
 * observed LiveData. The binding field is null until onCreateView runs, and each use checks it and
 * throws an uninitialized-property exception, so the helpers here must not run before the view
 * exists. onViewCreated then loads the two sound effects whose IDs the fields keep.
 */
package app.randomnumber.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;
import com.google.android.material.chip.Chip;

import app.adapter.ActionClickListener;
import app.databinding.RandomNumberFragmentBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Main fragment for the random number generator screen.
 * Handles UI interactions for number generation.
 */
public final class RandomNumberFragment extends BaseHiltFragment {
	public static final int INITIAL_INDEX;

	/**
	 * Lazy holder for the view model, created on the first getViewModel call from this fragment's
	 * own ViewModelStore, so it outlives each view made by onCreateView and is shared by every
	 * handler that calls getViewModel.
	 */
	public final kotlin.Lazy viewModelDelegate;
	/**
	 * Both sound IDs stay -1 until onViewCreated stores what SoundPool.load returns.
	 */
	public int generateSoundId = -1;
	public int clearSoundId = -1;
	/**
	 * Set in onCreateView; null before that, which the accessors below turn into an
	 * uninitialized-property exception rather than a NullPointerException.
	 */
	public RandomNumberFragmentBase binding;

	static {
		INITIAL_INDEX = 0;
		kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RandomNumberFragment.class).getSimpleName();
	}

	/**
	 * Formats and displays the given date/time in a text view.
	 * 
	 * @param textView The TextView to display the formatted date/time
	 * @param date The date/time to display; nothing is shown when null
	 */
	public static final void showFormattedDate(TextView textView, Date date) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
		// A null date returns without touching the view, so whatever text it had stays.
		if (date != null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "dateTime");
			// A fresh SimpleDateFormat per call, using the default locale and time zone; the
			// pattern gives day.month.four-digit year followed by 24-hour time with seconds.
			String format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(date);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "sdf.format(dateTime)");
			textView.setText(format);
		}
	}

	public RandomNumberFragment() {
		FragmentOwnerSupplier ownerProducer = new FragmentOwnerSupplier(this);
		// The owner supplier returns this fragment, so the store comes from the fragment itself;
		// passing null as the factory producer makes createViewModelLazy use the fragment's
		// default factory.
		this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RandomNumberViewModel.class),
				new ViewModelStoreSupplier(ownerProducer), null);
	}

	@Override
	public boolean isAdEnabled() {
		return true;
	}

	/**
	 * The first call creates or fetches the view model, which needs the fragment to be attached;
	 * later calls return the cached instance.
	 */
	public final RandomNumberViewModel getViewModel() {
		return (RandomNumberViewModel) viewModelDelegate.getValue();
	}

	/**
	 * Adds a closable chip for the single number j to the range chip group. Its text is j in
	 * decimal and its tag a NumberRange given j for both arguments, so j = 42 shows "42" tagged
	 * NumberRange(42, 42). The close icon is handled by an ActionClickListener built with this
	 * fragment and the chip. Needs the binding, so it must run after onCreateView.
	 */
	public static final void addNumberChip(RandomNumberFragment fragment, long j) {
		String valueOf = String.valueOf(j);
		Chip chip = new Chip(fragment.requireContext(), null);
		chip.setText(valueOf);
		chip.setTag(new NumberRange(j, j));
		chip.setCloseIconVisible(true);
		chip.setOnCloseIconClickListener(new ActionClickListener(fragment, chip));
		RandomNumberFragmentBase binding = fragment.binding;
		if (binding != null) {
			binding.chipGroupRanges.addView(chip);
		} else {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	/**
	 * Applies the numeral base of a checked toggle: hides the custom base input
	 * and rebuilds the display text.
	 * 
	 * @param isChecked The current state of the toggle button.
	 * @param base The numeral base to apply.
	 */
	public final void generateNumbers(boolean isChecked, int base) {
		// An uncheck does nothing, so only the chip that becomes checked applies its base.
		if (isChecked) {
			RandomNumberFragmentBase binding = this.binding;
			if (binding == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// GONE, so the custom base row also gives up its space in the layout.
			binding.layoutCustomBase.setVisibility(View.GONE);
			// numeralBase is set before buildDisplayText so the rebuilt text comes out in the new
			// base, e.g. base 16 after the hex chip.
			RandomNumberViewModel viewModel = getViewModel();
			viewModel.numeralBase.setValue(base);
			viewModel.buildDisplayText();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated with the fragment's own inflater and attachToParent false, since the fragment
		// manager adds the returned root to the container.
		LayoutInflater layoutInflater = getLayoutInflater();
		int i2 = RandomNumberFragmentBase.DEFAULT_ID;
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		RandomNumberFragmentBase inflate = (RandomNumberFragmentBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_random_number, container, false);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, container, false)");
		this.binding = inflate;
		// The view model goes into the binding before the lifecycle owner is set; with the view's
		// lifecycle owner, LiveData used by the layout updates it only while the view exists.
		inflate.setViewModel(getViewModel());
		RandomNumberFragmentBase randomNumberFragmentBase = this.binding;
		if (randomNumberFragmentBase == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		randomNumberFragmentBase.setLifecycleOwner(getViewLifecycleOwner());
		RandomNumberFragmentBase binding = this.binding;
		if (binding == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Each button gets a ClickHandler whose second argument selects its action; the eight used
		// here, 0 through 7, are all distinct.
		binding.buttonCopy.setOnClickListener(new ClickHandler(this, 2));
		RandomNumberFragmentBase binding2 = this.binding;
		if (binding2 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding2.buttonShare.setOnClickListener(new ClickHandler(this, 7));
		RandomNumberFragmentBase binding3 = this.binding;
		if (binding3 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding3.buttonSave.setOnClickListener(new ClickHandler(this, 3));
		RandomNumberFragmentBase binding4 = this.binding;
		if (binding4 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding4.buttonHistory.setOnClickListener(new ClickHandler(this, 4));
		RandomNumberFragmentBase binding5 = this.binding;
		if (binding5 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding5.layoutCustomBase.setOnClickListener(new ClickHandler(this, 5));
		RandomNumberFragmentBase binding6 = this.binding;
		if (binding6 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding6.buttonGenerate.setOnClickListener(new ClickHandler(this, 6));
		RandomNumberFragmentBase binding7 = this.binding;
		if (binding7 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding7.buttonClear.setOnClickListener(new ClickHandler(this, 0));
		RandomNumberFragmentBase binding8 = this.binding;
		if (binding8 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView = binding8.editTextMinValue;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.editTextMinValue");
		textView.addTextChangedListener(new MinValueWatcher(this));
		RandomNumberFragmentBase binding9 = this.binding;
		if (binding9 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView2 = binding9.editTextMaxValue;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.editTextMaxValue");
		textView2.addTextChangedListener(new MaxValueWatcher(this));
		RandomNumberFragmentBase binding10 = this.binding;
		if (binding10 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView3 = binding10.editTextNumberOfGenerations;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.editTextNumberOfGenerations");
		textView3.addTextChangedListener(new ListSizeWatcher(this));
		RandomNumberFragmentBase binding11 = this.binding;
		if (binding11 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// ChipObserver serves as the group's checked-change listener with kind 0 and, further
		// down, as the LiveData observer for kinds 1 to 4.
		binding11.chipGroupNumeralBase.setOnCheckedChangeListener(new ChipObserver(this, 0));
		RandomNumberFragmentBase binding12 = this.binding;
		if (binding12 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Each base chip gets its own ModeToggleListener; the kind numbers follow that class's
		// switch, so binary uses 4 to fall into its default branch for base 2.
		binding12.chipDecimal.setOnCheckedChangeListener(new ModeToggleListener(this, 3));
		RandomNumberFragmentBase binding13 = this.binding;
		if (binding13 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding13.chipBinary.setOnCheckedChangeListener(new ModeToggleListener(this, 4));
		RandomNumberFragmentBase binding14 = this.binding;
		if (binding14 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding14.chipOctal.setOnCheckedChangeListener(new ModeToggleListener(this, 0));
		RandomNumberFragmentBase binding15 = this.binding;
		if (binding15 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding15.chipHex.setOnCheckedChangeListener(new ModeToggleListener(this, 1));
		RandomNumberFragmentBase binding16 = this.binding;
		if (binding16 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding16.chipCustomBase.setOnCheckedChangeListener(new ModeToggleListener(this, 2));
		RandomNumberFragmentBase binding17 = this.binding;
		if (binding17 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Checking decimal after its listener is attached means that, when the chip was unchecked,
		// the listener applies base 10 to the view model and hides the custom base row; checking
		// it earlier would skip that.
		binding17.chipDecimal.setChecked(true);
		RandomNumberFragmentBase binding18 = this.binding;
		if (binding18 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding18.chipDecimal.setTypeface(Typeface.DEFAULT_BOLD);
		RandomNumberFragmentBase binding19 = this.binding;
		if (binding19 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The six increase and decrease buttons use touch rather than click listeners, each
		// TouchHandler told apart by kinds 0 to 5.
		binding19.buttonIncreaseCount.setOnTouchListener(new TouchHandler(this, 0));
		RandomNumberFragmentBase binding20 = this.binding;
		if (binding20 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding20.buttonDecreaseCount.setOnTouchListener(new TouchHandler(this, 1));
		RandomNumberFragmentBase binding21 = this.binding;
		if (binding21 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding21.buttonIncreaseMin.setOnTouchListener(new TouchHandler(this, 2));
		RandomNumberFragmentBase binding22 = this.binding;
		if (binding22 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding22.buttonIncreaseMax.setOnTouchListener(new TouchHandler(this, 3));
		RandomNumberFragmentBase binding23 = this.binding;
		if (binding23 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding23.buttonDecreaseMin.setOnTouchListener(new TouchHandler(this, 4));
		RandomNumberFragmentBase binding24 = this.binding;
		if (binding24 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding24.buttonDecreaseMax.setOnTouchListener(new TouchHandler(this, 5));
		RandomNumberFragmentBase binding25 = this.binding;
		if (binding25 == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding25.buttonAddNumber.setOnClickListener(new ClickHandler(this, 1));
		// Observers are tied to the view's lifecycle, so they stop with the view, and a new set is
		// added each time onCreateView runs.
		getViewModel().copyEvent.observe(getViewLifecycleOwner(), new ChipObserver(this, 1));
		getViewModel().displayText.observe(getViewLifecycleOwner(), new ChipObserver(this, 2));
		getViewModel().shareEvent.observe(getViewLifecycleOwner(), new ChipObserver(this, 3));
		getViewModel().copyText.observe(getViewLifecycleOwner(), new ChipObserver(this, 4));
		RandomNumberFragmentBase binding26 = this.binding;
		if (binding26 != null) {
			View root = binding26.getRoot();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
			return root;
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Sounds are reloaded each time the view is created; load returns the ID at once while
		// decoding goes on in the background, so a sound may not play until loading finishes.
		this.generateSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.generate_number, 0);
		this.clearSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.clear, 0);
	}
}
