/*
 * Opens the shared Room database held in Backup.instance, building it on first use, and exposes
 * its word, history and translation DAOs. The class is its own coroutine scope on the default
 * dispatcher, so coroutines launched from it run off the main thread unless they switch context.
 * FACTORY hands BackupAllRepositoryCreator, which calls this constructor, to SingletonHolder.
 */
package app.repo;

import android.content.Context;

import com.us.easyenglish.room.database.Backup;

import app.word.WordDao;
import app.word.WordHistoryDao;
import app.word.WordTransDao;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import singleton.SingletonHolder;

public final class BackupAllRepository implements CoroutineScope {
    public static final BackupAllRepository.BackupAllRepositoryFactory FACTORY = new BackupAllRepository.BackupAllRepositoryFactory();
    public final Context context;
    public final WordDao myWordDao;
    public final WordHistoryDao wordHistoryDao;
    public final WordTransDao wordTransDao;

    public BackupAllRepository(Context context) {
        this.context = context;
        // The application context is used for the builder, so the database does not keep a
        // reference to a shorter-lived context such as a screen.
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
        this.wordTransDao = backup.wordTransDao();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getDefault();
    }

    public static final class BackupAllRepositoryFactory extends SingletonHolder {
        public BackupAllRepositoryFactory() {
            super(BackupAllRepositoryCreator.INSTANCE);
        }
    }
}
