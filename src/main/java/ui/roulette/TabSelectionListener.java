/*
 * Listener that moves the view pager in RouletteTabbedFragment's binding to the page of the newly
 * selected tab.
 */
package ui.roulette;


import com.google.android.material.tabs.TabLayout;

import app.databinding.ColorThemeItemBinding;
import roulette.RouletteTabbedFragment;

/**
 * Keeps the pager of RouletteTabbedFragment in step with the tab bar; only onTabSelected reacts.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final RouletteTabbedFragment fragment;

    public TabSelectionListener(RouletteTabbedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");

        ColorThemeItemBinding binding = fragment.binding;

        // A null binding means the fragment's view has not been set up, and Kotlin's helper
        // throws.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The tab position is used directly as the page index, so tab order must match page order;
        // selecting the tab at position 2 shows page 2.
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
