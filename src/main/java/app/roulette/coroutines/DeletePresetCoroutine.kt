package app.roulette.coroutines

import com.zenreza.android.randomgenerator.viewmodel.roulette.RoulettePresetsViewModel

suspend fun RoulettePresetsViewModel.deleteById(id: Long) {
    // Suspends until the DAO deletes the row with this id.
    dao.deleteById(id)
}
