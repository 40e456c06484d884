package app.flip.coroutine

import app.contacts.Coin
import app.history4.CoinHistory
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun CoinFlipperViewModel.onFlip(flip: Coin.Face){
    // -1 means no history entry has been stored for this session yet
    if(historyId == -1L) {
        flipper = CoinHistory(
            date.value!!,
            arrayListOf(flip),
            colorRND.nextColor()
        )
        // The returned row id is kept in historyId, so later flips in this session update this
        // same entry.
        historyId = dao.insertCoin(flipper)
    }
    else{
        val saved = dao.getByUid(historyId)
        if (saved != null) {
            saved.coinList.add(flip)
            saved.generationTime = date.value!!
            flipper = saved
            dao.updateCoin(saved)
        }
        else {
            flipper = CoinHistory(
                date.value!!,
                flipper.coinList,
                flipper.backgroundColor
            )
            flipper.coinList.add(flip)
            historyId = dao.insertCoin(flipper)
        }
    }
}

/**
 * Entry point for Java callers (CoinFlipperFragment): runs [onFlip] in the view model's scope.
 */
fun launchOnFlip(viewModel: CoinFlipperViewModel, flip: Coin.Face) =
    viewModel.viewModelScope.launch { viewModel.onFlip(flip) }
