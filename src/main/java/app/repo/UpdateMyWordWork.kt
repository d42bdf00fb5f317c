/*
 * A suspend function object that writes one MyWord through ContextBackupRepository's myWordDao
 * when its launched coroutine runs.
 */
package app.repo

import com.us.easyenglish.room.entities.MyWord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launch block that saves a changed MyWord (favourite, level) through the repository's
 * WordDao on the IO dispatcher.
 */
class UpdateMyWordWork(
    private val repository: ContextBackupRepository,
    private val myWord: MyWord,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * withContext moves the insert to the IO dispatcher, so launching this from the main thread
     * keeps database I/O off that thread. The coroutine then continues on its original dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        withContext(Dispatchers.IO) { repository.myWordDao.insert(myWord) }
}
