@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package coroutines

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.IncompleteStateBox
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Delays coroutine for a given time without blocking a thread and resumes it after a specified time.
 * This suspending function is cancellable.
 *
 * This function delegates to [Delay.scheduleResumeAfterDelay] if the context [ContinuationInterceptor] implements it,
 * otherwise to [DefaultDelay].
 * If [timeMillis] &le; `0`, it returns immediately.
 *
 * @param timeMillis time in milliseconds to wait.
 */
suspend fun delay(timeMillis: Long) {
    // Non-positive times return without suspending, so no cancellation check happens here.
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            (cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay).scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Runs [block] in this coroutine without dispatching and returns its result, or [COROUTINE_SUSPENDED]
 * if it suspended or the coroutine still waits for its children.
 */
internal fun <R, T> ScopeCoroutine<T>.runUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    var result: Any? =
            try {
                // Starts block on the current thread, bypassing the dispatcher, with this
                // coroutine as its completion.
                block.startCoroutineUninterceptedOrReturn(receiver, this)
            } catch (e: Throwable) {
                // A synchronous throw is wrapped so that it completes the coroutine through the
                // same path as a normal result.
                CompletedExceptionally(e)
            }
    // The block suspended, so its result will later complete this coroutine.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    result = makeCompletingOnce(result)
    // Still waiting for children, so the final result is delivered later.
    if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // The coroutine finished with a failure, which is rethrown to the caller.
    if (result is CompletedExceptionally) throw result.cause
    // A boxed incomplete state is unwrapped to the value it holds.
    return if (result is IncompleteStateBox) result.state else result
}
