/*
 * Loads the word history in a chosen order on the IO dispatcher and posts it to the view model's
 * histories LiveData. HistoryFetcher maps each SortOrder to one DAO query, and any order other
 * than the three named ones falls through to text descending.
 */
package app.viewmodel

import filters.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
        // postValue delivers the list whichever thread resumes after the await.
        viewModel.histories.postValue(scope.async(Dispatchers.IO) { HistoryFetcher(sortOrder, viewModel).fetch() }.await())
    }

    class HistoryFetcher(
        private val sortOrder: SortOrder,
        private val viewModel: WordHistoryViewModel
    ) {
        fun fetch() = when (sortOrder) {
            SortOrder.LATEST_FIRST -> viewModel.repository.wordHistoryDao.getHistoryByIdDesc()
            SortOrder.OLDEST_FIRST -> viewModel.repository.wordHistoryDao.getHistoryByIdAsc()
            SortOrder.ALPHABET_ASCENDING -> viewModel.repository.wordHistoryDao.getHistoryByTextAsc()
            else -> viewModel.repository.wordHistoryDao.getHistoryByTextDesc()
        }
    }
}
