/*
 * Stores a search string in word history on the IO dispatcher, and wraps that call in a suspend
 * lambda object that a scope can launch.
 */
package app.repo

import kotlin.coroutines.Continuation
import com.us.easyenglish.room.entities.WordHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackupDualRepository.saveToHistory(search: String) {
    // The function returns Unit, so whatever insert returns is discarded.
    return withContext(Dispatchers.IO) {
        // The timestamp is taken when the block runs, in epoch milliseconds.
        val wo = WordHistory(search, System.currentTimeMillis())
        wordHistoryDao.insert(wo)
    }
}

/**
 * The launch block that callers start in the repository's scope; it runs saveToHistory.
 */
class SaveToHistoryCoroutine(private val repository: BackupDualRepository, private val search: String, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.saveToHistory(search)
}
