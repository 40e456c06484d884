package v4

import com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel
import java.util.Calendar
import app.history4.TimeHistory

class GenerateTimeCoroutine(private val viewModel: RandomTimeViewModel) {

    suspend operator fun invoke() {
        val time = Calendar.getInstance().time
        val randomColor = viewModel.colorRandomizer.nextColor()
        // A null format throws NullPointerException before any history item is inserted.
        val history = TimeHistory(time, viewModel.timeFormat.nextFormat()!!, randomColor)
        viewModel.dao.insertItem(history)
    }
}
