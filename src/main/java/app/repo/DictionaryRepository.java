package app.repo;

import androidx.lifecycle.MutableLiveData;

import com.us.easyenglish.realm.realmmodel.Top;

import singleton.SingletonHolder;

/**
 * Holds a loading flag and the callback type used by the result listeners.
 */
public final class DictionaryRepository {

    /**
     * One shared instance per process, built through DictionaryRepositoryCreator.
     */
    public static final DictionaryRepositoryFactory FACTORY = new DictionaryRepositoryFactory();
    /**
     * Starts as FALSE, before any query has been issued.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * A Top word handed to the screens to open, e.g. through TopLiveDataSetter.
     */
    public MutableLiveData<Top> liveData = new MutableLiveData<>();

    public interface ResultCallback<T> {

        void onResult(T obj);
    }

    public static final class DictionaryRepositoryFactory extends SingletonHolder {
        public DictionaryRepositoryFactory() {
            super(DictionaryRepositoryCreator.INSTANCE);
        }
    }
}
