/*
 * Runnable that sets RouletteFragment's root view height to the coordinator layout's current
 * height minus an offset fixed at construction, reading the binding afresh at each step.
 */
package ui.roulette;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.FragmentRouletteBinding;

/**
 * A runnable responsible for setting the size of the root view for the RouletteFragment.
 */
public final class ViewHeightRunnable implements Runnable {
    public final RouletteFragment fragment;
    /**
     * Offset in pixels subtracted from the coordinator height; only its whole part counts.
     */
    public final float height;

    public ViewHeightRunnable(RouletteFragment fragment, float height) {
        this.fragment = fragment;
        this.height = height;
    }

    @Override
    public final void run() {
        RouletteFragment fragment = this.fragment;
        float height = this.height;

        int defaultIndex = RouletteFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        FragmentRouletteBinding binding = fragment.binding;

        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Layout params of the binding's root view
        ViewGroup.LayoutParams rootParams = binding.root.getLayoutParams();

        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // getHeight is 0 until the coordinator has been laid out, so the result is only meaningful
        // after layout; a 1920-pixel coordinator with an offset of 120.7 gives 1920 − 120 = 1800,
        // since the cast drops the fraction.
        CoordinatorLayout parent = binding.coordinatorLayout;
        // Coordinator layout's height minus the given offset
        rootParams.height = parent.getHeight() - (int) height;

        // Changing the height field alone does not relayout the view; passing the params back
        // through setLayoutParams below applies them.
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Apply the new height
        binding.root.setLayoutParams(rootParams);
    }
}
