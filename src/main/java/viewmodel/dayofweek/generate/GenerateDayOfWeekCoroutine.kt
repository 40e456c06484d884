package viewmodel.dayofweek.generate

import app.history4.DayOfWeekHistory
import com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel

suspend fun generateDayOfWeek(viewModel: RandomDayOfWeekViewModel) {
    val itemBackgroundColor = viewModel.colorGenerator.nextColor()
    // Both values must be set. A null one throws before the insert.
    val itemDayName = viewModel.dayName.value!!
    val itemDate = viewModel.date.value!!

    val dayOfWeekHistory = DayOfWeekHistory(
        itemDayName,
        itemDate,
        itemBackgroundColor
    )

    viewModel.dao.insert(dayOfWeekHistory)
}
