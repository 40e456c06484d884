/*
 * Works as a suspending block for a coroutine launch, inserting one city history entry built from
 * a fresh color and the view model's current city, state and date.
 */
package app.city

import app.history4.CityHistory
import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CityGenerateCoroutine(private val model: RandomCityViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = generate()

    suspend fun generate() {
        // Throws before inserting if any of the three values is null.
        model.dao.insert(
            CityHistory(
                model.colorRND.nextColor(),
                model.cityName.value!!,
                model.stateName.value!!,
                model.date.value!!
            )
        )
    }
}
