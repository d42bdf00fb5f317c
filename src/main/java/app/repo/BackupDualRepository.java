/*
 * Opens the shared Room database held in Backup.instance, building it on first use, and exposes
 * only its word and history DAOs. The class is its own coroutine scope on the main dispatcher, so
 * coroutines launched from it start on the UI thread unless they switch context. FACTORY hands
 * BackupDualRepositoryCreator, which calls this constructor, to SingletonHolder.
 */
package app.repo;

import android.content.Context;

import com.us.easyenglish.room.database.Backup;

import app.word.WordDao;
import app.word.WordHistoryDao;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import singleton.SingletonHolder;

public final class BackupDualRepository implements CoroutineScope {
    public static final BackupDualRepository.BackupDualRepositoryFactory FACTORY = new BackupDualRepository.BackupDualRepositoryFactory();
    public final WordDao myWordDao;
    public final WordHistoryDao wordHistoryDao;

    public BackupDualRepository(Context context) {
        // The application context outlives any single screen, so the shared database built from it
        // does not keep a screen context alive.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        // Lazily builds the shared backup database
        if (Backup.instance == null) {
            synchronized (Backup.class) {
                RoomDatabase.Builder<Backup> builder = Room.databaseBuilder(appContext.getApplicationContext(), Backup.class, "Backup");
                // If the stored schema version has no migration path, Room drops and recreates the
                // tables instead of failing, so existing rows are lost.
                builder.fallbackToDestructiveMigration();
                // Checked again under the lock, so a thread that waited keeps the first build.
                if (Backup.instance == null) Backup.instance = builder.build();
            }
        }

        Backup backup = Backup.instance;
        // Throws if the shared instance is still null after the build step.
        Intrinsics.checkNotNull(backup);
        this.myWordDao = backup.myWordDao();
        this.wordHistoryDao = backup.wordHistoryDao();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // The main dispatcher is used here, unlike the history and all-in-one repositories,
        // which use the default dispatcher.
        return Dispatchers.getMain();
    }

    public static final class BackupDualRepositoryFactory extends SingletonHolder {
        public BackupDualRepositoryFactory() {
            super(BackupDualRepositoryCreator.INSTANCE);
        }
    }
}
