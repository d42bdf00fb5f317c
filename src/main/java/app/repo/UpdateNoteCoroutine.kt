package app.repo

import com.us.easyenglish.room.entities.MyWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes the whole MyWord, so set the note on it before calling.
 */
suspend fun MyWordRepo.updateNote(myWord: MyWord) =
    withContext(Dispatchers.IO) { primaryRepository.update(myWord) }
