/*
 * Lazily splits a CharSequence into the index ranges lying between matches from nextMatch, which
 * returns a match's start index and length, or null. The iterator computes one range ahead and
 * caches it for hasNext and next. It ends with the remainder after the last match, or after limit
 * ranges.
 */
package app.text

class MatchRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for not computed, 0 for no more items, 1 for computed
        var nextRange: IntRange? = null
        var currentStartIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = currentStartIndex
        var counter = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextRange = null
                nextState = 0
            } else {
                // A limit of zero or less means unlimited, and counter is only incremented when
                // limit is positive. With limit 2, the second call yields the whole rest. A search
                // index past the end also yields the rest.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextRange = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextRange = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // Example: for "a,b" the match (1,1) gives 0..0, the search resumes at 2,
                        // and a null match then gives 2..2.
                        nextRange = currentStartIndex until index
                        currentStartIndex = index + length
                        // A zero-length match moves the search forward by one, so the same
                        // position is not matched forever.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextRange!!
            // Clean next to avoid keeping reference on yielded instance
            nextRange = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
