/*
 * Single observer class whose index picks the job. Index 0 hands the user's preset list straight
 * to the fragment's myListsAdapter. Any other index shows or hides the ready-made presets section
 * and fills readyMadeAdapter. It reads the fragment's binding and adapters, so it must only
 * receive values after onCreateView has set the binding, which is where RoulettePresetsFragment
 * registers both instances.
 */
package ui.roulette;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RouletteAdapter;
import app.databinding.RoulettePresetsBinding;

public final class PresetsObserver implements Observer<Object> {
    public final int index;
    public final RoulettePresetsFragment fragment;

    public PresetsObserver(RoulettePresetsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The fragment registers index 0 on its DAO's getAll and index 1 on the view model's
        // presets; any non-zero index takes the second branch.
        switch (index) {
            case 0:
                RoulettePresetsFragment roulettePresetsFragment = this.fragment;
                // This branch needs the emitted value to be an ArrayList, while the other branch
                // accepts any List.
                ArrayList presetList = (ArrayList) obj;
                int number = RoulettePresetsFragment.DEFAULT_PARAM;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roulettePresetsFragment, "this$0");
                RouletteAdapter myListsAdapter = roulettePresetsFragment.myListsAdapter;

                myListsAdapter.submitList(presetList);
                return;
            default:
                List list = (List) obj;
                boolean isEmpty = list.isEmpty();

                // An empty list hides both the recycler and its heading, so no header stands over
                // an empty section; a non-empty list shows both again.
                if (isEmpty) {
                    RoulettePresetsBinding binding = fragment.binding;

                    if (binding == null) {
                        // A null binding means onCreateView has not run yet; Kotlin's helper
                        // throws UninitializedPropertyAccessException, so the throw null after it
                        // is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.recyclerViewPresets.setVisibility(View.GONE);
                    RoulettePresetsBinding binding2 = fragment.binding;

                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding2.textReadyMadePresets.setVisibility(View.GONE);
                } else {
                    RoulettePresetsBinding binding3 = fragment.binding;

                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding3.recyclerViewPresets.setVisibility(View.VISIBLE);
                    RoulettePresetsBinding binding4 = fragment.binding;

                    if (binding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding4.textReadyMadePresets.setVisibility(View.VISIBLE);
                    RouletteAdapter readyMadeAdapter = fragment.readyMadeAdapter;
                    // The adapter gets a new ArrayList copied from the emitted list, not the
                    // emitted instance itself.
                    ArrayList arrayList = new ArrayList(list);
                    readyMadeAdapter.submitList(arrayList);
                }

                return;
        }
    }
}
