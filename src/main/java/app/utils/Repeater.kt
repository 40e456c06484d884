/*
 * Calls a callback repeatedly in a coroutine, shortening the pause each round so the calls speed
 * up, until stopped.
 */
package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class Repeater(
        private val scope: CoroutineScope,
        private val callback: () -> Unit
) {
    private var running = false
    /**
     * Delays are in milliseconds: the first pause is 180, each later one is 5 shorter, and the 20
     * floor is reached after 32 rounds.
     */
    private var initialDelay = 180L
    private var minDelay = 20L
    private var delayStep = 5L
    private var currentDelay = 180L
    private var job: Job? = null

    fun startRepeater() {
        // Cancels any earlier run so that only one loop calls back; currentDelay is not reset
        // here, only by stopRepeater.
        job?.cancel()
        running = true
        job = scope.launch {
            callback()
            delay(currentDelay)
            while (true) {
                currentDelay = max(currentDelay - delayStep, minDelay)
                if (running) {
                    callback()
                    delay(currentDelay)
                } else {
                    break
                }
            }
        }
    }

    fun stopRepeater() {
        // The loop notices this only after its current delay ends, then exits without another
        // callback.
        running = false
        currentDelay = initialDelay
    }
}
