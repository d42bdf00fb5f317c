/*
 * Realm change listener that passes each new list of Top results to a top-list observer, then
 * clears the repository's loading flag.
 */
package app.repo;

import com.us.easyenglish.realm.realmmodel.Top;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import app.viewmodel.TopListObserver;

public final class TopResultCallback implements RealmChangeListener {

    public final app.repo.WordRepository.ResultCallback<List<Top>> callback;
    public final app.repo.WordRepository repository;

    public TopResultCallback(TopListObserver topListObserver, WordRepository wordRepository) {
        this.callback = (app.repo.WordRepository.ResultCallback<List<Top>>) (app.repo.WordRepository.ResultCallback) topListObserver;
        this.repository = wordRepository;
    }

    @Override
    public final void onChange(Object tops) {
        this.callback.onResult((RealmResults) tops);
        // setValue must run on the main thread; because it follows onResult, observers of
        // isLoading see false only after the results were delivered.
        this.repository.isLoading.setValue(Boolean.FALSE);
    }
}
