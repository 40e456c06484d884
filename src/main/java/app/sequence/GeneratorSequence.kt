/*
 * Produces a lazy sequence that starts from seed and passes each value to nextFunction, ending at
 * the first null. Every iterator calls seed afresh.
 */
package app.sequence

internal class GeneratorSequence<T:Any>(
        private val seed:() -> T?, private val nextFunction:(T) -> T?
) : Sequence<T> {
    override fun iterator():Iterator<T> = object : Iterator<T> {
        var nextValue:T? = null
        // -2: not started, -1: value consumed, 0: exhausted, 1: value ready
        var nextState:Int = -2

        private fun calculateNext() {
            nextValue = if(nextState == -2) seed() else nextFunction(nextValue!!)
            nextState = if(nextValue==null) 0 else 1
        }

        override fun next():T {
            if(nextState < 0) calculateNext()
            if(nextState == 0) throw NoSuchElementException()
            val result = nextValue as T
            nextState = -1
            return result
        }

        // Repeated hasNext calls don't advance the sequence, because the computed value is cached
        // until next consumes it.
        override fun hasNext():Boolean {
            if(nextState < 0) calculateNext()
            return nextState==1
        }
    }
}
