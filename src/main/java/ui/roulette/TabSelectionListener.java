package ui.roulette;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.ColorThemeItemBinding;

/**
 * Keeps the pager in step with the tab bar; only c reacts, a and b do nothing.
 */
public final class TabSelectionListener implements TabLayout.d_2 {

    public final ColorThemesFragment fragment;

    public TabSelectionListener(ColorThemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        // Moves the pager to the page given by the tab's d field.
        z.d_2.e(tab, "tab");

        ColorThemeItemBinding binding = fragment.binding;

        if (binding == null) {
            z.d_2.j("binding");
            throw null;
        }

        ((ViewPager2) binding.viewPager).setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.f_2 tab) {}

    @Override
    public void b(TabLayout.f_2 tab) {}
}
