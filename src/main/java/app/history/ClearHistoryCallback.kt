/*
 * Clears the word history after confirmation: the dialog closes, rows are deleted on the IO
 * dispatcher, and an empty list is posted.
 */
package app.history

import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfirmDialog
import app.viewmodel.WordHistoryViewModel
import com.us.easyenglish.ui.activities.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Delete button of the clear-history dialog: closes the dialog, deletes every history row and
 * hands the history screen an empty list.
 */
class ClearHistoryCallback(val activity: HistoryActivity) : ConfirmDialog.ButtonListener {

    override fun onButtonClick(dialog: ConfirmDialog) {
        dialog.dismiss()
        // A ViewModelProvider scoped to the activity returns the same WordHistoryViewModel the
        // history screen holds, so the posted list reaches its observers.
        val viewModel = ViewModelProvider(activity).get(WordHistoryViewModel::class.java)
        viewModel.repository.launch(Dispatchers.IO) {
            viewModel.repository.wordHistoryDao.deleteAll()
            // postValue is used because this runs on an IO thread, where setValue would throw.
            viewModel.histories.postValue(ArrayList())
        }
    }
}
