/*
 * A one-shot continuation that, on its first resume, calls block with receiver and itself, then on
 * its second resume returns that resume's value. Its base carries no context of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

class ReceiverCoroutine(val block: (Any?, Continuation<Any?>) -> Any?, val receiver: Any?, completion: Continuation<Any?>) :
    RestrictedContinuationImpl(completion) {
    var state = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If block suspends, the later resume arrives in state 1; a failed result is rethrown at
        // either step, and a third resume throws.
        when (state) {
            0 -> {
                state = 1
                result.throwOnFailure()
                return block(receiver, this)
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
