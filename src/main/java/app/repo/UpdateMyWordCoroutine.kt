package app.repo

import kotlin.coroutines.Continuation
import com.us.easyenglish.room.entities.MyWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the word on the IO dispatcher: a new row, or the stored row with the same id or text replaced.
 */
suspend fun BackupDualRepository.updateMyWord(myWord: MyWord) =
    withContext(Dispatchers.IO) { primaryRepository.insert(myWord) }

/**
 * The launch block that callers start in the repository's scope; it runs updateMyWord.
 */
class UpdateMyWordCoroutine(private val repository: BackupDualRepository, private val myWord: MyWord, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.updateMyWord(myWord)
}
