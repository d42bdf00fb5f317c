/*
 * Realm change listener that passes each new list of Word results to a word-list observer, then
 * clears the repository's loading flag.
 */
package app.repo;

import com.us.easyenglish.realm.realmmodel.Word;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import app.viewmodel.WordListObserver;

public final class WordsResultCallback implements RealmChangeListener {

    public final app.repo.WordRepository.ResultCallback<List<Word>> callback;
    public final app.repo.WordRepository repository;

    public WordsResultCallback(WordListObserver wordListObserver, WordRepository wordRepository) {
        this.callback = (app.repo.WordRepository.ResultCallback<List<Word>>) (app.repo.WordRepository.ResultCallback) wordListObserver;
        this.repository = wordRepository;
    }

    @Override
    public final void onChange(Object realmResults) {
        this.callback.onResult((RealmResults) realmResults);
        // setValue must run on the main thread; because it follows onResult, observers of
        // isLoading see false only after the results were delivered.
        this.repository.isLoading.setValue(Boolean.FALSE);
    }
}
