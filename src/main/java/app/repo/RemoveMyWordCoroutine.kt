package app.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until deleteById finishes on the IO dispatcher, returning its result.
 */
suspend fun MyWordRepo.removeMyWord(id: Long) =
    withContext(Dispatchers.IO) { primaryRepository.deleteById(id) }
