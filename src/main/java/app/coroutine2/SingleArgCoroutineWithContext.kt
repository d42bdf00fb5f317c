/*
 * Runs the same two-step state machine as the context-free single-argument variant, but on
 * ContinuationImpl with the given context. That context, including any interceptor in it, governs
 * how it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SingleArgCoroutineWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Continuation<Any?>) -> Any?
) : ContinuationImpl(completion, context) {
    var state = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // State 0 calls block with this continuation; if it suspends, the next resume returns its
        // value, failures are rethrown and a third resume throws.
        when (state) {
            0 -> {
                state = 1
                result.throwOnFailure()
                return block(this)
            }

            1 -> {
                state = 2
                result.throwOnFailure()
                return result.getOrNull()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
