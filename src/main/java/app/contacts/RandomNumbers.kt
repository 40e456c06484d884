/*
 * Produces random longs from SecureRandom, optionally limited to the inclusive range min..max with
 * the numbers in excludeList skipped. A range applies only when both bounds are given.
 * generateList calls generate repeatedly. For unique lists it adds each result to the exclusion
 * set it passes on, so generate cannot repeat a value.
 */
package app.contacts

import java.security.SecureRandom

class RandomNumbers {

    companion object {
        @JvmOverloads
        fun generate (min: Long? = null, max: Long? = null, excludeList: Set<Long> = mutableSetOf()): Long {
            if (min == null || max == null) {
                return nextRandomLong()
            }
            val filteredNumberList = excludeList.filter { min <= it && it <= max }.sorted()
            if (max - min + 1 - filteredNumberList.size == 0L) {
                throw RangeExhaustedException("Min: $min, max: $max, excludeList: $filteredNumberList")
            }
            // The offset falls among the allowed slots only, and the loop below maps it onto a
            // real value. Example: min 1, max 5, excluded {2,4} gives 3 slots; offset 2 starts at
            // 3, passes 2 to reach 4, then passes 4 to reach 5.
            val inAvailableRange = Math.abs(nextRandomLong()) % (max - min + 1 - filteredNumberList.size)
            var preliminaryNumber = min + inAvailableRange
            // Shift the candidate past every excluded number at or below it
            for (item in filteredNumberList) {
                // Sorting is needed because one shift can carry the candidate onto the next
                // excluded value, which must then be passed too.
                if (preliminaryNumber >= item) preliminaryNumber++ else break
            }
            return preliminaryNumber
        }

        @JvmOverloads
        fun generateList(amount: Int, isUnique: Boolean = false, min: Long? = null, max: Long? = null,
                         excludeList: Set<Long> = mutableSetOf()): List<Long> {
            if (isUnique.not()) {
                return List(amount) { generate(min, max, excludeList) }
            }
            var uniqueAmount = amount
            if (min != null && max != null) {
                // A unique list cannot be longer than the range, so the requested amount is capped
                // at its size.
                uniqueAmount = minOf(uniqueAmount.toLong(), maxOf(min, max) - minOf(min, max) + 1).toInt()
            }
            val generatedAndExcludedNumberList = excludeList.toMutableSet()
            val generatedNumberSet: MutableSet<Long> = mutableSetOf()
            while (generatedNumberSet.size < uniqueAmount) {
                val newlyGeneratedNumber = generate(min, max, generatedAndExcludedNumberList)
                generatedNumberSet += newlyGeneratedNumber
                generatedAndExcludedNumberList += newlyGeneratedNumber
                // Stops once every number in the range is generated or excluded, so generate is
                // never called on an exhausted range.
                if (min != null && max != null && max - min + 1 - generatedAndExcludedNumberList.filter
                            { min <= it && it <= max }.size == 0L) {
                    break
                }
            }
            return generatedNumberSet.toList()
        }

        fun nextRandomLong(): Long {
            return SecureRandom().nextLong()
        }

        /** Thrown when every number between min and max is excluded. */
        class RangeExhaustedException(message: String) : Exception(message)
    }
}
