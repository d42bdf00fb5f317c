package app.coroutine2

import app.common.ResultChecks
import ic.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SingleArgCoroutineWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Continuation<Any?>) -> Any?
) : c_2(completion, context) {
    var state = 0
    public override fun j(result: Any?): Any? {
        when (state) {
            0 -> {
                // Advanced before block runs, so block is invoked at most once even if it throws.
                state = 1
                ResultChecks.throwOnFailure(result)
                return block(this)
            }

            // A second call checks its result and returns it unchanged; any later call throws.
            1 -> {
                state = 2
                ResultChecks.throwOnFailure(result)
                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
