/*
 * Builds a tab host whose pages are the fragments named in its arguments, optionally followed by a
 * history page chosen from the mode argument. The class names are instantiated by reflection. The
 * mode picks a history adapter class, whose name is passed to HistoryFragment, and a matching tab
 * title is appended so titles and pages stay in step. The tabs and the pager are then linked in
 * both directions through the two listener objects.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapter.ModePagerAdapter
import app.databinding.ColorThemeItemBinding
import app.history2.CardHistoryAdapter
import app.history2.CityHistoryAdapter
import app.history2.CoinHistoryAdapter
import app.history2.ColorHistoryAdapter
import app.history2.ContactHistoryAdapter
import app.history2.DateHistoryAdapter
import app.history2.DayOfWeekHistoryAdapter
import app.history2.DiceHistoryAdapter
import app.history2.HistoryAdapter2
import app.history2.MonthHistoryAdapter
import app.history2.NameHistoryAdapter
import app.history2.NumberHistoryAdapter
import app.history2.PasswordHistoryAdapter
import app.history2.RandomRiverHistoryAdapter
import app.history2.RandomTimeHistoryAdapter
import app.history2.TicketHistoryAdapter
import app.history2.TopicHistoryAdapter
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode

class ModePagerFragment : Fragment() {

    lateinit var binding: ColorThemeItemBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ColorThemeItemBinding.inflate(inflater, container, false)
        // Both list arguments must be present; the !! throws a NullPointerException otherwise.
        val fragmentClassNames = arguments?.getStringArrayList("ARG_FRAGMENT_LIST")!!
        val factories = fragmentClassNames.map {
            // Each entry must be the fully qualified name of a Fragment subclass with a public
            // no-argument constructor, or the reflective call throws and no view is created.
            Class.forName(it).getConstructor().newInstance() as Fragment
        }.toMutableList()
        // Copied into a new ArrayList so a history title can be appended without changing the
        // argument list.
        val tabTitles = ArrayList(arguments?.getStringArrayList("ARG_TAB_NAMES")!!)
        // The mode both selects the history adapter and is forwarded to the history page under the
        // same key.
        arguments?.getInt("ARG_MODE", -1)?.let { mode ->
            val fragmentArgs = Bundle()
            fragmentArgs.putInt("ARG_MODE", mode)
            // The int is used as an enum ordinal, so it must match the declaration order of
            // RandomMode; for example, the ordinal of RANDOM_DICE yields DiceHistoryAdapter.
            val fragment = when (RandomMode.values()[mode]) {
                RandomMode.RANDOM_NUMBER -> NumberHistoryAdapter::class.java
                RandomMode.RANDOM_PASSWORD -> PasswordHistoryAdapter::class.java
                RandomMode.RANDOM_NAMES -> NameHistoryAdapter::class.java
                RandomMode.RANDOM_DIALOG_TOPIC -> TopicHistoryAdapter::class.java
                RandomMode.COIN_FLIP -> CoinHistoryAdapter::class.java
                RandomMode.RANDOM_DICE -> DiceHistoryAdapter::class.java
                RandomMode.RANDOM_CARD -> CardHistoryAdapter::class.java
                RandomMode.RANDOM_TICKET -> TicketHistoryAdapter::class.java
                RandomMode.RANDOM_CONTACT -> ContactHistoryAdapter::class.java
                RandomMode.RANDOM_COLOR -> ColorHistoryAdapter::class.java
                RandomMode.MAGIC_BALL -> HistoryAdapter2::class.java
                RandomMode.RANDOM_TIME -> RandomTimeHistoryAdapter::class.java
                RandomMode.RANDOM_DATE -> DateHistoryAdapter::class.java
                RandomMode.RANDOM_DAY_OF_WEEK -> DayOfWeekHistoryAdapter::class.java
                RandomMode.RANDOM_MONTH -> MonthHistoryAdapter::class.java
                RandomMode.RANDOM_CITY -> CityHistoryAdapter::class.java
                RandomMode.RANDOM_RIVER -> RandomRiverHistoryAdapter::class.java
                else -> null
            }?.let {
                // Only mapped modes reach here, and the adapter is passed on by its class name;
                // unmapped modes produce a null fragment and no history tab.
                fragmentArgs.putString("ARG_HISTORY_ADAPTER", it.name)
                HistoryFragment.newInstance2<Any>(fragmentArgs)
            }
            // The page and its title are appended together, so the tab at index i matches the page
            // at index i, and history is always last.
            if (null != fragment) {
                factories.add(fragment)
                tabTitles.add(getString(R.string.tab_name_history))
            }
        }
        // The adapter receives a fresh copy of the page list.
        val adapter = ModePagerAdapter(this, ArrayList(factories))
        // Swiping is off, so user input cannot move the pager directly.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        for (title in tabTitles) {
            val tab = binding.tabLayout.newTab()
            tab.text = title
            // The second argument selects only the first tab added, while the layout is still
            // empty.
            binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
        }
        // Both directions are wired: tab selection and page changes each notify a listener that
        // holds this fragment.
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        binding.viewPager.registerOnPageChangeCallback(TabPageChangeListener(this))
        return binding.root
    }
}
