package app.repo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs deleteAll on the IO dispatcher so the caller's thread is never blocked.
 */
suspend fun BackupDualRepository.deleteMyWords() =
    withContext(Dispatchers.IO) { myWordDao.deleteAll() }

/**
 * The launch block that callers start in the repository's scope; it runs deleteMyWords.
 */
class DeleteMyWordsCoroutine(private val repository: BackupDualRepository, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.deleteMyWords()
}
