package app.flip.coroutine

import app.history4.CoinHistory
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel

suspend fun MultipleCoinFlipperViewModel.generate() {
    dao.insertCoin(
        CoinHistory(
            date.value!!,
            ArrayList(flips.value!!),
            colorRND.randomColor()
        )
    )
}
