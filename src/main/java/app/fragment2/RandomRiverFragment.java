/*
 * Fragment for the random river screen, built on HiltBaseFragment. Its view model comes lazily
 * from this fragment's own ViewModelStore, by way of OwnerLambda and ViewModelStoreLambda.
 * onCreateView inflates a data-bound layout, binds the view model and the view lifecycle, and
 * gives the generate, clear and copy buttons RandomClickListener instances. It also observes the
 * messages live data. onViewCreated loads the two sounds into the shared SoundPool and keeps their
 * ids for the click handlers.
 */
package app.fragment2;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel;

import app.databinding.RandomRiverBaseBinding;
import app.dispatch.DispatchWrapper;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RandomRiverFragment extends HiltBaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * The first getViewModel call fetches or creates the view model from this fragment's store,
     * and later calls return the same instance. The view model therefore outlives views recreated
     * within the same fragment.
     */
    public final kotlin.Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RandomRiverViewModel.class), new ViewModelStoreLambda(new OwnerLambda(this)), null);
    public RandomRiverBaseBinding binding;
    /**
     * Stays -1 until onViewCreated loads the sound; RandomClickListener reads these fields on each
     * click.
     */
    public int generateSoundId = -1;
    public int clearSoundId = -1;

    public final RandomRiverViewModel getViewModel() {
        return (RandomRiverViewModel) viewModelDelegate.getValue();
    }

    @Override
    public boolean isAdEnabled()
    {
        return true;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final int inflate = RandomRiverBaseBinding.NO_ID;
        // Inflated with a null parent and attachToParent false, so the container argument goes
        // unused and the root gets no parent layout params here.
        RandomRiverBaseBinding inflated = (RandomRiverBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_random_river, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        this.binding = inflated;
        inflated.setViewModel(this.getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Ties the binding's live data updates to the view lifecycle, so they stop when the view
        // is destroyed even if the fragment remains.
        viewDataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        RandomRiverBaseBinding  binding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.generateButton.setOnClickListener((new RandomClickListener(this, 0)));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 2 falls into the listener's default branch, the clear action.
        binding.clearButton.setOnClickListener((new RandomClickListener(this, 2)));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.copyButton.setOnClickListener((new RandomClickListener(this, 1)));
        // Bound to the view lifecycle, so the observer is removed with the view and a new one is
        // added each time the view is recreated.
        this.getViewModel().messages.observe(this.getViewLifecycleOwner(), new DispatchWrapper(this));
        ViewDataBinding rootBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstance);
        SoundPool soundPool = this.getSoundHolder().soundPool;
         // SoundPool.load returns an id at once but loads asynchronously, so a play issued before
         // loading completes may be silent.
         this.generateSoundId = soundPool.load(this.requireContext(), R.raw.generate_river, 0);
        this.clearSoundId = this.getSoundHolder().soundPool.load(this.requireContext(), R.raw.clear, 0);
    }

}
