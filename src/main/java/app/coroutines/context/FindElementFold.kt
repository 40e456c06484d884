/*
 * Folds over a context to find its first thread context element in fold order, keeping it once
 * found and yielding null if there is none.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object FindElementFold : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(found: Any?, element: CoroutineContext.Element): Any?  {
        return found ?: (element as? ThreadContextElement<*>)
    }
}
