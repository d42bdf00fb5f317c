/*
 * Realm change listener that forwards each changed Top object to a LiveData with postValue, which
 * may be called from any thread.
 */
package app.repo;

import androidx.lifecycle.MutableLiveData;

import com.us.easyenglish.realm.realmmodel.Top;

import io.realm.RealmChangeListener;

public final class TopLiveDataSetter implements RealmChangeListener {

    public final MutableLiveData<Top> liveData;

    public TopLiveDataSetter(MutableLiveData<Top> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChange(Object top) {
        this.liveData.postValue((Top) top);
    }
}
