package app.fragments;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import z.d_2;

/**
 * Keeps the pager in step with the tab bar. Only selecting a tab acts; unselect and reselect are
 * ignored.
 */
public final class TabSelectedListener implements TabLayout.d_2
{
    // region Fields

    // region - Public

    public final ModePagerFragment owner;

    // endregion

    // endregion

    // region Constructors

    public TabSelectedListener(@NonNull final ModePagerFragment owner)
    {
        this.owner = owner;
    }

    // endregion

    // region Methods

    // region - Public

    @Override
    public void c(@NonNull final TabLayout.Tab tab)
    {
        // tab.d is used directly as the page index, so tab order must match page order.
        d_2.e(tab, "tab");
        ((ViewPager2) owner.binding.viewPager).setCurrentItem(tab.d);
    }

    @Override
    public void a(@NonNull final TabLayout.Tab tab)
    {

    }

    @Override
    public void b(@NonNull final TabLayout.Tab tab)
    {

    }

    // endregion

    // endregion
}
