/*
 * Builds the password screen from its data binding and wires each button and layout to a
 * PasswordClickListener carrying one action. The listeners read the checkboxes, the view model and
 * the two sound ids through the public properties here. The sound ids stay -1 until onViewCreated
 * loads them, which runs after onCreateView has attached the listeners. Copying is split in two:
 * the COPY listener writes to passwordEvent, and the observer registered here puts that value on
 * the clipboard.
 */
package app.ui.password

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.RandomPasswordBinding
import app.dialogs.TextViewFactory
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel

class PasswordFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
    * Binding for the Random Password Fragment.
    */
    lateinit var binding: RandomPasswordBinding

    /**
     * Scoped to the fragment, so the password and length survive recreation of the view.
     */
    val viewModel: RandomPasswordViewModel by viewModels()

    /**
     * Holds -1 until onViewCreated loads the sound, and the GENERATE listener plays whatever id is
     * stored at click time.
     */
    var generateSoundId: Int = -1

    var clearSoundId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RandomPasswordBinding
            .inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying observation to the view's lifecycle stops binding updates once the view is
        // destroyed, even while the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner

        // The manager is captured by the passwordEvent observer below, which is the only place
        // here that writes to the clipboard.
        val clipboard = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE) as ClipboardManager

        val animationIn = AnimationUtils.loadAnimation(requireContext(),
            R.anim.slide_in_top)

        val animationOut = AnimationUtils.loadAnimation(requireContext(),
            R.anim.slide_out_bottom)

        with (binding) {
            with (passwordSwitcher) {
                inAnimation = animationIn
                outAnimation = animationOut
                // The factory supplies the views the switcher alternates between, and the two
                // animations run on each change of shown text.
                setFactory(TextViewFactory(
                this@PasswordFragment))
            }
            with (buttonClear) {
                this.setOnClickListener(PasswordClickListener(
                    fragment = this@PasswordFragment,
                    action = PasswordClickListener.Action.CLEAR))
            }
            with (buttonCopy) {
                this.setOnClickListener(PasswordClickListener(
                    fragment = this@PasswordFragment,
                    action = PasswordClickListener.Action.COPY))
            }
            with (buttonGenerate) {
                this.setOnClickListener(PasswordClickListener(
                    fragment = this@PasswordFragment,
                    action = PasswordClickListener.Action.GENERATE))
            }
            // Progress is set before the change listener is attached, so this initial value never
            // reaches PasswordLengthListener.
            lengthSeekBar.progress = this@PasswordFragment.viewModel.passwordLength.value!!
            lengthSeekBar.setOnSeekBarChangeListener(PasswordLengthListener(fragment = this@PasswordFragment))
            // The four layouts map to checkbox clicks through the listener: the length layout
            // toggles lowercase, options toggles uppercase, exclude toggles symbols and characters
            // toggles numbers.
            layoutPasswordLength.setOnClickListener(PasswordClickListener(
                    fragment = this@PasswordFragment,
                    action = PasswordClickListener.Action.CHANGE_OPTIONS))
            layoutOptions.setOnClickListener(PasswordClickListener(
                    fragment = this@PasswordFragment,
                    action = PasswordClickListener.Action.GO_ACTIVITY_EXCLUDE))
            layoutExclude.setOnClickListener(PasswordClickListener(
                    fragment = this@PasswordFragment,
                    action = PasswordClickListener.Action.TOGGLE))
            layoutCharacters.setOnClickListener(PasswordClickListener(
                    fragment = this@PasswordFragment,
                    action = PasswordClickListener.Action.GO_ACTIVITY_CHARACTERS))
        }

        // Every value written is copied, including a repeat of the same password. A recreated view
        // does not receive the last value again, as passwordEvent delivers each value once.
        viewModel.passwordEvent.observe(viewLifecycleOwner,
            object: Observer<String> {
                override fun onChanged(password: String) {
                    // The clip is labelled "password" and holds the value exactly as it was
                    // written to passwordEvent.
                    clipboard.setPrimaryClip(ClipData.newPlainText("password", password))
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sounds are loaded again each time the view is created, and the new ids replace the
        // previous ones.
        generateSoundId = (soundHolder.soundPool as SoundPool)
            .load(requireContext(), R.raw.generate_password, 0)
        clearSoundId = (soundHolder.soundPool as SoundPool)
            .load(requireContext(), R.raw.clear, 0)
    }

    override fun isAdEnabled(): Boolean {
        return true
    }
}
