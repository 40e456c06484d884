/*
 * Screen that draws a random date between two chosen dates. The constructor prepares a lazy view
 * model scoped to this fragment. onCreateView inflates the binding, sets up the result text
 * switcher, and wires the generate, start and end buttons to ButtonClickListener indexes 0, 1 and
 * 2. It also wires fromDate, toDate and randomDate to DateObserver indexes 0, 1 and 2.
 * onViewCreated then loads the sound those observers play. showDatePicker opens a dialog on
 * today's date and passes the chosen Calendar to a callback.
 */
package app.randomdate;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel;

import databinding.FragmentRandomDateBinding;
import app.dialogs.TextViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;

/**
 * The listeners and observers read binding and soundId directly, so these fields are shared state
 * across the classes.
 */
public final class RandomDateFragment extends HiltFragment {
    /**
     * Index 0, used for the generate button and for the from date observer.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until onCreateView, and every use of it throws when it is null.
     */
    public FragmentRandomDateBinding binding;
    /**
     * The view model is created on the first getViewModel call and cached after that.
     */
    public final kotlin.Lazy viewModel$delegate;
    /**
     * Stays -1 until onViewCreated loads the generate sound.
     */
    public int soundId;

    public RandomDateFragment() {
        super();
        OwnerFragmentSupplier ownerFragmentSupplier = new OwnerFragmentSupplier(this);
        // The store comes from ViewModelStoreSupplier, which asks OwnerFragmentSupplier for this
        // fragment, so the view model lives as long as the fragment's store. A null factory
        // producer falls back to the default factory, which HiltFragment replaces.
        kotlin.Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RandomDateViewModel.class),
                new ViewModelStoreSupplier(ownerFragmentSupplier),
                null);
        this.viewModel$delegate = lazy;
        this.soundId = -1;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    public final RandomDateViewModel getViewModel() {
        return (RandomDateViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = FragmentRandomDateBinding.INIT_MARKER;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and without attaching; the returned root is what the fragment
        // manager attaches.
        FragmentRandomDateBinding inflate = (FragmentRandomDateBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_random_date, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // Bound before the lifecycle owner is set, so layout expressions can read the view model.
        inflate.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Uses the view lifecycle, so bound LiveData stops updating the views once the view is
            // destroyed.
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());

            // New text slides in from the top, and the old text slides out at the bottom.
            Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_top);
            Intrinsics.checkNotNullExpressionValue(loadAnimation,
                    "loadAnimation(\n            requireContext(),\n            R.anim.slide_in_top\n        )");

            Animation loadAnimation2 = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_bottom);
            Intrinsics.checkNotNullExpressionValue(loadAnimation2,
                    "loadAnimation(\n            requireContext(),\n            R.anim.slide_out_bottom\n        )");

            FragmentRandomDateBinding fragmentRandomDateBinding = this.binding;
            if (fragmentRandomDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentRandomDateBinding.resultLayout.textSwitcher.setInAnimation(loadAnimation);

            FragmentRandomDateBinding fragmentRandomDateBinding2 = this.binding;
            if (fragmentRandomDateBinding2 != null) {
                fragmentRandomDateBinding2.resultLayout.textSwitcher.setOutAnimation(loadAnimation2);

                FragmentRandomDateBinding fragmentRandomDateBinding3 = this.binding;
                if (fragmentRandomDateBinding3 != null) {
                    // The text switcher needs a factory for its views before DateObserver can call
                    // setText on it.
                    fragmentRandomDateBinding3.resultLayout.textSwitcher.setFactory(
                            new TextViewFactory(this));

                    // Set generate text button
                    FragmentRandomDateBinding fragmentRandomDateBinding4 = this.binding;
                    if (fragmentRandomDateBinding4 != null) {
                        // Index 0 makes the listener generate a date.
                        fragmentRandomDateBinding4.generateButton.setOnClickListener(new ButtonClickListener(this, DEFAULT_INDEX));

                        // Set start date button
                        FragmentRandomDateBinding fragmentRandomDateBinding5 = this.binding;
                        if (fragmentRandomDateBinding5 != null) {
                            // Index 1 makes the listener pick the start date.
                            fragmentRandomDateBinding5.startDateButton.setOnClickListener(new ButtonClickListener(this, 1));

                            // Set end date button
                            FragmentRandomDateBinding fragmentRandomDateBinding6 = this.binding;
                            if (fragmentRandomDateBinding6 != null) {
                                // Index 2 reaches the listener's default branch, which picks the
                                // end date.
                                fragmentRandomDateBinding6.endDateButton.setOnClickListener(new ButtonClickListener(this, 2));

                                // Each observer is tied to the view lifecycle and is removed when
                                // the view is destroyed; a value already set is delivered again
                                // when the view becomes active.
                                getViewModel().fromDate.observe(getViewLifecycleOwner(), new DateObserver(this, DEFAULT_INDEX));

                                getViewModel().toDate.observe(getViewLifecycleOwner(), new DateObserver(this, 1));

                                // Index 2 reaches the observer's default branch, which shows the
                                // result and plays the sound.
                                getViewModel().randomDate.observe(getViewLifecycleOwner(),
                                        new DateObserver(this, 2));

                                ViewDataBinding viewDataBinding2 = this.binding;
                                if (viewDataBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View root = viewDataBinding2.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Loads the generate sound after the view exists and keeps its id for DateObserver.
     */
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.soundId = getSoundHolder().soundPool.load(
                requireContext(), R.raw.generate_text, 0);

    }

    /**
     * The dialog opens on today's date. The same Calendar goes to DateSetListener, which replaces
     * only the year, month and day, so the current time of day carries over. Picking a date at
     * 14:30 therefore gives that date at 14:30.
     */
    public final void showDatePicker(Function1<? super Calendar, kotlin.Unit> colorSelectCallback) {
        Calendar instance = Calendar.getInstance();
        DateSetListener DateSetListener = new DateSetListener(
                instance, colorSelectCallback); // calendar, callback
        // Calendar.DATE is the day of the month.
        new DatePickerDialog(requireContext(), (DatePickerDialog.OnDateSetListener) DateSetListener,
                instance.get(Calendar.YEAR), instance.get(Calendar.MONTH),
                instance.get(Calendar.DATE)).show();
    }
}
