package app.repo

import com.us.easyenglish.room.entities.WordHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyWordRepo.saveToHistory(search: String) {
    return withContext(Dispatchers.IO) {
        // The timestamp is epoch milliseconds, read when the IO block runs.
        val wo = WordHistory(search, System.currentTimeMillis())
        secondaryRepository.insert(wo)
    }
}
