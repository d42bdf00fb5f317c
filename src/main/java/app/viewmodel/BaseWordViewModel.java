/*
 * Android view model exposing a LiveData list of BaseWord items and forwarding writes to a
 * ContextBackupRepository built from the application. setLoading writes the repository's isLoading
 * directly, and insertWord runs UpdateMyWordWork in the repository's coroutine scope.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repo.ContextBackupRepository;
import app.repo.UpdateMyWordWork;

import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.room.entities.MyWord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class BaseWordViewModel extends AndroidViewModel  { public final ContextBackupRepository repository;

public MutableLiveData<List<BaseWord>> baseWords = new MutableLiveData<>();

public BaseWordViewModel(Application context) { super(context);  
   repository = (ContextBackupRepository) ContextBackupRepository.FACTORY.create(context);
}

/**
 * LiveData.setValue must be called on the main thread.
 */
public final void setLoading(boolean isLoading) { 
   repository.isLoading.setValue(isLoading); 
}
/**
 * launch returns at once; the write runs later, and its result is not reported back here.
 */
public final void insertWord(MyWord myWord) { 
   BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMyWordWork(repository, myWord, null)); 
}
}
