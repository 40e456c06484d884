package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.adapter.ModePagerAdapter;
import app.fragments.HistoryFragment;
import app.history2.ListHistoryAdapter;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import e1.ColorThemeItemBinding;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The <b>{@code RandomTabsFragment}</b> represents the fragment used to contain
 * the list, list presets and history tabs of the random list mode.
 */
public final class RandomTabsFragment extends Fragment {

	/**
	 * The binding used to access the views.
	 */
	public ColorThemeItemBinding binding;

	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup group,
			@Nullable Bundle savedInstanceState
	) {
		binding = ColorThemeItemBinding.inflate(inflater, group, false);

		// Pages and tab names are parallel lists: same count and order. The history tab is
		// appended to both below.
		final ArrayList<Fragment> fragments = CollectionsKt.arrayListOf(
				// Fragments contained by the view pager
				new Fragment[]{
						new RandomListFragment(),
						new ListPresetsFragment()
				}
		);

		final ArrayList<String> tabNames = CollectionsKt.arrayListOf(
				// Names of the tabs
				new String[]{
						getString(R.string.tab_name_list),
						getString(R.string.tab_name_list_presets)
				});

		// add history tab
		final Bundle args = BundleKt.bundleOf(
				new Pair<>("ARG_HISTORY_ADAPTER", ListHistoryAdapter.class.getName()),
				new Pair<>("ARG_MODE", ArraysKt.indexOf(RandomModeActivity.RandomMode.values(), RandomModeActivity.RandomMode.RANDOM_LIST))
		);
		fragments.add(HistoryFragment.newInstance2(args));
		tabNames.add(getString(R.string.tab_name_history));

		final ModePagerAdapter adapter = new ModePagerAdapter(
				requireActivity(),
				fragments
		);
		binding.viewPager.setAdapter(adapter);

		for (String name : tabNames) {
			final TabLayout tabLayout = binding.tabLayout;
			final TabLayout.Tab tab = tabLayout.newTab();
			tab.setText(name);
			// The second argument is true only while the layout has no tabs, which is only for the
			// first tab added.
			tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
		}

		final TabLayout tabLayout = binding.tabLayout;
		final TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
		// addOnTabSelectedListener adds the listener only when it is not already registered.
		tabLayout.addOnTabSelectedListener(tabSelectedListener);

		binding.viewPager.registerOnPageChangeCallback(new PageChangeListener(this));

		return binding.getRoot();
	}

}
