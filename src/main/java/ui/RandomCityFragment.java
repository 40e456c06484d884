/*
 * Shows the random-city screen. The view model is obtained lazily from the fragment's own
 * ViewModelStore through Hilt's default factory. onCreateView inflates the data binding, binds the
 * view model and lifecycle owner, and gives each of the three buttons a CityClickListener with
 * index 0, 1 or 2. It also observes cityEvent with a DispatchWrapper for the view's lifetime.
 * onViewCreated then loads the two sounds the listeners play, so their ids stay -1 until the view
 * exists.
 */
package ui;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.RandomCityFragmentBinding;
import app.dispatch.DispatchWrapper;
import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class RandomCityFragment extends HiltFragment {
    public static final int DEFAULT_MODE = 0;
    public RandomCityFragmentBinding binding;
    public final Lazy viewModelDelegate;
    /**
     * -1 until onViewCreated stores the id that SoundPool.load returns.
     */
    public int citySoundId = -1;
    public int clearSoundId = -1;

    public RandomCityFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // A null factory producer makes the lazy use getDefaultViewModelProviderFactory, which
        // HiltFragment overrides. FragmentOwnerProvider makes this fragment the store owner, so
        // the view model lives as long as the fragment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RandomCityViewModel.class), new ViewModelStoreProvider(fragmentOwnerProvider), null);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    public final RandomCityViewModel getViewModel() {
        // The first call builds or fetches the view model; getting the fragment's ViewModelStore
        // needs the fragment to be attached.
        return (RandomCityViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the root is returned for the framework to
        // attach.
        RandomCityFragmentBinding newBinding = (RandomCityFragmentBinding) DataBindingUtil.inflate(layoutInflater, com.zenreza.android.randomgenerator.R.layout.fragment_random_city, null, false);
        Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater)");
        this.binding = newBinding;
        newBinding.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets LiveData-backed bindings update only while the view's lifecycle is active.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        RandomCityFragmentBinding randomCityFragmentBinding = this.binding;
        if (randomCityFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        randomCityFragmentBinding.buttonSelect.setOnClickListener(new CityClickListener(this, 0));
        RandomCityFragmentBinding randomCityFragmentBinding2 = this.binding;
        if (randomCityFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        randomCityFragmentBinding2.buttonCancel.setOnClickListener(new CityClickListener(this, 1));
        RandomCityFragmentBinding randomCityFragmentBinding3 = this.binding;
        if (randomCityFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        randomCityFragmentBinding3.buttonOk.setOnClickListener(new CityClickListener(this, 2));
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added with the next view.
        getViewModel().cityEvent.observe(getViewLifecycleOwner(), new DispatchWrapper(this));
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = viewDataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // SoundPool loads asynchronously, so a click right after this may play a sound that is not
        // ready yet.
        this.citySoundId = getSoundHolder().soundPool.load(requireContext(), com.zenreza.android.randomgenerator.R.raw.city, 0);
        this.clearSoundId = getSoundHolder().soundPool.load(requireContext(), com.zenreza.android.randomgenerator.R.raw.clear, 0);
    }
}
