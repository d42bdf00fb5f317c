package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repo.BackupAllRepository;
import app.wordbook.TaskState;

public final class ImportExportViewModel extends AndroidViewModel  { public final BackupAllRepository repository;

public ImportExportViewModel(Application context) { super(context);  
   // The repository is created through its factory from the Application context.
   BackupAllRepository contextInstance = ((BackupAllRepository) BackupAllRepository.FACTORY.create(context)); repository = contextInstance;
   new MutableLiveData<>();
   new MutableLiveData<>(TaskState.IDLE);
}
}
