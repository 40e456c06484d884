/*
 * Saves and restores thread-local state for the thread context elements of a coroutine context.
 * updateThreadContext applies them and returns a token: noThreadElements, one element's old value,
 * or a ThreadState holding several. That token must go back to restoreThreadContext with the same
 * context to undo the changes.
 */
package app.coroutines.context

import app.internal.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Elements are restored in the reverse order of their update
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // Any other token came from the single-element case, so the context's one element is found
    // again to restore it.
    @Suppress("UNCHECKED_CAST")
    val element = context.fold(null, FindElementFold) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // Either the number of thread context elements or the only such element
    val countOrElement = oldState ?: context.fold(0, CountElementsFold)!!
    @Suppress("UNCHECKED_CAST")
    return when {
        countOrElement === 0 -> noThreadElements
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), UpdateStateFold)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
