/*
 * Launching it gives a coroutine that completes at once, because invoke does no work, never
 * suspends and does not use its scope.
 */
package app.listeners

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background block the splash screen launches at start. The App class has already set up
 * everything the first screen needs (ads, Realm configuration, preferences), so nothing is left
 * to do here.
 */
class SplashStartupJob(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
