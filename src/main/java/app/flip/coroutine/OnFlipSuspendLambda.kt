package app.flip.coroutine

import app.contacts.Coin
import app.history4.CoinHistory
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel

suspend fun CoinFlipperViewModel.onFlip(flip: Coin.Face){
    // -1 means no history entry has been stored for this session yet
    if(startTime == -1L) {
        coinHistory = CoinHistory(
            date.value!!,
            arrayListOf(flip),
            colorRND.randomColor()
        )
        // The returned row id is kept in startTime, so later flips in this session update this
        // same entry.
        startTime = dao.insertCoin(coinHistory)
    }
    else{
        val saved = dao.getByUid(startTime)
        if (saved != null) {
            saved.coinList.add(flip)
            saved.generationTime = date.value!!
            coinHistory = saved
            dao.updateCoin(saved)
        }
        else {
            coinHistory = CoinHistory(
                date.value!!,
                coinHistory.coinList,
                coinHistory.backgroundColor
            )
            coinHistory.coinList.add(flip)
            startTime = dao.insertCoin(coinHistory)
        }
    }
}
