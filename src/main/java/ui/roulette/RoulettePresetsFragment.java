/*
 * Fragment listing the user's saved roulette presets and the ready-made ones in two RecyclerViews,
 * each fed by its own RouletteAdapter and filled by a PresetsObserver registered in onCreateView.
 * Tapping a preset in either list runs the shared confirmDialogAction, which asks before loading
 * it through SaveDialogListener. The view model is created lazily from this fragment's own store,
 * and context-menu items of group 1 delete a preset by their item id.
 */
package ui.roulette;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.viewmodel.roulette.RoulettePresetsViewModel;

import java.util.Objects;

import app.adapter.RouletteAdapter;
import app.databinding.RoulettePresetsBinding;
import app.dialog.SaveDialogListener;
import app.history4.CustomRoulette;
import app.roulette.coroutines.DeletePresetCoroutineKt;

/**
 * A {@link Fragment} subclass for allowing users to view their Roulette Presets and
 * to load or delete.
 */
public final class RoulettePresetsFragment extends LegacyContextFragment {

    public static final int DEFAULT_PARAM = 0;
    /**
     * Stays null until onCreateView builds it; every reader in this package throws
     * UninitializedPropertyAccessException when it finds the field null.
     */
    public RoulettePresetsBinding binding;

    /**
     * Holds no view model until the first getViewModel call creates one.
     */
    public final kotlin.Lazy viewModel;
    public final kotlin.jvm.functions.Function1<CustomRoulette, kotlin.Unit> confirmDialogAction;
    public final RouletteAdapter myListsAdapter;
    public final RouletteAdapter readyMadeAdapter;

    /**
     * The lazy view model and both adapters are built at construction, before any view exists, so
     * the same adapters are reattached in every onCreateView.
     */
    public RoulettePresetsFragment() {
        // Supplies this fragment as the owner of the view model store
        final class OwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return RoulettePresetsFragment.this;
            }

            OwnerProducer() {
                super(0);
            }
        }
        final OwnerProducer ownerProducer = new OwnerProducer();

        final class StoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // The store belongs to this fragment, so the view model is scoped to the fragment
                // rather than its activity.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }

            StoreProducer() {
                super(0);
            }
        }
        // With no factory producer given, the lazy falls back to the fragment's default factory,
        // which LegacyContextFragment takes from Hilt.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoulettePresetsViewModel.class), new StoreProducer(), null);

        // Asks for confirmation before loading the selected preset
        final class ConfirmLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                CustomRoulette preset = (CustomRoulette) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preset, "it");

                // requireContext throws IllegalStateException if the fragment is detached when a
                // preset is tapped.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(RoulettePresetsFragment.this.requireContext());
                RoulettePresetsFragment fragment = RoulettePresetsFragment.this;

                // Set dialog title
                builder.setTitle(com.zenreza.android.randomgenerator.R.string.dialog_title_confirm_action);
                // Set dialog msg
                String msg = fragment.getString(com.zenreza.android.randomgenerator.R.string.dialog_load_preset_msg);

                builder.setMessage(msg);

                // Set "load" button
                builder.setPositiveButton(com.zenreza.android.randomgenerator.R.string.dialog_load, new SaveDialogListener(fragment, preset));
                // Set "cancel" button
                builder.setNegativeButton(com.zenreza.android.randomgenerator.R.string.dialog_button_cancel, null);
                builder.show();
                return kotlin.Unit.INSTANCE;
            }

            ConfirmLoadAction() {
                super(1);
            }
        }
        confirmDialogAction = new ConfirmLoadAction();

        RouletteAdapter myInterface2 = new RouletteAdapter();
        // Both adapters get this one confirmDialogAction instance, so a tap in either list shows
        // the same dialog.
        myInterface2.onItemClick = confirmDialogAction;
        myListsAdapter = myInterface2;

        RouletteAdapter myInterface3 = new RouletteAdapter();
        myInterface3.onItemClick = confirmDialogAction;
        readyMadeAdapter = myInterface3;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // The History tab's delete entries (group = history uid) reach this page too.
        if (!isResumed()) return false;

        // Only group 1 entries are preset deletions; the menu item id is passed to
        // launchDeleteById as the preset id.
        if (item.getGroupId() == 1) {
            RoulettePresetsViewModel rouletteViewModel = getViewModel();
            long number = item.getItemId();

            Objects.requireNonNull(rouletteViewModel);
            DeletePresetCoroutineKt.launchDeleteById(rouletteViewModel, number);
        }

        // Always returns false, so the selection goes on to any other fragment that handles it.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The layout is inflated without a parent and not attached; the fragment manager adds the
        // returned root to the container.
        View view = inflater.inflate(com.zenreza.android.randomgenerator.R.layout.fragment_roulette_presets, null,
                false);

        // i tracks which id is being looked up, so a missing view is named in the exception; if
        // recycler_view_presets is absent, for example, i holds that id when the chain stops.
        int i = com.zenreza.android.randomgenerator.R.id.ad_view_container;
        FrameLayout layout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                com.zenreza.android.randomgenerator.R.id.ad_view_container);
        if (layout != null) {
            i = com.zenreza.android.randomgenerator.R.id.recyclerViewMyLists;
            RecyclerView myListsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    com.zenreza.android.randomgenerator.R.id.recyclerViewMyLists);
            if (myListsRecycler != null) {
                i = com.zenreza.android.randomgenerator.R.id.recycler_view_presets;
                RecyclerView presetsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        com.zenreza.android.randomgenerator.R.id.recycler_view_presets);
                if (presetsRecycler != null) {
                    i = com.zenreza.android.randomgenerator.R.id.text_my_presets;
                    TextView myPresetsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            com.zenreza.android.randomgenerator.R.id.text_my_presets);
                    if (myPresetsText != null) {
                        i = com.zenreza.android.randomgenerator.R.id.text_ready_made_presets;
                        TextView readyMadeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.zenreza.android.randomgenerator.R.id.text_ready_made_presets);
                        if (readyMadeText != null) {
                            this.binding = new RoulettePresetsBinding(
                                    (ConstraintLayout) view, layout, myListsRecycler, presetsRecycler, myPresetsText, readyMadeText, 1);

                            // Set my lists adapter
                            this.binding.recyclerViewMyLists.setAdapter(myListsAdapter);

                            // Set ready made presets adapter
                            RoulettePresetsBinding binding = this.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recyclerViewPresets.setAdapter(readyMadeAdapter);

                            // Observe the user's presets and the ready-made presets
                            getViewModel().dao.getAll().observe(getViewLifecycleOwner(), new PresetsObserver(RoulettePresetsFragment.this, 0));
                            // Both observers are bound to the view lifecycle, so they stop
                            // receiving values when the view is destroyed and are registered anew
                            // with each new view.
                            getViewModel().presets.observe(getViewLifecycleOwner(), new PresetsObserver(RoulettePresetsFragment.this, 1));
                            binding = this.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout root;
                            // Both cases pick the same root view.
                            switch (binding.layoutVariant) {
                                case 0:
                                    root = binding.root;
                                    break;
                                default:
                                    root = binding.root;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception names the resource id last
        // stored in i.
        String format = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    /**
     * Getter for the model object.
     *
     * @return RoulettePresetsViewModel object is returned.
     */
    public final RoulettePresetsViewModel getViewModel() {
        // The first call creates the view model through the lazy; later calls return the same
        // instance.
        return (RoulettePresetsViewModel) viewModel.getValue();
    }
}
