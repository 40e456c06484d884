/*
 * Hosts the multiple coin flipper screen, holding the data binding, a results adapter and two
 * sound ids, and routes user actions and view model updates through small helper objects. The view
 * model is created lazily from this fragment's own ViewModelStore through the two provider
 * lambdas. onCreateView binds the layout to the view model, attaches click, text and touch
 * listeners, and registers five observers. onViewCreated then loads the coin and clear sounds.
 */
package app.coinflip.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapter.CoinAdapter;
import app.databinding.CoinFlipperBaseBinding;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel;

public final class CoinFlipperFragment2 extends HiltFragmentBaseAlt {
    public CoinFlipperBaseBinding binding;
    public final kotlin.Lazy viewModelDelegate;
    public final CoinAdapter adapter = new CoinAdapter();
    /**
     * Stays -1 until onViewCreated loads the sounds, so a listener that fires earlier would pass
     * -1.
     */
    public int clearSoundId = -1;
    public int coinSoundId = -1;

    // Supplies this fragment as the owner of the view model store
    public static final class FragmentOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public final Fragment fragment;

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    // Supplies the ViewModelStore of the produced owner
    public static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public final kotlin.jvm.functions.Function0 ownerProducer;

        public ViewModelStoreProvider(kotlin.jvm.functions.Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            // The produced owner is cast to ViewModelStoreOwner; FragmentOwnerProvider returns the
            // fragment itself, so this is the fragment's own store.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    public CoinFlipperFragment2() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // No factory producer is passed, so the default factory is used; because the store comes
        // from this fragment and not its activity, the view model lives as long as the fragment.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MultipleCoinFlipperViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
    }

    // get ViewModel
    public final MultipleCoinFlipperViewModel getViewModel() {
        // The first call creates the view model, which needs the fragment to be attached; later
        // calls return the same instance.
        return (MultipleCoinFlipperViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The last argument of SoundPool.load is the priority; the clear sound id is what
        // CoinFlipClickListener hands to SoundPlayer.
        coinSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.coin, 0);
        clearSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.clear, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoinFlipperBaseBinding inflated = (CoinFlipperBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_coin_flipper, null, false);
        binding = inflated;
        inflated.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner()); // Set the lifecycle owner of the binding
        binding.resultsList.setAdapter(adapter);
        // The type numbers pick the branch each listener runs: 0 here, 1 for resetButton, and 2
        // for flipButton, which falls to the clearing branch.
        binding.historyButton.setOnClickListener(new CoinFlipClickListener(this, 0));
        TextView textView = binding.countEditText;
        textView.addTextChangedListener(new GenerationCountWatcher(this));
        binding.resultImageView.setOnTouchListener(new HoldButtonTouchListener(this, 0));
        binding.coinImageView.setOnTouchListener(new HoldButtonTouchListener(this, 1));
        binding.resetButton.setOnClickListener(new CoinFlipClickListener(this, 1));
        binding.flipButton.setOnClickListener(new CoinFlipClickListener(this, 2));
        // The type number tells each HistoryFragment observer apart. Binding them to the view
        // lifecycle owner removes them when the view is destroyed, so a recreated view does not
        // stack duplicates.
        getViewModel().countEvent.observe(getViewLifecycleOwner(), new HistoryFragment(this, 0));
        getViewModel().flips.observe(getViewLifecycleOwner(), new HistoryFragment(this, 1));
        getViewModel().result.observe(getViewLifecycleOwner(), new HistoryFragment(this, 2));
        getViewModel().indexEvent.observe(getViewLifecycleOwner(), new HistoryFragment(this, 3));
        getViewModel().resultsEvent.observe(getViewLifecycleOwner(), new HistoryFragment(this, 4));
        View view = binding.getRoot();
        return view;
    }
}
