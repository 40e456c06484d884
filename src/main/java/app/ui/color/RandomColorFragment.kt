/*
 * Shows a random color screen whose layout is data-bound to a color view model. Three seek bars
 * with matching text fields adjust the color channels, three click targets get listeners, and an
 * options menu item saves the current color. Listeners are wired in onCreateView, and view model
 * values are observed for the view's lifetime. Saving stamps a date and then launches a database
 * coroutine.
 */
package app.ui.color

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.coroutines.SaveColorToDatabaseCoroutine
import androidx.lifecycle.Observer
import app.databinding.RandomColorBinding
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Callback that receives the new progress of one channel seek bar.
 */
private typealias ChannelListener = (Int) -> Unit
class RandomColorFragment : HiltFragment() {
    lateinit var binding: RandomColorBinding
    val viewModel: RandomColorViewModel by viewModels()
    /**
     * Read only when the view is created, so changing it later has no effect until the view is
     * rebuilt.
     */
    @JvmField var showExtras = false
    @JvmField var clipboard: ClipboardManager? = null
    companion object {
        public const val DEFAULT_MODE = 0
        @JvmStatic
        public inline fun applyTextColor(textView: TextView, value: Int) {
            textView.setTextColor(value)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RandomColorBinding.inflate(inflater, container, false)
        clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        when (showExtras) {
            true -> binding.expandableInfo.visibility = View.VISIBLE
            false -> binding.expandableInfo.visibility = View.GONE
        }
        // Inside apply, "viewModel" would resolve to the binding's nullable variable, so the fragment's is named explicitly
        binding.apply {
            // Each click target gets the same listener class, built with the fragment and a
            // distinct index from 0 to 2.
            buttonCopy.setOnClickListener(ButtonClickListener(this@RandomColorFragment, 0))
            rowColorInfo.setOnClickListener(ButtonClickListener(this@RandomColorFragment, 1))
		    buttonGenerate.setOnClickListener(ButtonClickListener(this@RandomColorFragment, 2))
			seekBarFirst.bindSeekBar(seekBarFirstEditText, FirstChannelListener(this@RandomColorFragment, 1))
			seekBarSecond.bindSeekBar(seekBarSecondEditText, SecondChannelListener(this@RandomColorFragment, 2))
			seekBarThird.bindSeekBar(seekBarThirdEditText, ThirdChannelListener(this@RandomColorFragment, 3))
        }
		// Both observers are tied to the view lifecycle, so they stop when the view is destroyed
		// even while the fragment lives on.
		viewModel.backgroundColor.observe(viewLifecycleOwner, ColorObserver(this, 0))
		// ColorObserver clears the value after its toast, so a recreated view does not show it
		// again.
		viewModel.colorSaved.observe(viewLifecycleOwner, ColorObserver(this, 1))
        return binding.root
    }
    
    /**
     * Mirrors every progress value into the text field, but forwards only user drags to the
     * channel callback. Setting progress from code therefore updates the text without re-entering
     * the channel logic.
     */
    fun AppCompatSeekBar.bindSeekBar(frame: AppCompatEditText, channel: ChannelListener) =
        this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                frame.setText(progress.toString())
                if (fromUser) {
                    channel(progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_random_color, menu)
    }
    /**
     * Stamps the date before launching the save, then sets colorSaved at once, without waiting for
     * the insert to finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        R.id.menu_save_color -> {
                viewModel.date.value = Calendar.getInstance().time
                viewModel.viewModelScope.launch(block = SaveColorToDatabaseCoroutine(viewModel, null))
                viewModel.colorSaved.value = true
            true
        }
        else -> false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks above are not invoked.
        setHasOptionsMenu(true)
    }
}
