/*
 * Receives the backup bundle gathered in the first export step. It launches a coroutine on the IO
 * dispatcher that writes the bundle to the chosen URI through the view model. It then observes a
 * fresh LiveData that the coroutine fills with the outcome. When that value arrives within the
 * activity's lifecycle, the progress dialog is dismissed and a success or failure toast is shown.
 */
package listeners;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.ImportExportAcitivty;

import app.util2.AppUtils;
import app.viewmodel.ImportExportViewModel;
import app.viewmodel.SaveBackupContinuation;
import app.wordbook.WordBundle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Export step two: writes the collected backup to the chosen document, then closes the progress
 * dialog and tells the user whether the backup was saved.
 */
public final class BackupObserver implements Observer<WordBundle> {
    public final KProgressHUD progress;
    public final ImportExportAcitivty activity;
    public final Uri uri;

    public BackupObserver(KProgressHUD progress, ImportExportAcitivty activity, Uri uri) {
        this.progress = progress;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onChanged(WordBundle bundle) {
        ImportExportViewModel viewModel = activity.viewModel;
        // A null bundle or a missing view model returns before anything is written or observed.
        if (bundle == null || viewModel == null) {
            return;
        }
        // A new LiveData for each bundle, so each write reports only to its own observer.
        MutableLiveData<Boolean> saved = new MutableLiveData<>();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveBackupContinuation(saved, viewModel, bundle, uri, null));
        saved.observe(activity, ok -> {
            progress.dismiss();
            // Only Boolean.TRUE counts as saved; false and null both show the failure message.
            AppUtils.showToast(activity, activity.getString(Boolean.TRUE.equals(ok) ? R.string.backup_created : R.string.backup_failed));
        });
    }
}
