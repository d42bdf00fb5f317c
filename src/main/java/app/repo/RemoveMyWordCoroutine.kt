package app.repo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until deleteById finishes on the IO dispatcher, returning its result.
 */
suspend fun BackupDualRepository.removeMyWord(id: Long) =
    withContext(Dispatchers.IO) { myWordDao.deleteById(id) }

/**
 * The launch block that callers start in the repository's scope; it runs removeMyWord.
 */
class RemoveMyWordCoroutine(private val repository: BackupDualRepository, private val id: Long, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.removeMyWord(id)
}
