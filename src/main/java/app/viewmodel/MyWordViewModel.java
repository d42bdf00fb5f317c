/*
 * Android view model holding a BackupDualRepository and LiveData slots for one word and a word
 * list, neither written here. saveWord launches UpdateMyWordCoroutine in the repository's
 * coroutine scope.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repo.BackupDualRepository;
import app.repo.UpdateMyWordCoroutine;

import com.us.easyenglish.room.entities.MyWord;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class MyWordViewModel extends AndroidViewModel  { public final BackupDualRepository repository;

public LiveData<MyWord> myWord;

public MutableLiveData<List<MyWord>> words = new MutableLiveData<>();

public MyWordViewModel(Application context) { super(context);  
   repository = (BackupDualRepository) BackupDualRepository.FACTORY.create(context);
}

public final void saveWord(MyWord myWord) { 
   // Returns before the write finishes; no result is posted back.
   BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMyWordCoroutine(repository, myWord, null)); 
}
}
