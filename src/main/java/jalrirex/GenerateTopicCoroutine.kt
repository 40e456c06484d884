package jalrirex

import app.history4.JalriRexHistory
import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel

suspend fun RandomJalriRexViewModel.generateTopicCoroutine() {
    // Callers must set topic and date first; `!!` throws NullPointerException on null.
    val history = JalriRexHistory(
        colorRND = colorRND.nextColor(),
        topic = topic.value!!,
        date = date.value!!
    )
    dao.insertTopic(history)
}
