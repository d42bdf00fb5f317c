package app.repo;

import android.content.Context;

import com.us.easyenglish.room.database.Backup;

import app.word.WordHistoryDao;

import coroutinecore.ExecutionContext;

import coroutines.DispatcherSet;
import coroutines.ScopeOwner;

import kotlinjvm.ClassReferences;
import kotlinjvm.KotlinIntrinsics;

import kotlinunit.UnitValue;

import roomdb.Database;
import roomdb.DatabaseBuilders;

import singleton.SingletonHolder;

/**
 * Gives access to the word-history DAO of the shared "Backup" database. Scope work runs on the
 * default dispatcher.
 */
public final class BackupTranslationRepository implements ScopeOwner {
    public static final BackupTranslationRepository.BackupTranslationRepositoryFactory FACTORY = new BackupTranslationRepository.BackupTranslationRepositoryFactory();
    public final WordHistoryDao repository;

    public BackupTranslationRepository(Context context) {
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
        this.repository = backup.wordHistoryDao();
    }

    @Override
    public final ExecutionContext getScopeContext() {
        return (ExecutionContext) DispatcherSet.defaultDispatcher;
    }

    public static final class BackupTranslationRepositoryFactory extends SingletonHolder {
        public BackupTranslationRepositoryFactory() {
            super(BackupTranslationRepositoryCreator.INSTANCE);
        }
    }
}
