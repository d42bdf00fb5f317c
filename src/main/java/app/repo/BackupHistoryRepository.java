/*
 * Opens or reuses the process-wide Room database held in Backup.instance and keeps its
 * word-history DAO for callers. FACTORY hands BackupHistoryRepositoryCreator to SingletonHolder,
 * and the creator calls this constructor with a Context. The repository also serves as the
 * CoroutineScope for work launched on it.
 */
package app.repo;

import android.content.Context;

import com.us.easyenglish.room.database.Backup;

import app.word.WordHistoryDao;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import singleton.SingletonHolder;

/**
 * Gives access to the word-history DAO of the shared "Backup" database. Scope work runs on the
 * default dispatcher.
 */
public final class BackupHistoryRepository implements CoroutineScope {
    public static final BackupHistoryRepository.BackupHistoryRepositoryFactory FACTORY = new BackupHistoryRepository.BackupHistoryRepositoryFactory();
    /**
     * Taken from the shared database at construction, so every repository built here reads and
     * writes the same history tables.
     */
    public final WordHistoryDao wordHistoryDao;

    public BackupHistoryRepository(Context context) {
        // Only the application context is used, so the database is not bound to the caller's
        // activity.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        // Lazily builds the shared backup database
        if (Backup.instance == null) {
            // Locks on the Backup class reference, the same expression the other backup
            // repositories use around the same build.
            synchronized (Backup.class) {
                // The builder is made under the lock even when another thread already finished.
                // Only build() depends on the second null check.
                RoomDatabase.Builder<Backup> builder = Room.databaseBuilder(appContext.getApplicationContext(), Backup.class, "Backup");
                // When the schema version changes and no migration is given, Room drops and
                // recreates the tables. Stored history is then lost rather than the open failing.
                builder.fallbackToDestructiveMigration();
                // Checked again under the lock, so a thread that waited keeps the first build.
                if (Backup.instance == null) Backup.instance = builder.build();
            }
        }

        Backup backup = Backup.instance;
        // Throws if the shared instance is still null after the build step.
        Intrinsics.checkNotNull(backup);
        // The DAO comes from the non-null instance checked just above.
        this.wordHistoryDao = backup.wordHistoryDao();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // The context has no Job, so coroutines launched on this scope have no shared parent and
        // cannot be cancelled through the scope.
        return Dispatchers.getDefault();
    }

    /**
     * Gives SingletonHolder the creator, which turns a Context into a BackupHistoryRepository when
     * FACTORY is asked for one.
     */
    public static final class BackupHistoryRepositoryFactory extends SingletonHolder {
        public BackupHistoryRepositoryFactory() {
            super(BackupHistoryRepositoryCreator.INSTANCE);
        }
    }
}
