package app.dialog;

import androidx.viewpager2.widget.ViewPager2;


/**
 * PageChangeListener represents the listener used for callbacks
 * when the ViewPager changes the selected page; it selects the matching tab.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

	/**
	 * Selects the tab at the new page position. Together with TabSelectedListener this keeps tab
	 * and page in step, so their positions must line up.
	 */
	@Override
	public void onPageSelected(int position) {
		fragment.binding.tabLayout.selectTab(
				fragment.binding.tabLayout.getTabAt(position),
				true
		);
	}

	public final RandomTabsFragment fragment;

	public PageChangeListener(
			RandomTabsFragment fragment
	) {
		super();
		this.fragment = fragment;
	}

}
