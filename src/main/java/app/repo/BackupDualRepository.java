package app.repo;

import android.content.Context;

import com.us.easyenglish.room.database.Backup;

import app.word.WordDao;
import app.word.WordHistoryDao;

import coroutinecore.ExecutionContext;

import coroutines.DispatcherSet;
import coroutines.ScopeOwner;

import kotlinjvm.ClassReferences;
import kotlinjvm.KotlinIntrinsics;

import kotlinunit.UnitValue;

import maindispatch.MainDispatcherHolder;

import roomdb.Database;
import roomdb.DatabaseBuilders;

import scheduler.SharedScheduler;

import singleton.SingletonHolder;

/**
 * Gives access to the saved-words and word-history DAOs of the shared "Backup" database. Scope
 * work runs on the main dispatcher.
 */
public final class BackupDualRepository implements ScopeOwner {
    public static final BackupDualRepository.BackupDualRepositoryFactory FACTORY = new BackupDualRepository.BackupDualRepositoryFactory();
    public final WordDao primaryRepository;
    public final WordHistoryDao secondaryRepository;

    public BackupDualRepository(Context context) {
        // Only the application context is used, so the database is not bound to the caller's
        // activity.
        Context appContext = context.getApplicationContext();
        KotlinIntrinsics.checkExpressionValueNotNull(appContext, "context.applicationContext");
        // Lazily builds the shared backup database
        if (Backup.instance == null) {
            // Locks on the Backup class reference, the same expression the other backup
            // repositories use around the same build.
            synchronized (ClassReferences.of(Backup.class)) {
                Database.Builder builder = DatabaseBuilders.databaseBuilder(appContext.getApplicationContext(), Backup.class, "Backup");
                builder.configure();
                Backup.instance = (Backup) builder.build();
                UnitValue unit = UnitValue.INSTANCE;
            }
        }

        Backup backup = Backup.instance;
        // Throws if the shared instance is still null after the build step.
        KotlinIntrinsics.checkNotNull(backup);
        this.primaryRepository = backup.myWordDao();
        this.secondaryRepository = backup.wordHistoryDao();
    }

    @Override
    public final ExecutionContext getScopeContext() {
        SharedScheduler scheduler = DispatcherSet.defaultDispatcher;
        // The main dispatcher is used here, unlike the translation and all-in-one repositories,
        // which use the default dispatcher.
        return (ExecutionContext) MainDispatcherHolder.dispatcher;
    }

    public static final class BackupDualRepositoryFactory extends SingletonHolder {
        public BackupDualRepositoryFactory() {
            super(BackupDualRepositoryCreator.INSTANCE);
        }
    }
}
