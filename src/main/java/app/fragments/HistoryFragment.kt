/*
 * Shows the saved history of generated results for one random mode, with a banner ad and menu
 * actions to delete one entry or clear everything. onCreateView reads the arguments bundle, builds
 * the list adapter by reflection from a class name, and picks a view model whose factory wraps the
 * DAO for the requested mode; coin, dice and card modes also route item clicks to result dialogs.
 * onViewCreated sizes and loads an adaptive banner into the ad container. The view model's history
 * LiveData is observed only between onResume and onPause, and the menu handlers launch delete or
 * clear calls in the view model's scope.
 */
package app.fragments

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

import app.contacts.Coin
import app.databinding.DiceRollerItemViews
import app.dialogs.CardResultDialog
import app.dialogs.DiceResultDialogFragment
import app.dialogs.ImageResultDialog
import app.dispatch.DispatchWrapper
import app.history.HistoryViewModel
import app.history.HistoryViewModelFactory
import app.history.clearHistory
import app.history.deleteItem
import app.history2.CardHistoryAdapter
import app.history2.CoinHistoryAdapter
import app.history2.DiceHistoryAdapter
import app.history2.HistoryAdapter
import app.history4.CardHistory
import app.history4.CoinHistory
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode
import com.zenreza.android.randomgenerator.application.MyApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

/**
 * T is the element type of the history list; generics are erased at runtime, so nothing checks
 * that T matches the entity of the DAO picked for the mode, and the caller has to choose it
 * consistently.
 */
class HistoryFragment<T>() : Fragment() {
    /**
     * Created in onCreateView only when arguments are present; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HistoryAdapter
    /**
     * Assigned only for the modes listed in onCreateView's when; onResume, onPause and both menu
     * handlers read it.
     */
    lateinit var viewModel: HistoryViewModel<T>
    /**
     * Holds the root layout and the three child views located by ID in onCreateView.
     */
    lateinit var binding: DiceRollerItemViews

    /**
     * One ad view per fragment view: created in onViewCreated and destroyed in onDestroyView.
     */
    lateinit var adView: AdView

    /**
     * Kept in a field so onPause can remove exactly the instance that onResume registered.
     */
    lateinit var numberHistoryListObserver: Observer<in List<T>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_history, null, false)

        // Each lookup throws with the missing view's resource name, so a layout that lacks one of
        // these IDs fails at creation with a readable message instead of at first use.
        val adViewContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_view_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_view_container)
            )
        val recyclerViewHistory = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerViewHistory)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerViewHistory)
            )
        val textEmptyHistory = ViewBindings.findChildViewById<TextView>(view, R.id.textEmptyHistoryRecyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textEmptyHistoryRecyclerView)
            )

        // The cast throws ClassCastException unless fragment_history's root is a ConstraintLayout;
        // the final 0 becomes the layout variant checked near the end of this method.
        binding = DiceRollerItemViews(view as ConstraintLayout, adViewContainer, recyclerViewHistory, textEmptyHistory, 0)

        //region get parameters

        arguments?.let {bundle ->
            adapter = Class.forName(bundle.getString("ARG_HISTORY_ADAPTER")!!).getConstructor().newInstance() as HistoryAdapter

            // ARG_MODE carries the enum's ordinal, so ordinal 0 maps to the first declared
            // RandomMode constant, and a value outside the range throws
            // ArrayIndexOutOfBoundsException.
            val randomMode = RandomMode.values()[bundle.getInt("ARG_MODE")]

            // viewModels is lazy and each branch reads .value at once; the factory lambda runs
            // only when the fragment's ViewModelStore holds no instance yet, so after a
            // configuration change the existing view model is reused.
            when (randomMode) {
                RandomMode.RANDOM_NUMBER -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.numberHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_LIST -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.listHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_PASSWORD -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.passwordHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_NAMES -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.nameHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_DIALOG_TOPIC -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.jalriRexHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_ROULETTE -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.rouletteHistoryDao())
                    }.value
                }

                // The cast throws ClassCastException if ARG_HISTORY_ADAPTER named a class other
                // than CoinHistoryAdapter for this mode; the dice and card branches below depend
                // on their adapters in the same way.
                RandomMode.COIN_FLIP -> {
                    val coinViewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.coinHistoryDao())
                    }

                    (adapter as CoinHistoryAdapter).listener = object : CoinHistoryAdapter.OnCoinItemClickListener {
                        override fun onItemClick(view: View?, coinHistory: CoinHistory, position: Int) {
                            // maps every flipped side to its image
                            val images = coinHistory.coinList.map {
                                // Any face other than HEAD counts as tails; for example a flip of
                                // [HEAD, TAILS, HEAD] yields [ic_heads, ic_tails, ic_heads].
                                if (it == Coin.Face.HEAD) R.drawable.ic_heads else R.drawable.ic_tails
                            }
                            ImageResultDialog(ArrayList(images)).show(parentFragmentManager, ImageResultDialog.TAG)
                        }
                    }

                    // The lazy view model is resolved only here, after the click listener is in
                    // place.
                    viewModel = coinViewModel.value
                }

                // Clicking a dice entry shows its stored dice in a dialog added without a tag.
                RandomMode.RANDOM_DICE -> {
                    val diceViewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.diceHistoryDao())
                    }

                    (adapter as DiceHistoryAdapter).onItemClick = {diceHistory ->
                        DiceResultDialogFragment(diceHistory.dices).show(
                            parentFragmentManager, null)
                    }

                    viewModel = diceViewModel.value
                }

                // Clicking a card entry shows that entry's card list in CardResultDialog.
                RandomMode.RANDOM_CARD -> {
                    val cardViewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.cardHistoryDao())
                    }

                    (adapter as CardHistoryAdapter).listener = object : CardHistoryAdapter.OnItemClickListener {
                        override fun onItemClick(view: View?, cardHistory: CardHistory, position: Int) {
                            CardResultDialog(cardHistory.cardList).show(parentFragmentManager, CardResultDialog.TAG)
                        }
                    }

                    viewModel = cardViewModel.value
                }

                RandomMode.RANDOM_TICKET -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.evtaTecHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_CONTACT -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.contactHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_COLOR -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.colorHistoryDao())
                    }.value
                }

                RandomMode.MAGIC_BALL -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.bridaRexHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_TIME -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.timeHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_DATE -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.dateHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_DAY_OF_WEEK -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.dayOfWeekHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_MONTH -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.monthHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_CITY -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.cityHistoryDao())
                    }.value
                }

                RandomMode.RANDOM_RIVER -> {
                    viewModel = viewModels<HistoryViewModel<T>> {
                        HistoryViewModelFactory((requireActivity().application as MyApplication).database.riverHistoryDao())
                    }.value
                }

                else -> {

                }
            }
        }

        //endregion

        //region instantiating recyclerview

        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), 1, /* reverse layout */ false
        )

        // adding a divider between items

        val recyclerViewItemDivider = DividerItemDecoration(
            requireContext(), 1
        )

        // The !! throws if the divider drawable cannot be loaded; orientation 1 matches
        // LinearLayoutManager's vertical orientation used above.
        recyclerViewItemDivider.setDrawable(ContextCompat.getDrawable(
            requireContext(), R.drawable.divider
        )!!)

        // A new view is inflated on every onCreateView, so this decoration is added once per view
        // rather than stacking up.
        binding.recyclerView.addItemDecoration(recyclerViewItemDivider)

        // sets up the adapter and the scroll listener

        binding.recyclerView.setAdapter(adapter)
        // The listener overrides only the state callback, and that callback does nothing.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // nothing to do on scroll state changes
            }
        })

        //endregion

        //region gets the correct layout variant

        val mainLayout =  when (binding.layoutVariant) {
            // layoutVariant was set to 0 when the binding was built, so both branches return the
            // same root layout.
            0 -> {
                binding.rootLayout
            }

            else -> binding.rootLayout
        }

        //endregion

        return mainLayout
    }

    /**
     * Runs after onCreateView has returned, so the binding and its ad container already exist.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        //region admob banner ad

        /**
         * initializes the google admob ad view
         */

        MobileAds.initialize(requireContext()) {}

        // The ad view is built in code and added to the container instead of being declared in the
        // layout.
        adView = AdView(
            requireContext()
        )

        binding.adViewContainer.addView(adView)

        // The ad unit ID comes from a string resource, so changing the unit needs no code change.
        adView.setAdUnitId(getString(R.string.admob_banner_unit_id_release))

        val outMetrics = DisplayMetrics()

        // On API 30 and later the activity's display supplies real metrics; if display is null the
        // metrics object stays as constructed; older versions use the window manager's default
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = requireActivity().display
            display?.getRealMetrics(outMetrics);
        } else {
            requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics);
        }

        val density = outMetrics.density

        // The container usually has not been laid out yet at this point, so its width is 0 and the
        // screen width is used below.
        var adWidthPixels = binding.adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0F) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp; for example 1080 px at density 2.75 gives 392.7, which toInt
        // truncates to 392.
        val adWidth = (adWidthPixels / density).toInt()

        // The SDK picks the banner height for this dp width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            requireContext(), adWidth
        ))

        /**
         * Start loading the ad in the background.
         */

        adView.loadAd(
            AdRequest.Builder().build()
        )

        //endregion
    }

    /**
     * A fresh observer is built on every resume, replacing the one removed in the last onPause.
     */
    override fun onResume() {
        super.onResume()

        // observes the history list while the fragment is resumed

        numberHistoryListObserver = DispatchWrapper(this)

        // observeForever ignores lifecycle state, so the matching removeObserver in onPause is
        // what ends delivery; skipping it would keep updates arriving and keep this fragment
        // referenced.
        viewModel.history.observeForever(numberHistoryListObserver)
    }

    override fun onPause() {
        super.onPause()

        // stops observing the history list

        viewModel.history.removeObserver(numberHistoryListObserver)
    }

    /**
     * The ad view is destroyed before the superclass tears the view down, while the view it
     * belongs to still exists.
     */
    override fun onDestroyView() {
        // releases the ad view created for this view
        adView.destroy()

        super.onDestroyView()
    }

    /**
     * Both branches return false, and for a false result Android keeps offering the item to other
     * fragments, which lets the page that owns the entry handle it.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // delete old value

        // Every page of the mode hears this call, and a dice template's or roulette preset's Delete
        // has item id 1 when its uid is 1, so only the shown (resumed) History tab deletes.
        return if (item.itemId == 1 && isResumed) {
            // The context item's group ID is read before launching and is passed to deleteItem as
            // the identifier of the entry to remove.
            val groupId = item.groupId

            // Launched in the view model's scope, so the delete continues after this view goes
            // away and is cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.deleteItem(groupId)
            }

            false
        } else {
            false
        }
    }

    /**
     * Adds the history menu, which includes the clear-history action handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Asks for confirmation first; the history is cleared only from the positive button.
            R.id.menu_clear_history -> {
                val context = requireContext()

                // The trailing Unit gives the lambda type () -> Unit instead of returning the Job
                // from launch.
                val positiveButtonEvent = {
                    viewModel.viewModelScope.launch {
                        viewModel.clearHistory()
                    }
                    Unit
                }

                val builder = AlertDialog.Builder(context)

                builder.setTitle(R.string.dialog_clear_history_title)

                builder.setMessage(R.string.dialog_clear_history_msg)

                builder.setPositiveButton(
                    R.string.dialog_clear_history_positive_button_text
                ) { _, _ ->
                    positiveButtonEvent()
                }

                // The neutral button only dismisses the dialog and leaves the history as it is.
                builder.setNeutralButton(
                    R.string.dialog_clear_history_neutral_button_text
                ) { dialog, _ ->
                    dialog.dismiss()
                }

                builder.show()

                // Returns false after showing the dialog, so the selection is still dispatched to
                // other handlers.
                false
            }

            else -> false
        }

    companion object {
        @JvmStatic
        fun <T> newInstance2(bundle: Bundle?): HistoryFragment<T> {
            // The bundle must carry ARG_HISTORY_ADAPTER, the fully qualified name of a
            // HistoryAdapter class with a public no-argument constructor, and ARG_MODE; with a
            // null bundle onCreateView skips creating both the adapter and the view model.
            return HistoryFragment<T>().also {
                it.arguments = bundle
            }
        }
    }
}
