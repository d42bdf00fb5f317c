package app.repo

import com.us.easyenglish.room.entities.MyWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the update on the IO dispatcher, returning what update returns.
 */
suspend fun MyWordRepo.updateMyWord(myWord: MyWord) =
    withContext(Dispatchers.IO) { primaryRepository.update(myWord) }
