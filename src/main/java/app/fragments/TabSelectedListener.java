package app.fragments;

import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the pager in step with the tab bar. Only selecting a tab acts; unselect and reselect are
 * ignored.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener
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
    public void onTabSelected(@NonNull final TabLayout.Tab tab)
    {
        // The tab position is used directly as the page index, so tab order must match page order.
        Intrinsics.checkNotNullParameter(tab, "tab");
        owner.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(@NonNull final TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(@NonNull final TabLayout.Tab tab)
    {

    }

    // endregion

    // endregion
}
