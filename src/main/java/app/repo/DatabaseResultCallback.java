/*
 * Realm change listener that hands each new set of query results to a word-list observer, then
 * clears the repository's loading flag.
 */
package app.repo;

import app.viewmodel.WordListObserver;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseResultCallback implements RealmChangeListener {

    public final app.repo.WordRepository.ResultCallback callback;
    public final app.repo.WordRepository repository;

    public DatabaseResultCallback(WordListObserver wordListObserver, WordRepository wordRepository) {
        this.callback = wordListObserver;
        this.repository = wordRepository;
    }

    @Override
    public final void onChange(Object realmResults) {
        app.repo.WordRepository.ResultCallback resultCallback = this.callback;
        WordRepository wordRepository = this.repository;
        RealmResults results = (RealmResults) realmResults;
        // Both checks throw if the stored callback or repository is null, before anything is
        // delivered.
        Intrinsics.checkNotNullParameter(resultCallback, "$databaesCallback");
        Intrinsics.checkNotNullParameter(wordRepository, "this$0");
        resultCallback.onResult(results);
        // setValue, unlike postValue, must run on the main thread; it comes after onResult, so
        // isLoading turns false only once the results have been handed over.
        wordRepository.isLoading.setValue(Boolean.FALSE);
    }
}
