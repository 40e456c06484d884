/*
 * Turns sensor events into a shake callback. Each event adds the change in magnitude of its three
 * values to a decaying sum. When the sum exceeds 12, a hit is counted unless it comes within 500
 * ms of the last hit, and the count restarts after a gap of more than 3000 ms. The third counted
 * hit invokes onShakeListener and resets the count. The class does not register itself with
 * sensorManager.
 */
package app.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(context: Context) : SensorEventListener {

    private var previousMagnitude = 0f

    private var filteredDelta = 0f

    var sensorManager: SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?



    private var shakeCount = 0
    private var lastShakeTime = 0L

    private var lastMagnitude = 0f

    var onShakeListener: (() -> Unit)? = null

    init {
        lastMagnitude = SensorManager.GRAVITY_EARTH
        previousMagnitude = SensorManager.GRAVITY_EARTH
        filteredDelta = 10f

    }

    override fun onSensorChanged(sensor: SensorEvent) {

        val (x, y, z) = sensor.values

        previousMagnitude = lastMagnitude

        lastMagnitude = sqrt((x * x + y * y + z * z).toDouble()).toFloat()



        // Smoothed change in acceleration magnitude
        val rawDelta = lastMagnitude - previousMagnitude
        // Keeps 90% of the old value: a value of 10 plus a rise of 5 gives 14, above the
        // threshold.
        filteredDelta = 0.9f * filteredDelta + rawDelta

        if (filteredDelta > 12) {

            val now = System.currentTimeMillis()

            if (now - lastShakeTime < 500) return

            if (now - lastShakeTime > 3000) {
                shakeCount = 0
            }
            lastShakeTime = now
            shakeCount++

            if (shakeCount > 2) {
                shakeCount = 0
                onShakeListener?.invoke()
            }
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
