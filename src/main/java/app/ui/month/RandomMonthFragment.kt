/*
 * Runs the random-month screen. It inflates the data-bound layout, binds it to
 * RandomMonthViewModel and gives the calendar's text switcher slide animations and a view factory.
 * Generate-button clicks go to ClickHandler, and changes to viewModel.text go to DispatchWrapper.
 * The view is built in onCreateView, and the sound is loaded later in onViewCreated.
 */
package app.ui.month

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapter.ClickHandler
import app.databinding.MonthFragmentBinding
import app.dialogs.TextViewFactory
import app.dispatch.DispatchWrapper
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel

class RandomMonthFragment : BaseFragment() {
    val viewModel by viewModels<RandomMonthViewModel>()
    lateinit var binding: MonthFragmentBinding
    /**
     * Stays -1 until onViewCreated stores the id that SoundPool.load returns, so -1 means no load
     * has happened yet.
     */
    var soundId = -1

    override fun isAdEnabled(): Boolean
        = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflated with no parent and with attachToParent false, because the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_random_month, null,
                false)

        binding.setModel(viewModel)
        // Ties the layout's LiveData bindings to the view's lifecycle, so updates stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_top)
        val outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_bottom)
        (binding.includeCalendar.textSwitcher as TextSwitcher).inAnimation = inAnimation
        (binding.includeCalendar.textSwitcher as TextSwitcher).outAnimation = outAnimation
        (binding.includeCalendar.textSwitcher as TextSwitcher).setFactory(TextViewFactory(this))

        binding.generateButton.setOnClickListener(ClickHandler(this))
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not get a duplicate.
        viewModel.text.observe(viewLifecycleOwner, DispatchWrapper(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView and loads the generate sound with priority 0 through the
        // holder's pool.
        soundId = (getSoundHolder().soundPool as android.media.SoundPool).load(requireContext(), R.raw.generate_text, 0)
    }

    companion object {
        const val NO_SOUND = 0
    }
}
