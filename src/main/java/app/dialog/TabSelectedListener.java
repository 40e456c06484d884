package app.dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabSelectedListener represents the listener used for callbacks
 * when the selected tab changes.
 */
public final class TabSelectedListener implements TabLayout.d_2 {

	/**
	 * Moves the pager to the page at the tab's index d, so tab order must match page order.
	 */
	@Override
	public void c(TabLayout.f_2 tab) {
		((ViewPager2) fragment.binding.viewPager).setCurrentItem(tab.d);
	}

	@Override
	public void a(
			TabLayout.f_2 tab
	) {
		// not used
	}

	@Override
	public void b(
			TabLayout.f_2 tab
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
