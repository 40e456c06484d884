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
import app.databinding.RandomColorBinding
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

private typealias ButtonClickListener = View.OnClickListener
private typealias ChannelListener = (Int) -> Unit
/**
 * Screen for generating a color, either fully random or from three channel seek bars, with saving
 * from the options menu.
 */
class RandomColorFragment : HiltFragment() {
    private lateinit var binding: RandomColorBinding
    private val viewModel: RandomColorViewModel by viewModels()
    private var showExtras = false
    private var clipboard: ClipboardManager? = null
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
        // Data-bound LiveData expressions refresh only with a lifecycle owner; using the view's
        // lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The flag is read only here, so the info panel's visibility is fixed when the view is
        // created.
        when (showExtras) {
            true -> binding.expandableInfo.visibility = View.VISIBLE
            false -> binding.expandableInfo.visibility = View.GONE
        }
        // Inside apply, "viewModel" would resolve to the binding's nullable variable, so the fragment's is named explicitly
        binding.apply {
            primaryButton.setOnClickListener(ButtonClickListener { this@RandomColorFragment.viewModel.clickObject() })
            rowColorInfo.setOnClickListener(ButtonClickListener {
            })
		    generateButton.setOnClickListener(ButtonClickListener {
		        // colorDefault() picks between random and custom generation.
		        if (this@RandomColorFragment.viewModel.colorDefault()) this@RandomColorFragment.viewModel.generateRandomColor() else this@RandomColorFragment.viewModel.generateCustomColor()
		    })
			seekBarFirst.bindSeekBar(seekBarFirstEditText, this@RandomColorFragment.viewModel::setRedChannel)
			seekBarSecond.bindSeekBar(seekBarSecondEditText, this@RandomColorFragment.viewModel::setGreenChannel)
			seekBarThird.bindSeekBar(seekBarSecondEditText, this@RandomColorFragment.viewModel::setBlueChannel)
        }
		// Observers use viewLifecycleOwner so a recreated view doesn't leave duplicates attached
		// to the old one.
		viewModel.backgroundColor.observe(viewLifecycleOwner) {
			applyTextColor(binding.primaryButton, viewModel.currentColorTitle)
			applyTextColor(binding.firstFrame, viewModel.currentColorTitle)
			applyTextColor(binding.secondFrame, viewModel.currentColorTitle)
			applyTextColor(binding.thirdFrame, viewModel.currentColorTitle)
		}
		// LiveData replays its latest value on observe, so a recreated view shows this toast
		// again.
		viewModel.busy.observe(viewLifecycleOwner) { busy ->
		    if (busy) Toast.makeText(requireContext(), "Saved!", Toast.LENGTH_SHORT).show()
		    else Toast.makeText(requireContext(), "Save to history", Toast.LENGTH_SHORT).show()
		}
        return binding.root
    }
    
    fun AppCompatSeekBar.bindSeekBar(frame: AppCompatEditText, channel: ChannelListener) =
        this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The text field mirrors every change, but the view model hears only user drags, so
            // setting progress from code never feeds back into it.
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
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        R.id.menu_save_color -> {
                // Stamp the save time on the view model before launching the save.
                viewModel.date.value = Calendar.getInstance().time
                viewModel.viewModelScope.launch { SaveColorToDatabaseCoroutine(viewModel) }
                viewModel.busy.value = true
            false
        }
        else -> false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
    }
}
