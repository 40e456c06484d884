/*
 * Folds over a coroutine context to count its thread context elements, giving updateThreadContext
 * its starting count or single element.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object CountElementsFold : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any?  {
        if (element is ThreadContextElement<*>) {
            // Starting from 0, the first element returns itself; the second sees a non-Int, treats
            // it as 1, returns 2; a third returns 3.
            val count = countOrElement as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return countOrElement
    }
}
