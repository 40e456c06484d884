package com.zenreza.android.randomgenerator.viewmodel.magic_ball

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.color.ColorRandomizer
import app.history3.BridaRexHistoryDao
import app.history4.BridaRexHistory
import app.utils.SingleEvent
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * State of the magic ball: the question typed by the user and the last prediction. Each
 * [generate] picks a prediction at random and saves question and prediction to history.
 */
class BridaRexViewModel(
    application: Application,
    val dao: BridaRexHistoryDao,
    val colorRND: ColorRandomizer,
) : AndroidViewModel(application) {

    /** Written by BridaRexTextWatcher on every edit of the question field. */
    @JvmField
    val question = MutableLiveData("")

    private val _prediction = SingleEvent<String>()

    /**
     * Each new prediction, handed on once: a rebuilt screen does not play it again, since the
     * system restores its dialog. Observed by the fragment.
     */
    val prediction: LiveData<String> get() = _prediction

    fun generate() {
        val answer = PREDICTIONS.random()
        _prediction.value = answer
        val history = BridaRexHistory(
            Calendar.getInstance().time,
            question.value ?: "",
            answer,
            colorRND.nextColor(),
        )
        viewModelScope.launch { dao.insertItem(history) }
    }

    companion object {
        /** The ball's answers: ten positive, five non-committal and five negative. */
        @JvmField
        val PREDICTIONS = listOf(
            "It is certain",
            "It is decidedly so",
            "Without a doubt",
            "Yes, definitely",
            "You may rely on it",
            "As I see it, yes",
            "Most likely",
            "Outlook good",
            "Yes",
            "Signs point to yes",
            "Reply hazy, try again",
            "Ask again later",
            "Better not tell you now",
            "Cannot predict now",
            "Concentrate and ask again",
            "Don't count on it",
            "My reply is no",
            "My sources say no",
            "Outlook not so good",
            "Very doubtful",
        )
    }
}
