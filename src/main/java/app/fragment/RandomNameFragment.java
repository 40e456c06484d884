/*
 * Hosts the random-name screen. It inflates a data-bound layout, binds it to a RandomNameViewModel
 * obtained lazily from its own ViewModelStore, and wires the buttons, seek bar, language radio
 * group and gender checkboxes to small listener classes that write into that view model.
 * selectedCount, loaded and errorMessage are observed through FragmentObserver under the view's
 * lifecycle. Once the view exists, the generate sound is loaded into the sound pool, and its id is
 * kept for ClickHandler.
 */
package app.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.preference.PreferenceManager;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel;

import java.util.ArrayList;

import app.databinding.RandomNameFragmentBase;
import app.dialogs.RadioCheckedListener;

public final class RandomNameFragment extends HiltBaseFragment {
	public static final int NO_VALUE = 0;

	/**
	 * -1 until onViewCreated stores the id returned by the sound pool.
	 */
	public int soundId = -1;
	/**
	 * Assigned in onCreateView and read by ClickHandler, so it is null before the view is created.
	 */
	public SharedPreferences prefs;

	public final kotlin.Lazy viewModelLazy;

	public RandomNameFragmentBase binding;

	/**
	 * Joins with newlines and no prefix, postfix or limit, so [a, b] shows as two lines; a null
	 * list leaves the current text unchanged.
	 */
	public static final void setResultsText(TextView textView, ArrayList<String> list) {
		if (list != null) {
			textView.setText(kotlin.collections.CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null));
		}
	}

	@Override
	public boolean isAdEnabled() {
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		final RandomNameFragmentBase inflate = (RandomNameFragmentBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_random_name, viewGroup, false);
		binding = inflate;
		inflate.setViewModel(getViewModel());
		// Lets the binding observe LiveData only while the view exists.
		binding.setLifecycleOwner(getViewLifecycleOwner());
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
		prefs = preferences;
		binding.seekBarCount.setOnSeekBarChangeListener(new SeekListener(this));
		// The int picks the action inside each shared listener class: 0 generate, 1 clear, 2 copy;
		// the checkboxes use 0 for males and 1 for females.
		binding.buttonGenerate.setOnClickListener(new ClickHandler(this, 0));
		binding.buttonClear.setOnClickListener(new ClickHandler(this, 1));
		binding.buttonCopy.setOnClickListener(new ClickHandler(this, 2));
		binding.radioGroupLanguage.setOnCheckedChangeListener(new RadioCheckedListener(this));
		binding.checkboxMales.setOnCheckedChangeListener(new ToggleListener(this, 0));
		binding.checkboxFemales.setOnCheckedChangeListener(new ToggleListener(this, 1));
		// Observers are tied to the view lifecycle, so they are removed when the view is destroyed
		// and not duplicated when it is recreated.
		getViewModel().selectedCount.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
		getViewModel().loaded.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
		getViewModel().errorMessage.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
		View root = binding.getRoot();
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		soundId = getSoundHolder().soundPool.load(requireContext(), R.raw.generate_text, 0);
	}

	public final RandomNameViewModel getViewModel() {
		return (RandomNameViewModel) viewModelLazy.getValue();
	}

	public RandomNameFragment() {
		super();
		final FragmentProvider fragmentProvider = new FragmentProvider(this);

		// The view model is created on the first getViewModel call, from the store of the fragment
		// that FragmentProvider returns; the null factory producer leaves the fragment's default
		// factory in use.
		viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RandomNameViewModel.class),
			new ViewModelStoreProvider(fragmentProvider),
			null
		);
		soundId = -1;
	}
}
