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
   new MutableLiveData<>();
   ContextBackupRepository contextInstance = ((ContextBackupRepository) ContextBackupRepository.FACTORY.create(context)); repository = contextInstance;
}

public final void setLoading(boolean isLoading) { 
   // The flag goes to the repository's own isLoading, so every observer of that repository sees
   // it.
   MutableLiveData<Boolean> contextInstance = repository.isLoading; contextInstance.setValue(Boolean.valueOf(isLoading)); 
}
public final void insertWord(MyWord myWord) { 
   ContextBackupRepository contextInstance = repository; 
   // Called only for its side effect: a null repository throws NullPointerException here, before
   // the work is handed on.
   contextInstance.getClass(); 
   BuildersKt.launch(contextInstance, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMyWordWork(contextInstance, myWord, null)); 
}
}
