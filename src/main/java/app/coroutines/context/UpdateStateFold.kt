/*
 * Applies each thread context element of a context in fold order. At the state's current index it
 * stores the element and the old value its update returned, so restoreThreadContext can undo them
 * in reverse.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object UpdateStateFold : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        // The fold's initial value must be a ThreadState, as updateThreadContext supplies; the
        // cast throws otherwise.
        state as ThreadState
        return if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            val index = state.index
            state.values[index] = oldValue
            state.index = index + 1
            state.elements[index] = element as ThreadContextElement<Any?>
            state
        } else {
            state
        }
    }
}
