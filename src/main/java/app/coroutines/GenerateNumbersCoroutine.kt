package app.coroutines

import app.history4.NumberHistory
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel

suspend fun runGenerateNumbers(
    model: RandomNumberViewModel,
) {
    // Every field must be set beforehand. Each non-null assertion throws if its LiveData is still
    // empty.
    val numbers = model.numbers.value!!
    val lastTextUpdate = model.lastUpdated.value!!
    val minValue = model.minValue.value!!
    val maxValue = model.maxValue.value!!
    val hexValue = model.colorRnd.randomColor()
    model.numberHistory =
        NumberHistory(
            numbers,
            lastTextUpdate,
            minValue,
            maxValue,
            hexValue,
        )
    val idPair = model.dao.insert(model.numberHistory)
    model.lastNumber = idPair
}
