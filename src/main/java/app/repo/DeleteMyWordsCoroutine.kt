package app.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs deleteAll on the IO dispatcher so the caller's thread is never blocked.
 */
suspend fun MyWordRepo.deleteMyWords() =
    withContext(Dispatchers.IO) { primaryRepository.deleteAll() }
