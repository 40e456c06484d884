package app.dialog;


import com.google.android.material.tabs.TabLayout;

/**
 * TabSelectedListener represents the listener used for callbacks
 * when the selected tab changes.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

	/**
	 * Moves the pager to the page at the tab's index d, so tab order must match page order.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		fragment.binding.viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(
			TabLayout.Tab tab
	) {
		// not used
	}

	@Override
	public void onTabReselected(
			TabLayout.Tab tab
	) {
		// not used
	}

	public final RandomTabsFragment fragment;

	public TabSelectedListener(
			RandomTabsFragment fragment
	) {
		this.fragment = fragment;
	}

}
