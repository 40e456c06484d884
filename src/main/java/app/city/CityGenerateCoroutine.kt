package app.city

import app.history4.CityHistory
import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel

class CityGenerateCoroutine(private val model: RandomCityViewModel) {
    /**
     * Each !! throws NullPointerException if that LiveData holds no value yet.
     */
    suspend fun generate() {
        model.dao.insert(
            CityHistory(
                randomColor = model.colorRND.nextColor(),
                stateName = model.stateName.value!!,
                cityName = model.cityName.value!!,
                date = model.date.value!!
            )
        )
    }
}
