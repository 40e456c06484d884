/*
 * Loads named colors from a string-array resource, each entry a JSON object with "name" and "hex"
 * fields, and finds the name nearest to a given color. The constructor parses every entry once.
 * findClosestName then scans all entries and scores each by the sum of its absolute red, green and
 * blue differences from the input.
 */
package app.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.zenreza.android.randomgenerator.R
import org.json.JSONObject
import kotlin.math.abs

class ColorMatcher(val context: Context) {

    data class ColorData(val name: String, val hexColor: String)

    private val colors = mutableListOf<ColorData>()

    init {

        val colorList = context.resources.getStringArray(R.array.color_list)

        colorList.forEach {

            val json = JSONObject(it)
            colors.add(ColorData(
                json.get("name") as String,
                json.get("hex") as String
            ))
        }
    }

    fun findClosestName(@ColorInt inputColor: Int) : String {

        var minDistance = Int.MAX_VALUE

        lateinit var closestColor: ColorData

        colors.forEach {

            val targetColor = Color.parseColor(it.hexColor)

            // Sum of absolute RGB channel differences
            val distance = abs(Color.red(targetColor) - Color.red(inputColor)) +
                    abs(Color.green(targetColor) - Color.green(inputColor)) +
                    abs(Color.blue(targetColor) - Color.blue(inputColor))

            // Strict less-than keeps the earliest entry on ties. For example, input 0x808080
            // against 0x8A7F80 scores 10+1+0=11.
            if (distance < minDistance) {
                minDistance = distance
                closestColor = it
            }

        }

        // With an empty list, closestColor is never assigned, so reading it throws.
        return closestColor.name

    }



}
