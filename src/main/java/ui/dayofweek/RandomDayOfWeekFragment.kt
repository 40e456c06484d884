/*
 * Builds the day-of-week screen by inflating the data binding and tying it to the view model and
 * the view lifecycle. It sets up the calendar text switcher's slide animations and view factory,
 * and routes generate-button clicks and dayName updates to handlers bound to this fragment. Once
 * the view exists, it loads the generate sound into the shared sound pool and keeps its ID in
 * soundId.
 */
package ui.dayofweek

import android.content.ClipboardManager
import android.content.Context
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import androidx.fragment.app.viewModels
import app.adapter.ClickHandler
import app.databinding.DayOfWeekBinding
import app.dialogs.TextViewFactory
import app.dispatch.DispatchWrapper
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel

class RandomDayOfWeekFragment : BaseFragment() {
    override fun isAdEnabled() = true
    /**
     * Stays -1 until onViewCreated stores the ID that SoundPool.load returns.
     */
    var soundId = -1

    val viewModel: RandomDayOfWeekViewModel by viewModels()

    lateinit var binding: DayOfWeekBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DayOfWeekBinding.inflate(inflater)

        binding.setModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the binding would not refresh when
        // the model changes.
        binding.setLifecycleOwner(viewLifecycleOwner)

        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val inAnimation = AnimationUtils
            .loadAnimation(requireContext(), R.anim.slide_in_top)

        val outAnimation = AnimationUtils
            .loadAnimation(requireContext(), R.anim.slide_out_bottom)

        (binding.includeCalendar.textSwitcher as TextSwitcher).inAnimation = inAnimation
        (binding.includeCalendar.textSwitcher as TextSwitcher).outAnimation = outAnimation

        (binding.includeCalendar.textSwitcher as TextSwitcher).setFactory(TextViewFactory(this))

        binding.generateButton.setOnClickListener(ClickHandler(this))

        // Observed with the view lifecycle, so updates stop when the view is destroyed and start
        // again with a new view.
        viewModel.dayName
            .observe(viewLifecycleOwner, DispatchWrapper(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundId = (getSoundHolder().soundPool as SoundPool)
            .load(requireContext(), R.raw.generate_text, 0)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
