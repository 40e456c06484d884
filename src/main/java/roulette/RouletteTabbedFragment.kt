/*
 * Builds the roulette mode's three pages and a tab strip for them in onCreateView. Tabs are added
 * in page order, so a tab's index equals its page's index. Two listeners keep them matched:
 * TabSelectionListener reacts to tab taps, and the page callback selects the tab of whichever page
 * is shown.
 */
package roulette

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ModePagerAdapter
import app.databinding.ColorThemeItemBinding
import app.fragments.HistoryFragment
import app.history2.RouletteHistoryAdapter
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode
import ui.roulette.RouletteFragment
import ui.roulette.RoulettePresetsFragment
import ui.roulette.TabSelectionListener

/**
 * Tab host of the roulette mode: the wheel (RouletteFragment), the presets
 * (RoulettePresetsFragment) and the roulette history. The pager does not swipe (the wheel is
 * dragged), so the pages change through the tabs; SaveDialogListener reaches the wheel through
 * [binding] (page 0 of the ModePagerAdapter).
 */
class RouletteTabbedFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, as Kotlin does for any unset
     * lateinit property.
     */
    lateinit var binding: ColorThemeItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColorThemeItemBinding.inflate(inflater, container, false)
        val historyArgs = Bundle()
        // The history page gets its mode as the enum ordinal and its row adapter as a class name,
        // both through its arguments Bundle.
        historyArgs.putInt("ARG_MODE", RandomMode.RANDOM_ROULETTE.ordinal)
        historyArgs.putString("ARG_HISTORY_ADAPTER", RouletteHistoryAdapter::class.java.name)
        val pages = arrayListOf<Fragment>(
            RouletteFragment(),
            RoulettePresetsFragment(),
            HistoryFragment.newInstance2<Any>(historyArgs)
        )
        val titles = listOf(
            getString(R.string.tab_name_roulette),
            getString(R.string.tab_name_roulette_presets),
            getString(R.string.tab_name_history)
        )
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = ModePagerAdapter(this, pages)
        for (title in titles) {
            val tab = binding.tabLayout.newTab()
            tab.text = title
            // The second argument is true only while the strip is still empty, so the first tab,
            // the wheel, starts selected and the later tabs do not.
            binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
        return binding.root
    }
}
