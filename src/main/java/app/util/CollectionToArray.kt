/*
 * Copies a collection's elements into arrays, using the reported size only as a first guess.
 * Iteration continues while the iterator has items, growing the array by about half when it is
 * full and trimming it when iteration ends early.
 */
package app.util

/** Returned for empty collections. */
@JvmField
val EMPTY_ARRAY : Array<Any?> = arrayOf()

fun Collection<*>.toArray() : Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val it = this.iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var idx = 0
    var array = Array<Any?>(size) { _ -> null };
    while (true) {
        array[idx++] = it.next()
        if (idx >= array.size) {
            if (!it.hasNext()) {
                return array
            }
            // Grows by about 1.5 times, so idx 10 gives (31 ushr 1) = 15. If the multiply
            // overflows, the capacity is clamped near Int.MAX_VALUE.
            var newCapacity = (idx * 3 + 1) ushr 1
            if (newCapacity <= idx) {
                // integer overflow
                if (idx >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            array = array.copyOf(newCapacity)
        } else if (!it.hasNext()) {
            return array.copyOf(idx)
        }
    }
}

fun Collection<*>.toArrayInto(srcArray: Array<Any?>) : Array<Any?> {
    var a = srcArray
    var idx = 0
    val size = this.size
    when (size) {
        // An empty collection writes null into slot 0 of a non-empty given array and returns that
        // array.
        0 -> if (a.size > 0) a[0] = null
        else -> {
            val it = this.iterator()
            if (!it.hasNext()) {
                if (a.size > 0) a[0] = null
            } else {
                val srcCapacity = a.size
                if (size > srcCapacity) {
                    // allocate a new array of the same component type
                    val clazz = a::class.java.componentType
                    // Reflection keeps the caller's element type, so a String array input yields a
                    // String array.
                    a = java.lang.reflect.Array.newInstance(clazz, size) as Array<Any?>
                }
                while (true) {
                    a[idx++] = it.next()
                    if (idx >= a.size) {
                        if (!it.hasNext()) return a
                        var newCapacity = (idx * 3 + 1) ushr 1
                        if (newCapacity <= idx) {
                            // integer overflow
                            if (idx >= Int.MAX_VALUE - 2)
                                throw OutOfMemoryError()
                            newCapacity = Int.MAX_VALUE - 2
                        }
                        a = a.copyOf(newCapacity)
                    } else if (!it.hasNext()) {
                        // When the elements fit in the caller's array, the slot after the last one
                        // is set to null and that same array is returned. A grown array is trimmed
                        // to the element count instead.
                        return if (a === srcArray) {
                            srcArray[idx] = null
                            return srcArray
                        } else a.copyOf(idx)
                    }
                }
            }
        }
    }
    return a
}
