package app.roulette.coroutines

import androidx.lifecycle.viewModelScope
import com.zenreza.android.randomgenerator.viewmodel.roulette.RoulettePresetsViewModel
import kotlinx.coroutines.launch

suspend fun RoulettePresetsViewModel.deleteById(id: Long) {
    // Suspends until the DAO deletes the row with this id.
    dao.deleteByUid(id)
}

/**
 * Entry point for Java callers (RoulettePresetsFragment): runs [deleteById] in the view model's
 * scope.
 */
fun launchDeleteById(viewModel: RoulettePresetsViewModel, id: Long) =
    viewModel.viewModelScope.launch { viewModel.deleteById(id) }
