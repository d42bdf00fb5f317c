/*
 * Android view model holding a BackupHistoryRepository created from the application and a LiveData
 * list of WordHistory entries that this class never sets.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repo.BackupHistoryRepository;

import com.us.easyenglish.room.entities.WordHistory;

import java.util.List;

public final class WordHistoryViewModel extends AndroidViewModel  { public final BackupHistoryRepository repository;

public final MutableLiveData<List<WordHistory>> histories = new MutableLiveData<>();

public WordHistoryViewModel(Application context) { super(context);  
   repository = (BackupHistoryRepository) BackupHistoryRepository.FACTORY.create(context);
}
}
