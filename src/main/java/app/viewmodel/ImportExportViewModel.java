/*
 * Android view model holding only a BackupAllRepository, which SaveBackupContinuation uses to
 * reach the content resolver.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repo.BackupAllRepository;

public final class ImportExportViewModel extends AndroidViewModel  { public final BackupAllRepository repository;

public ImportExportViewModel(Application context) { super(context);  
   repository = (BackupAllRepository) BackupAllRepository.FACTORY.create(context);
}
}
