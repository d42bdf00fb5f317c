package app.repo;

import com.us.easyenglish.realm.realmmodel.Top;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import app.viewmodel.TopListObserver;

/**
 * Delivers changed Top query results to a list observer, then marks the loading state.
 */
public final class TopResultCallback implements RealmChangeListener {

    public final app.repo.ImportExportViewModel.ResultCallback<List<Top>> callback;
    public final app.repo.ImportExportViewModel repository;

    public TopResultCallback(TopListObserver topListObserver, ImportExportViewModel importExportRepository) {
        // The raw-type double cast is unchecked. A mismatched element type surfaces only when the
        // observer reads the list.
        this.callback = (app.repo.ImportExportViewModel.ResultCallback<List<Top>>) (app.repo.ImportExportViewModel.ResultCallback) topListObserver;
        this.repository = importExportRepository;
    }

    @Override
    public final void onChange(Object tops) {
        app.repo.ImportExportViewModel.ResultCallback<List<Top>> callback2 = this.callback;
        ImportExportViewModel importExportRepository = this.repository;
        callback2.onResult((RealmResults) tops);
        // isLoading receives FALSE only after the observer has had the results.
        importExportRepository.isLoading.setValue(Boolean.FALSE);
    }
}
