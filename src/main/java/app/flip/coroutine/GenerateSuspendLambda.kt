package app.flip.coroutine

import app.history4.CoinHistory
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun MultipleCoinFlipperViewModel.generate() {
    dao.insertCoin(
        CoinHistory(
            date.value!!,
            ArrayList(flips.value!!),
            colorRND.nextColor()
        )
    )
}

/**
 * Entry point for Java callers (CoinFlipClickListener): runs [generate] in the view model's scope.
 */
fun launchGenerate(viewModel: MultipleCoinFlipperViewModel) =
    viewModel.viewModelScope.launch { viewModel.generate() }
