/*
 * Shows the topic screen. onCreateView inflates a data-binding layout, binds the lazily created
 * view model, sets up the topic switcher, wires three ClickListener instances and observes
 * topicEvent. onViewCreated then loads the two sounds the listeners play. The view model comes
 * from createViewModelLazy with a store producer built from this fragment, and dependency
 * injection happens in HiltFragment's onAttach before any view is created.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel;

import app.databinding.JalriRexBinding;
import app.dialogs.TextViewFactory;
import app.dispatch.DispatchWrapper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class RandomJalriRexFragment extends HiltFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final JalriRexBinding binding = (JalriRexBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_random_dialog_topic, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;
        binding.setViewModel(getViewModel());
        // The view lifecycle makes bound LiveData stop updating once the view is destroyed, even
        // if the fragment lives on.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        Animation slideBottomInAnimation = AnimationUtils.loadAnimation(requireContext(),
                R.anim.slide_in_top);
        Intrinsics.checkNotNullExpressionValue(slideBottomInAnimation, "loadAnimation(\n            requireContext(),\n            R.anim.slide_in_top\n        )");
        Animation slideBottomOutAnimation = AnimationUtils.loadAnimation(requireContext(),
                R.anim.slide_out_bottom);
        Intrinsics.checkNotNullExpressionValue(slideBottomOutAnimation, "loadAnimation(\n            requireContext(),\n            R.anim.slide_out_bottom\n        )");
        // New topics slide in from the top and old ones leave toward the bottom.
        binding.topicSwitcher.setInAnimation(slideBottomInAnimation);
        binding.topicSwitcher.setOutAnimation(slideBottomOutAnimation);
        binding.topicSwitcher.setFactory(new TextViewFactory(this));
        // Modes 0, 1 and 2 select the generate, emit and clear branches of ClickListener.
        binding.buttonRandom.setOnClickListener(new ClickListener(this, 0));
        binding.buttonSecondary.setOnClickListener(new ClickListener(this, 1));
        binding.buttonPrimary.setOnClickListener(new ClickListener(this, 2));
        // Tied to the view lifecycle, so the observer is removed with the view and a recreated
        // view does not stack observers.
        getViewModel().topicEvent.observe(this.getViewLifecycleOwner(), new DispatchWrapper(this));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public JalriRexBinding binding;

    /**
     * Stays -1 until onViewCreated stores the SoundPool id; the same holds for clearSoundId.
     */
    public int generateSoundId = -1;

    public int clearSoundId = -1;

    public RandomJalriRexFragment() {
        final OwnerFunction parent = new OwnerFunction(this);
        // The view model is created on the first getValue and stored in this fragment's
        // ViewModelStore; the null factory producer falls back on
        // getDefaultViewModelProviderFactory, which HiltFragment overrides.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RandomJalriRexViewModel.class), new ViewModelStoreFunction(parent), null);
    }

    public final RandomJalriRexViewModel getViewModel() {
        return (RandomJalriRexViewModel) viewModel.getValue();
    }

    public final Lazy viewModel;

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    public static final int DEFAULT_MODE = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // SoundPool load returns the id that ClickListener later hands to SoundPlayer.play.
        generateSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.generate_dialog_topic, 0);
        clearSoundId = getSoundHolder().soundPool.load(requireContext(), R.raw.clear, 0);
    }

    private static final class OwnerFunction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Returns the fragment itself as the view-model store owner.
            return owner;
        }

        public OwnerFunction(Fragment owner) {
            super(0);
            this.owner = owner;
        }

        private final Fragment owner;

    }

    private static final class ViewModelStoreFunction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Resolves the store only when invoked, so the owner is read when the view model is
            // created.
            final ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }

        public ViewModelStoreFunction(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

	    private final Function0 ownerProducer;

    }

}
