/*
 * Loads the user's words in a chosen order on the IO dispatcher and posts them to the view model's
 * words LiveData. WordsFetcher maps each SortOrder to one DAO query, and any order other than the
 * three named ones falls through to text descending.
 */
package app.viewmodel

import filters.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Words Update Loader
 * Data fetching from database on background and Post result to MyWordViewModel.
 * */
class WordsUpdateLoader(
    private val scope: CoroutineScope,
    private val viewModel: MyWordViewModel,
    private val sortOrder: SortOrder
) {
    suspend fun requestWordsUpdate() {
        viewModel.words.postValue(scope.async(Dispatchers.IO) { WordsFetcher(sortOrder, viewModel).fetch() }.await())
    }

    class WordsFetcher(
        private val sortOrder: SortOrder,
        private val viewModel: MyWordViewModel
    ) {
        fun fetch() = when (sortOrder) {
            SortOrder.LATEST_FIRST -> viewModel.repository.myWordDao.getAllByIdDesc()
            SortOrder.OLDEST_FIRST -> viewModel.repository.myWordDao.getAllByIdAsc()
            // Ascending alphabetical order is served by the DAO's plain getAll query.
            SortOrder.ALPHABET_ASCENDING -> viewModel.repository.myWordDao.getAll()
            else -> viewModel.repository.myWordDao.getAllByTextDesc()
        }
    }
}
