package app.repo

import kotlin.coroutines.Continuation
import com.us.easyenglish.room.entities.MyWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the insert on the IO dispatcher, returning what insert returns.
 */
suspend fun BackupDualRepository.updateMyWord(myWord: MyWord) =
    withContext(Dispatchers.IO) { myWordDao.insert(myWord) }

/**
 * The launch block that callers start in the repository's scope; it runs updateMyWord.
 */
class UpdateMyWordCoroutine(private val repository: BackupDualRepository, private val myWord: MyWord, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.updateMyWord(myWord)
}
