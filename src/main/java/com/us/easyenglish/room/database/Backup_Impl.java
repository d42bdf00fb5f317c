/*
 * Room implementation of the Backup database for schema version 1. It describes three tables,
 * MyWord, WordHistory and WordTrans, and creates them on first open. On open it checks that the
 * on-disk columns and indexes match what it expects, and it lazily creates one DAO of each kind.
 * Room calls createOpenHelper with its configuration; the returned helper drives the delegate
 * callbacks for creating, opening, validating and pre-migrating the database. The three volatile
 * DAO fields are shared state guarded by double-checked locking on this instance.
 */
package com.us.easyenglish.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.word.WordDao;
import app.word.WordDaoImpl;
import app.word.WordHistoryDao;
import app.word.WordHistoryDaoImpl;
import app.word.WordTransDao;
import app.word.WordTransDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Backup_Impl extends Backup {
    /**
     * Volatile so that the unlocked first read in each accessor sees a fully built DAO.
     */
    public volatile WordDaoImpl myWordDao;
    public volatile WordHistoryDaoImpl wordHistoryDao;
    public volatile WordTransDaoImpl wordTransDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered. Changes are tracked for exactly the three
        // named tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "MyWord", "WordHistory", "WordTrans");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. The first hash passed at the end of this call must equal
        // the identity hash written into room_master_table below, or the existing database will
        // not be accepted as this schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is filled in automatically. The unique index on the next line means a second
                // row with the same textCaseInsensitive value violates the index.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MyWord` (`text` TEXT NOT NULL, `textCaseInsensitive` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `notes` TEXT, `dateUpdated` INTEGER NOT NULL, `dateLastViewed` INTEGER NOT NULL, `dateMastered` INTEGER NOT NULL, `totalViews` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `level` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MyWord_textCaseInsensitive` ON `MyWord` (`textCaseInsensitive`)");
                // text is the primary key, so WordHistory holds at most one row per text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WordHistory` (`text` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`text`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WordTrans` (`word` TEXT NOT NULL, `source` TEXT NOT NULL, `target` TEXT NOT NULL, `translation` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The unique index is on the BLOB column. SQLite treats NULLs as distinct in a
                // unique index, so many rows may have a null translation.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WordTrans_translation` ON `WordTrans` (`translation`)");
                // Stores the identity hash in row 42 so a later open can compare it with the
                // expected hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8acfa5db134ff53c244813f65222ef6d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `MyWord`");
                db.execSQL("DROP TABLE IF EXISTS `WordHistory`");
                db.execSQL("DROP TABLE IF EXISTS `WordTrans`");
                // The loop only calls getClass() on each callback, so no callback method runs when
                // tables are dropped.
                List<? extends RoomDatabase.Callback> list = Backup_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Backup_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = Backup_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Backup_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker set up before callbacks see
                // onOpen, so a callback can already use this database.
                Backup_Impl.this.mDatabase = db;
                Backup_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = Backup_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Backup_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(11);
                // In these columns the fourth argument is 1 only for the primary key, and the
                // boolean mirrors NOT NULL. notes is false because it is nullable.
                hashMap.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("textCaseInsensitive", new TableInfo.Column("textCaseInsensitive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("dateLastViewed", new TableInfo.Column("dateLastViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("dateMastered", new TableInfo.Column("dateMastered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("totalViews", new TableInfo.Column("totalViews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_MyWord_textCaseInsensitive", true, Arrays.asList("textCaseInsensitive"), Arrays.asList("ASC")));
                // MyWord is expected to have no foreign keys and exactly one unique index.
                TableInfo myWordInfo = new TableInfo("MyWord", hashMap, hashSet, hashSet2);
                TableInfo myWordFound = TableInfo.read(db, "MyWord");
                // Validation stops at the first table that differs, so later tables are not
                // checked. The message shows the expected and found descriptions side by side.
                if (!myWordInfo.equals(myWordFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyWord(com.us.easyenglish.room.entities.MyWord).\n Expected:\n" + myWordInfo + "\n Found:\n" + myWordFound);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // In WordHistory, text is the primary key (position 1), and there are no foreign
                // keys or indexes.
                TableInfo wordHistoryInfo = new TableInfo("WordHistory", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo wordHistoryFound = TableInfo.read(db, "WordHistory");
                if (!wordHistoryInfo.equals(wordHistoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WordHistory(com.us.easyenglish.room.entities.WordHistory).\n Expected:\n" + wordHistoryInfo + "\n Found:\n" + wordHistoryFound);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // translation is the only nullable WordTrans column.
                hashMap3.put("translation", new TableInfo.Column("translation", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_WordTrans_translation", true, Arrays.asList("translation"), Arrays.asList("ASC")));
                TableInfo wordTransInfo = new TableInfo("WordTrans", hashMap3, hashSet3, hashSet4);
                TableInfo wordTransFound = TableInfo.read(db, "WordTrans");
                if (!wordTransInfo.equals(wordTransFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WordTrans(com.us.easyenglish.room.entities.WordTrans).\n Expected:\n" + wordTransInfo + "\n Found:\n" + wordTransFound);
                }
                // Reached only when all three tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8acfa5db134ff53c244813f65222ef6d", "12ae11ee2e2b08bec66a8127153df968");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context throws IllegalArgumentException. A null name is passed through to the
        // helper factory, which then opens an in-memory database.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no automatic migrations, so this list is always empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // None of the three DAOs needs a type converter, so each maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(WordDao.class, Collections.emptyList());
        hashMap.put(WordHistoryDao.class, Collections.emptyList());
        hashMap.put(WordTransDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread. The three deletes share one transaction. Because
        // endTransaction runs in finally and setTransactionSuccessful is reached only after all
        // deletes, a failing delete rolls back the others.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `MyWord`");
            db.execSQL("DELETE FROM `WordHistory`");
            db.execSQL("DELETE FROM `WordTrans`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final WordDao myWordDao() {
        WordDaoImpl wordDaoImpl;
        // This is the fast path without the lock. Inside the lock the field is checked again, so
        // two threads racing here still create only one WordDaoImpl. The other two DAO accessors
        // follow the same pattern.
        if (this.myWordDao != null) {
            return this.myWordDao;
        }
        synchronized (this) {
            if (this.myWordDao == null) {
                this.myWordDao = new WordDaoImpl(this);
            }
            wordDaoImpl = this.myWordDao;
        }
        return wordDaoImpl;
    }

    @Override
    public final WordHistoryDao wordHistoryDao() {
        WordHistoryDaoImpl wordHistoryDaoImpl;
        if (this.wordHistoryDao != null) {
            return this.wordHistoryDao;
        }
        synchronized (this) {
            if (this.wordHistoryDao == null) {
                this.wordHistoryDao = new WordHistoryDaoImpl(this);
            }
            wordHistoryDaoImpl = this.wordHistoryDao;
        }
        return wordHistoryDaoImpl;
    }

    @Override
    public final WordTransDao wordTransDao() {
        WordTransDaoImpl wordTransDaoImpl;
        if (this.wordTransDao != null) {
            return this.wordTransDao;
        }
        synchronized (this) {
            if (this.wordTransDao == null) {
                this.wordTransDao = new WordTransDaoImpl(this);
            }
            wordTransDaoImpl = this.wordTransDao;
        }
        return wordTransDaoImpl;
    }
}
