package app.repo;

import com.us.easyenglish.realm.realmmodel.Word;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import app.viewmodel.WordListObserver;

/**
 * Delivers changed Word query results to a list observer, then marks the loading state.
 */
public final class WordsResultCallback implements RealmChangeListener {

    public final app.repo.ImportExportViewModel.ResultCallback<List<Word>> callback;
    public final app.repo.ImportExportViewModel repository;

    public WordsResultCallback(WordListObserver wordListObserver, ImportExportViewModel importExportRepository) {
        // The raw-type double cast is unchecked. A mismatched element type surfaces only when the
        // observer reads the list.
        this.callback = (app.repo.ImportExportViewModel.ResultCallback<List<Word>>) (app.repo.ImportExportViewModel.ResultCallback) wordListObserver;
        this.repository = importExportRepository;
    }

    @Override
    public final void onChange(Object realmResults) {
        app.repo.ImportExportViewModel.ResultCallback<List<Word>> callback2 = this.callback;
        ImportExportViewModel importExportRepository = this.repository;
        callback2.onResult((RealmResults) realmResults);
        // isLoading receives FALSE only after the observer has had the results.
        importExportRepository.isLoading.setValue(Boolean.FALSE);
    }
}
