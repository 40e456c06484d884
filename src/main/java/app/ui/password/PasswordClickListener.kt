/*
 * Handles every click on the password screen, with one listener instance per control and the
 * Action given at construction choosing the branch in onClick. GENERATE reads the four checkbox
 * states and the length from the fragment's view model, then builds and shuffles a password with
 * this listener's SecureRandom. It publishes the result through the view model's LiveData and
 * stores it in history on the view model's scope. COPY logs an analytics event and hands a
 * non-empty password to passwordEvent, which the fragment turns into a clipboard copy. Each of the
 * last four actions forwards to a click on one checkbox.
 */
package app.ui.password

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.characters.CharacterSets
import app.history4.PasswordHistory
import com.zenreza.android.randomgenerator.R
import com.zenreza.android.randomgenerator.activity.RandomModeActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import java.security.SecureRandom
import java.util.Calendar
import java.util.Collections

class PasswordClickListener(
    private val fragment: PasswordFragment,
    private val action: Action
) : View.OnClickListener {

    /**
     * One generator per listener serves both the character picks and the shuffle, and only the
     * GENERATE branch draws from it.
     */
    private val random = SecureRandom()

    /**
     * Each value selects one branch of onClick, and each of the last four does no more than call
     * performClick on one checkbox.
     */
    enum class Action {
        COPY, CLEAR, GENERATE, GO_ACTIVITY_CHARACTERS, CHANGE_OPTIONS, GO_ACTIVITY_EXCLUDE, TOGGLE
    }

    override fun onClick(view: View) {
        when (action) {
            Action.CLEAR -> {
                fragment.viewModel.password.value = ""
                fragment.soundHolder
                    .play(fragment.clearSoundId)
            }
            Action.COPY -> {
                val context = fragment.requireContext()
                val mode = RandomModeActivity.RandomMode.RANDOM_PASSWORD.toString()
                val analytics = FirebaseAnalytics.getInstance(context)
                val eventName = context.getString(R.string.firebase_log_event_generating_value)
                val bundle = Bundle()
                bundle.putString(context.getString(R.string.firebase_log_generating_value), mode)
                // The event is logged on every press, even when there is no password to copy.
                analytics.logEvent(eventName, bundle)
                val password = fragment.viewModel.password.value!!
                // An empty password, such as the one CLEAR leaves, is not sent, so the clipboard
                // keeps its old content.
                if (password.isNotEmpty()) {
                    fragment.viewModel.passwordEvent
                        .value = password
                }
            }
            Action.GENERATE -> {
                fragment.apply {
                    val checkUppercase = binding.checkBoxUppercase.isChecked
                    val checkSymbols = binding.checkBoxSymbols.isChecked
                    val checkLowercase = binding.checkBoxLowercase.isChecked
                    val checkNumbers = binding.checkBoxNumbers.isChecked
                    // With no set chosen there is no alphabet to draw from, so an error dialog is
                    // shown instead.
                    if (!checkUppercase && !checkSymbols && !checkLowercase && !checkNumbers) {
                        val alertDialog = AlertDialog.Builder(requireContext())
                        alertDialog.setTitle(R.string.dialog_error_title)
                        alertDialog.setMessage(getString(R.string.dialog_no_password_filters))
                        alertDialog.setPositiveButton(R.string.dialog_button_ok, OkListener)
                        alertDialog.show()
                        // This return leaves onClick itself, not only the inline apply block, so
                        // neither the password nor the sound changes.
                        return
                    }
                    val model = viewModel
                    // One timestamp feeds both lastUpdated and the history row, so the two always
                    // agree.
                    val time = Calendar.getInstance().time
                    val length = model.passwordLength.value!!
                    val numbers = CharacterSets.NUMBERS.trim()
                    val password = StringBuilder()
                    val alphabetBuilder = StringBuilder()
                    CharacterSets.appendIfChecked(checkUppercase, alphabetBuilder, CharacterSets.UPPERCASE, password)
                    CharacterSets.appendIfChecked(checkSymbols, alphabetBuilder, CharacterSets.SYMBOLS, password)
                    CharacterSets.appendIfChecked(checkLowercase, alphabetBuilder, CharacterSets.LOWERCASE, password)
                    CharacterSets.appendIfChecked(checkNumbers, alphabetBuilder, numbers, password)
                    val alphabet = alphabetBuilder.toString()
                    val alphabetLength = alphabet.length
                    // Fill the remaining length with random characters from the selected sets
                    for (i in password.length until length) {
                        // Starting at password.length counts whatever appendIfChecked already put
                        // into password toward the length. With 2 characters there and length 12,
                        // i runs from 2 to 11 and 10 picks are appended; if password already
                        // reaches the length, none are.
                        password.append(
                            alphabet[random.nextInt(alphabetLength)]
                        )
                    }
                    val characters = password.toMutableList()
                    // The characters added before the loop follow the fixed uppercase, symbols,
                    // lowercase, numbers call order, so shuffling moves them to random positions.
                    Collections.shuffle(characters, random)
                    val passwordString = characters.joinToString("")
                    model.lastUpdated.value = time
                    model.password.value = passwordString
                    // The history insert runs after the LiveData values are set, and
                    // viewModelScope cancels it if the view model is cleared first.
                    model.viewModelScope.launch {
                        model.dao.insert(PasswordHistory(time, passwordString, model.colorRnd.nextColor()))
                    }
                }
                fragment.soundHolder.play(fragment.generateSoundId)
            }
            Action.GO_ACTIVITY_CHARACTERS -> {
                fragment.binding.checkBoxNumbers.performClick()
            }
            Action.CHANGE_OPTIONS -> {
                fragment.binding.checkBoxLowercase.performClick()
            }
            Action.GO_ACTIVITY_EXCLUDE -> {
                fragment.binding.checkBoxUppercase.performClick()
            }
            Action.TOGGLE -> {
                fragment.binding.checkBoxSymbols.performClick()
            }
        }
    }
}
