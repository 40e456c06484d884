package app.fragments;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Counterpart of TabSelectedListener: a page change selects the tab at the same position, so tabs
 * and pages must stay index-aligned.
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback
{
    // region Fields

    // region - Public

    public final ModePagerFragment owner;

    // endregion

    // endregion

    // region Constructors

    public TabPageChangeListener(@NonNull final ModePagerFragment owner)
    {
        this.owner = owner;
    }

    // endregion

    // region Methods

    // region - Public

    @Override
    public void onPageSelected(final int position)
    {
        owner.binding.tabLayout.selectTab(owner.binding.tabLayout.getTabAt(position), true);
    }

    // endregion

    // endregion
}
