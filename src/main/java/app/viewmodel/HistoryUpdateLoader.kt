package app.viewmodel

import app.sortorder.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * History Update Loader
 * Loads data from database on background and updates.
 * */

class HistoryUpdateLoader(
    private val scope: CoroutineScope,
    private val sortOrder: SortOrder,
    private val viewModel: WordHistoryViewModel
) {
    suspend fun requestHistoryUpdate() {
        // The fetch runs in scope.async and is awaited, so this call suspends until the sorted
        // list is ready.
        viewModel.histories.h(scope.async { HistoryFetcher(sortOrder, viewModel).fetch() }.await())
    }

    class HistoryFetcher(
        private val sortOrder: SortOrder,
        private val viewModel: WordHistoryViewModel
    ) {
        /**
         * LATEST_FIRST, OLDEST_FIRST and ALPHABET_ASCENDING map directly. Any other value gets
         * alphabetical descending.
         */
        fun fetch() = when (sortOrder) {
            SortOrder.LATEST_FIRST -> viewModel.repository.historyDao.getLatestFirst()
            SortOrder.OLDEST_FIRST -> viewModel.repository.historyDao.getOldestFirst()
            SortOrder.ALPHABET_ASCENDING -> viewModel.repository.historyDao.getAlphabetAscending()
            else -> viewModel.repository.historyDao.getAlphabetDescending()
        }
    }
}
