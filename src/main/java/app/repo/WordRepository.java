/*
 * Holds only two public, mutable LiveData fields and has no query code. Any code holding the
 * shared instance can post to isLoading or liveData, and every observer of that instance sees the
 * new value.
 */
package app.repo;

import androidx.lifecycle.MutableLiveData;

import com.us.easyenglish.realm.realmmodel.Top;

import singleton.SingletonHolder;

/**
 * Holds a loading flag and the callback type used by the result listeners.
 */
public final class WordRepository {

    /**
     * One shared instance per process, built through WordRepositoryCreator.
     */
    public static final WordRepositoryFactory FACTORY = new WordRepositoryFactory();
    /**
     * Starts as FALSE, before any query has been issued.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * A Top word handed to the screens to open, e.g. through TopLiveDataSetter.
     */
    public MutableLiveData<Top> liveData = new MutableLiveData<>();

    /**
     * It has a single abstract method, so a lambda or method reference can stand in for it.
     */
    public interface ResultCallback<T> {

        void onResult(T obj);
    }

    /**
     * Gives SingletonHolder WordRepositoryCreator, which receives a Context that the repository
     * never reads.
     */
    public static final class WordRepositoryFactory extends SingletonHolder {
        public WordRepositoryFactory() {
            super(WordRepositoryCreator.INSTANCE);
        }
    }
}
