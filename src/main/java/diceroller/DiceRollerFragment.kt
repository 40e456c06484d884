/*
 * Runs the dice roller screen. Tapping a template logs an analytics event and asks the view model
 * to roll it. The view model's four LiveData streams come back through DiceObserver, which updates
 * the template list, the rolled dice list and the sum, and copies text to the clipboard. Button
 * clicks go to DiceRollerClickListener instances, told apart by an index. Sounds are loaded in
 * onViewCreated, after the observers are registered in onCreateView.
 */
package diceroller

import android.content.ClipboardManager
import android.content.Context
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.activity.RandomModeActivity
import com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.adapter.AnalyticsStringLoader
import app.adapter.DiceAdapter
import app.adapter.DiceTemplateAdapter
import app.adapter.ModeTextFormatter
import app.databinding.DiceRollerBinding

class DiceRollerFragment : DiceRollerBaseFragment() {
    val viewModel: DiceRollerViewModel by viewModels()
    lateinit var binding: DiceRollerBinding
    /**
     * Both ids hold -1 until onViewCreated stores the ids returned by SoundPool.load. DiceObserver
     * plays diceSoundId when a non-empty dice list arrives.
     */
    var diceSoundId = -1
    var clearSoundId = -1
    val diceAdapter = DiceTemplateAdapter().apply {
        onItemClick = {
            // Log the generation event to analytics before rolling the dice.
            val context = requireContext()
            val stringsContext = requireContext()
            val modeName = ModeTextFormatter.format(
                RandomModeActivity.RandomMode.RANDOM_DICE, stringsContext, "context", "mode", context, "context"
            )
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val eventName = AnalyticsStringLoader.load(
                firebaseAnalytics, "getInstance(context)", stringsContext,
                R.string.firebase_log_event_generating_value,
                "context.getString(R.string.firebase_log_event_generating_value)"
            )
            val params = Bundle()
            params.putString(stringsContext.getString(R.string.firebase_log_generating_value), modeName)
            firebaseAnalytics.logEvent(eventName, params)
            viewModel.generateAndAddDiceToList(it)
        }
    }
    /**
     * Shows the generated dice. DiceObserver case 1 submits each new list to it.
     */
    val resultAdapter = DiceAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated without a parent, so the fragment container supplies the layout
        // parameters when the root is attached.
        binding = DiceRollerBinding.inflate(inflater)
        binding.viewModel = viewModel
        // With a lifecycle owner set, binding expressions that read the view model's LiveData
        // update automatically.
        binding.lifecycleOwner = viewLifecycleOwner
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding.apply {
            recyclerViewDices.adapter = diceAdapter
            recyclerViewGeneratedDices.adapter = resultAdapter
            // The integer passed to DiceRollerClickListener is what distinguishes the three
            // buttons.
            buttonCopy.setOnClickListener(DiceRollerClickListener(this@DiceRollerFragment, 0))
            buttonClear.setOnClickListener(DiceRollerClickListener(this@DiceRollerFragment, 1))
            imageAddDice.setOnClickListener(DiceRollerClickListener(this@DiceRollerFragment, 2))
        }
        viewModel.apply {
            // These indices must match the cases in DiceObserver: 0 receives the template list, 1
            // the generated dice, 2 the sum as an Int, and 3 the text to copy.
            getDicesTemplatesData().observe(viewLifecycleOwner, DiceObserver(this@DiceRollerFragment, 0))
            getGeneratedDicesData().observe(viewLifecycleOwner, DiceObserver(this@DiceRollerFragment, 1))
            getGeneratedDicesSum().observe(viewLifecycleOwner, DiceObserver(this@DiceRollerFragment, 2))
            getCopyClipBoardData().observe(viewLifecycleOwner, DiceObserver(this@DiceRollerFragment, 3))
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The sound holder's soundPool is cast to SoundPool. load returns an id at once, but
        // playing it before loading finishes may produce no sound.
        diceSoundId = (getSoundHolder().soundPool as SoundPool).load(requireContext(), R.raw.dice_sound, 0)
        clearSoundId = (getSoundHolder().soundPool as SoundPool).load(requireContext(), R.raw.clear, 0)
    }

    /**
     * Returns true unconditionally for this screen.
     */
    override fun isAdEnabled(): Boolean {
        return true
    }

    /**
     * Menu items in group 1 carry the template id as itemId. They come from the templates' context menu
     * (DiceTemplateAdapter), so this is onContextItemSelected. Returning false leaves the event
     * unconsumed even after a delete.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The History tab's delete entries (group = history uid) reach this page too.
        if (!isResumed) return false
        // Only group 1 is acted on, and its Int itemId is widened to Long as the template id.
        // Items in other groups fall through untouched.
        when (item.groupId) {
            1 -> viewModel.deleteTemplate(item.itemId.toLong())
        }
        return false
    }
}
