/*
 * A suspend function object that builds a MyWord from the given text and stores it through
 * BackupDualRepository.updateMyWord when its coroutine runs.
 */
package app.repo

import com.us.easyenglish.room.entities.MyWord
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that adds a word to My words, created now, through updateMyWord.
 */
class AddToMyWordsWork(
    private val repository: BackupDualRepository,
    private val word: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The second argument is the word lowercased with the default locale, so Apple becomes apple.
     * The third is the current time in epoch milliseconds.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        repository.updateMyWord(MyWord(word, word.lowercase(Locale.getDefault()), System.currentTimeMillis()))
}
