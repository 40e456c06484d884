/*
 * Shows the view model's current time as a clock and as text. onCreateView binds the layout's
 * views, gives the clock a random outline color, wires the generate button, and subscribes two
 * RandomTimeObserver instances to the view model's calendar and time LiveData. The view model is
 * obtained lazily through the FragmentProvider and ViewModelStoreProvider chain, so it lives in
 * this fragment's own ViewModelStore. onViewCreated then loads the clock_mechanism raw resource
 * into the soundPool of getSoundHolder() and keeps the returned id.
 */
package app.ui.time;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.adapter.ClickHandler;
import app.databinding.RandomTimeBinding;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.ClockView;
import com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class RandomTimeFragment extends HiltBaseFragment {
    public static final int CLOCK_INDEX;
    public RandomTimeBinding binding;
    public final kotlin.Lazy viewModelDelegate;
    /**
     * Holds -1 until onViewCreated stores the id that SoundPool.load returns.
     */
    public int soundId;
    /**
     * Holds thirteen colors, and onCreateView picks one at random each time the view is created,
     * so the clock outline can change whenever the view is rebuilt.
     */
    public final ArrayList<Integer> outlineColors;

    static {
        CLOCK_INDEX = 0;
    }

    public RandomTimeFragment() {
        super();
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment through ViewModelStoreProvider. The null factory
        // producer leaves the factory to getDefaultViewModelProviderFactory, which
        // HiltBaseFragment routes through Hilt. Nothing is created until getViewModel first reads
        // the lazy value.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RandomTimeViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        this.soundId = -1;
        this.outlineColors = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Color.parseColor("#F44336"), Color.parseColor("#E91E63"), Color.parseColor("#9C27B0"), Color.parseColor("#673AB7"), Color.parseColor("#3F51B5"), Color.parseColor("#2196F3"), Color.parseColor("#03A9F4"), Color.parseColor("#00BCD4"), Color.parseColor("#009688"), Color.parseColor("#4CAF50"), Color.parseColor("#8BC34A"), Color.parseColor("#FFC107"), Color.parseColor("#FF9800")});
    }

    public final RandomTimeViewModel getViewModel() {
        return (RandomTimeViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_random_time, container, false);
        // id always holds the ID of the view being looked up, so if any lookup returns null the
        // exception below names that view. Example: with ad_view_container and button_generate
        // present but clock_view absent, id is R.id.clock_view when the nested checks fall
        // through.
        int id = R.id.ad_view_container;
        final FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (adViewContainer != null) {
            id = R.id.button_generate;
            final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_generate);
            if (button != null) {
                id = R.id.clock_view;
                final ClockView clockView = (ClockView) ViewBindings.findChildViewById(view, R.id.clock_view);
                if (clockView != null) {
                    id = R.id.text_time;
                    final TextView textTime = (TextView) ViewBindings.findChildViewById(view, R.id.text_time);
                    if (textTime != null) {
                        id = R.id.text_time_hack;
                        final TextView textTimeHack = (TextView) ViewBindings.findChildViewById(view, R.id.text_time_hack);
                        if (textTimeHack != null) {
                            this.binding = new RandomTimeBinding((ConstraintLayout)view, adViewContainer, button, clockView, textTime, textTimeHack);

                            clockView.setOutCircleColor(((Number)kotlin.collections.CollectionsKt.random(this.outlineColors, kotlin.random.Random.Default)).intValue());

                            final RandomTimeBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.button.setOnClickListener(new ClickHandler(this));
                            // Mode 0 sends calendar changes to the clock and mode 1 sends time
                            // text to text_time. Observing with the view lifecycle owner stops
                            // updates once this view is destroyed.
                            this.getViewModel().calendar.observe(this.getViewLifecycleOwner(), new RandomTimeObserver(this, 0));
                            this.getViewModel().time.observe(this.getViewLifecycleOwner(), new RandomTimeObserver(this, 1));
                            final RandomTimeBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final ConstraintLayout root = binding2.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing, and getResourceName turns that ID
        // into its resource name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireContext needs an attached fragment, and the returned id replaces -1 in soundId;
        // the last argument is SoundPool's priority.
        this.soundId = this.getSoundHolder().soundPool.load(this.requireContext(), R.raw.clock_mechanism, 0);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
