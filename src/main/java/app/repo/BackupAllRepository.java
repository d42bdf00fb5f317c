package app.repo;

import android.content.Context;

import com.us.easyenglish.room.database.Backup;

import app.word.WordDao;
import app.word.WordHistoryDao;
import app.word.WordTransDao;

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
 * Exposes all three DAOs of the shared "Backup" database, for collecting a full backup. Scope work
 * runs on the default dispatcher.
 */
public final class BackupAllRepository implements ScopeOwner {
    public static final BackupAllRepository.BackupAllRepositoryFactory FACTORY = new BackupAllRepository.BackupAllRepositoryFactory();
    public final Context context;
    public final WordDao myWordsRepository;
    public final WordHistoryDao recentWordsRepository;
    public final WordTransDao translationsRepository;

    public BackupAllRepository(Context context) {
        // Keeps the caller's context as given. Only the database build uses the application
        // context.
        this.context = context;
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
        this.myWordsRepository = backup.myWordDao();
        this.recentWordsRepository = backup.wordHistoryDao();
        this.translationsRepository = backup.wordTransDao();
    }

    @Override
    public final ExecutionContext getScopeContext() {
        return (ExecutionContext) DispatcherSet.defaultDispatcher;
    }

    public static final class BackupAllRepositoryFactory extends SingletonHolder {
        public BackupAllRepositoryFactory() {
            super(BackupAllRepositoryCreator.INSTANCE);
        }
    }
}
