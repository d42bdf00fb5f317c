package app.repo

import kotlin.coroutines.Continuation
import com.us.easyenglish.room.entities.MyWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes the whole MyWord, so set the note on it before calling.
 */
suspend fun BackupDualRepository.updateNote(myWord: MyWord) =
    withContext(Dispatchers.IO) { myWordDao.insert(myWord) }

/**
 * The launch block that callers start in the repository's scope; it runs updateNote.
 */
class UpdateNoteCoroutine(private val repository: BackupDualRepository, private val myWord: MyWord, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.updateNote(myWord)
}
