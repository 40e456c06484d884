package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.p_2;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ModePagerAdapter;
import app.fragments.HistoryFragment;
import app.history2.ListHistoryAdapter;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import e1.ColorThemeItemBinding;
import p.BundleUtils;
import r.ViewBindingUtilsKt;
import wa.Pair;
import xa.ArrayUtils;

/**
 * The <b>{@code RandomTabsFragment}</b> represents the fragment used to contain
 * the list, list presets and history tabs of the random list mode.
 */
public final class RandomTabsFragment extends p_2 {

	/**
	 * The binding used to access the views.
	 */
	public ColorThemeItemBinding binding;

	@Override
	public View V(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup group,
			@Nullable Bundle savedInstanceState
	) {
		binding = ColorThemeItemBinding.inflate(inflater, group, false);

		// Pages and tab names are parallel lists: same count and order. The history tab is
		// appended to both below.
		final ArrayList<p_2> fragments = ViewBindingUtilsKt.arrayListOf(
				// Fragments contained by the view pager
				new p_2[]{
						new RandomListFragment(),
						new ListPresetsFragment()
				}
		);

		final ArrayList<String> tabNames = ViewBindingUtilsKt.arrayListOf(
				// Names of the tabs
				new String[]{
						G(R.string.tab_name_list),
						G(R.string.tab_name_list_presets)
				});

		// add history tab
		final Bundle args = BundleUtils.bundleOf(
				new Pair<>("ARG_HISTORY_ADAPTER", ListHistoryAdapter.class.getName()),
				new Pair<>("ARG_MODE", ArrayUtils.indexOf(RandomModeActivity.RandomMode.values(), RandomModeActivity.RandomMode.RANDOM_LIST))
		);
		fragments.add(HistoryFragment.newInstance(args));
		tabNames.add(G(R.string.tab_name_history));

		final ModePagerAdapter adapter = new ModePagerAdapter(
				p0(),
				fragments
		);
		((ViewPager2) binding.viewPager).setAdapter(adapter);

		for (String name : tabNames) {
			final TabLayout tabLayout = (TabLayout) binding.tabLayout;
			final TabLayout.f_2 tab = tabLayout.h();
			tab.a(name);
			// The second argument is true only while q is empty, which is only for the first tab
			// added.
			tabLayout.a(tab, tabLayout.q.isEmpty());
		}

		final TabLayout tabLayout = (TabLayout) binding.tabLayout;
		final TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
		// The listener is added only when a.contains() does not already find it.
		if (!tabLayout.a0.contains(tabSelectedListener)) {
			tabLayout.a0.add(tabSelectedListener);
		}

		((ViewPager2) binding.viewPager).s.a.add(new PageChangeListener(this));

		return binding.getRoot();
	}

}
