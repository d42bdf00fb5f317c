/*
 * Implements WordDao over a RoomDatabase for the MyWord table. Writes go through an insert adapter
 * (INSERT OR REPLACE), an update adapter and two shared delete statements, each run inside its own
 * transaction. Reads acquire a pooled RoomSQLiteQuery, bind any filter values in placeholder
 * order, run it, and map each cursor row to a MyWord with the same column-by-name layout.
 * findByText and getAllWordsLive instead return LiveData that Room reruns when MyWord changes.
 * levelConverter turns WordLevel into the stored integer for binds and filters and back for every
 * read, so writes, filters and reads share one mapping.
 */
package app.word;

import android.database.Cursor;

import com.us.easyenglish.room.entities.LevelConveter;
import com.us.easyenglish.room.entities.MyWord;

import app.flashcard.WordLevel;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;

public final class WordDaoImpl implements WordDao {
    /**
     * Shared by every method: it runs the queries, owns the transactions and supplies the
     * invalidation tracker behind the LiveData methods.
     */
    public final RoomDatabase database;

    /**
     * Used only by insert; its SQL and bind below must list the same 11 columns in the same order.
     */
    public final EntityInsertionAdapter<MyWord> insertAdapter;

    /**
     * Used only by update; it binds 12 arguments, the last of which selects the row by id.
     */
    public final EntityDeletionOrUpdateAdapter<MyWord> updateAdapter;

    /**
     * Converts WordLevel to an integer in both adapters and in the level filters, and back in
     * every row mapping; changing its mapping changes how rows already stored are read.
     */
    public final LevelConveter levelConverter = new LevelConveter();

    /**
     * Compiled once and reused: deleteById acquires it, binds the id, and releases it after each
     * call.
     */
    public final DeleteWordByIdStatement deleteByIdStatement;

    /**
     * Takes no arguments; deleteAll acquires and releases it around each run.
     */
    public final DeleteAllWordsStatement deleteAllStatement;

    /**
     * All adapters and statements are tied to the same roomDatabase; no SQL runs until a method is
     * called.
     */
    public WordDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<MyWord>(roomDatabase) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE means a row that clashes on a unique key such as id is removed
                // and replaced instead of the insert failing. nullif(?, 0) sends an id of 0 as
                // NULL, so a word whose id is still 0 is not written with id 0.
                return "INSERT OR REPLACE INTO `MyWord` (`text`,`textCaseInsensitive`,`dateCreated`,`notes`,`dateUpdated`,`dateLastViewed`,`dateMastered`,`totalViews`,`favourite`,`level`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqliteStatement, MyWord word) {
                // Nullable text columns go through bindNull when the getter returns null, and
                // bindString only ever gets a non-null value.
                if (word.getText() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, word.getText());
                }
                if (word.getTextCaseInsensitive() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, word.getTextCaseInsensitive());
                }
                // Dates and the view count are primitive getters, so they are bound directly with
                // no null case.
                sqliteStatement.bindLong(3, word.getDateCreated());
                if (word.getNotes() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, word.getNotes());
                }
                sqliteStatement.bindLong(5, word.getDateUpdated());
                sqliteStatement.bindLong(6, word.getDateLastViewed());
                sqliteStatement.bindLong(7, word.getDateMastered());
                sqliteStatement.bindLong(8, word.getTotalViews());
                // Booleans are stored as 1 or 0; every reader below turns any non-zero value back
                // into true.
                sqliteStatement.bindLong(9, word.getFavourite() ? 1 : 0);
                sqliteStatement.bindLong(10, levelConverter.fromLevel(word.getLevel()));
                // Bound as a plain long; the SQL's nullif turns 0 into NULL.
                sqliteStatement.bindLong(11, word.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MyWord>(roomDatabase) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT: a constraint violation stops this statement, undoes its changes
                // and throws, and update's transaction then rolls back. The row is picked by the
                // WHERE id, and the id column is rewritten with that same value.
                return "UPDATE OR ABORT `MyWord` SET `text` = ?,`textCaseInsensitive` = ?,`dateCreated` = ?,`notes` = ?,`dateUpdated` = ?,`dateLastViewed` = ?,`dateMastered` = ?,`totalViews` = ?,`favourite` = ?,`level` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqliteStatement, MyWord word) {
                if (word.getText() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, word.getText());
                }
                if (word.getTextCaseInsensitive() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, word.getTextCaseInsensitive());
                }
                sqliteStatement.bindLong(3, word.getDateCreated());
                if (word.getNotes() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, word.getNotes());
                }
                sqliteStatement.bindLong(5, word.getDateUpdated());
                sqliteStatement.bindLong(6, word.getDateLastViewed());
                sqliteStatement.bindLong(7, word.getDateMastered());
                sqliteStatement.bindLong(8, word.getTotalViews());
                sqliteStatement.bindLong(9, word.getFavourite() ? 1L : 0L);
                sqliteStatement.bindLong(10, levelConverter.fromLevel(word.getLevel()));
                // Arguments 11 and 12 both come from getId: 11 rewrites the id column and 12 is
                // the WHERE key, so the row keeps its id.
                sqliteStatement.bindLong(11, word.getId());
                sqliteStatement.bindLong(12, word.getId());
            }
        };
        // The delete statements are built once here; each call acquires a statement and releases
        // it when done.
        this.deleteByIdStatement = new DeleteWordByIdStatement(roomDatabase);
        deleteAllStatement = new DeleteAllWordsStatement(roomDatabase);
    }

    @Override
    public void update(MyWord word) {
        // A word whose id matches no row updates nothing and raises no error; the count that
        // handle returns is discarded.
        this.database.assertNotSuspendingTransaction();
        // The write runs in its own transaction: if handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(word);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(MyWord word) {
        this.database.assertNotSuspendingTransaction();
        // Same pattern as update: only a normal return from insert marks the transaction
        // successful.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(word);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        // The id is bound before the transaction starts, and the statement is released in finally
        // after endTransaction, so it returns for reuse even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        acquire.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // An id that matches no row deletes zero rows, and that is not an error.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public ArrayList<MyWord> getAll() {
        // COLLATE NOCASE ignores ASCII letter case, so "apple" comes before "Banana"; plain binary
        // order would put "Banana" first because 'B' sorts below 'a'.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyWord order by text COLLATE NOCASE asc", 0);
        // Room's guard against running this blocking query inside a suspending transaction; it
        // runs before the cursor is opened.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if the result lacks a column, so a schema change shows up here first.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // getCount gives the row count up front, so the list is sized to hold every row
            // without growing.
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // text, textCaseInsensitive and notes check isNull first so SQL NULL stays Java
                // null; favourite becomes true for any non-zero integer; level goes back through
                // levelConverter.
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                // id is not a constructor argument, so it is set after construction from the id
                // column.
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, on a normal return
            // and on an exception alike.
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<MyWord> getAllByTextDesc() {
        // Same mapping as getAll; only the sort is reversed, so "Banana" comes before "apple".
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyWord order by text COLLATE NOCASE desc", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<MyWord> getByLevels(WordLevel[] filterLevels, ArrayList<Boolean> favourites) {
        // One placeholder per level and one per favourite value. With two levels and favourites
        // [true, false] the SQL ends in "level in (?,?) AND favourite in (?,?)", the levels take
        // arguments 1 and 2 and the favourites take 3 and 4 as 1 and 0.
        StringBuilder builder = new StringBuilder("SELECT * FROM MyWord where level in (");
        int length = filterLevels.length;
        // placeholders for the IN list
        StringUtil.appendPlaceholders(builder, length);
        builder.append(") AND favourite in (");
        int size = favourites.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count is the total number of placeholders, length + size; every one is
        // bound below before the query runs.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), length + 0 + size);
        int argIndex = 1;
        for (WordLevel wordLevel : filterLevels) {
            // Levels are bound as the converter's integers, the same values insert and update
            // store.
            acquire.bindLong(argIndex, this.levelConverter.fromLevel(wordLevel));
            argIndex++;
        }
        // Favourite arguments start right after the last level argument.
        int favouriteIndex = length + 1;
        Iterator<Boolean> it = favourites.iterator();
        while (it.hasNext()) {
            Boolean next = it.next();
            // A null element is bound as SQL NULL; NULL never equals a stored value in an IN list,
            // so that element matches no row.
            Integer valueOf = next == null ? null : Integer.valueOf(next ? 1 : 0);
            if (valueOf == null) {
                acquire.bindNull(favouriteIndex);
            } else {
                acquire.bindLong(favouriteIndex, valueOf.intValue());
            }
            favouriteIndex++;
        }
        // With no ORDER BY here, rows come back in whatever order SQLite reads them.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<MyWord> getFirstByFavourites(long limit, ArrayList<Boolean> favourites) {
        // Only favourite filters here; the LIMIT caps rows in the result.
        StringBuilder builder = new StringBuilder("SELECT * FROM MyWord where favourite in (");
        int size = favourites.size();
        // placeholders for the IN list
        StringUtil.appendPlaceholders(builder, size);
        // LIMIT is a bound parameter as well and takes the slot after the last favourite value.
        builder.append(") LIMIT ");
        builder.append("?");
        // With two favourite values the IN list uses arguments 1 and 2 and the limit goes to 3,
        // which is also the total argument count passed to acquire.
        int limitIndex = size + 1;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), limitIndex);
        int argIndex = 1;
        Iterator<Boolean> it = favourites.iterator();
        while (it.hasNext()) {
            Boolean next = it.next();
            Integer valueOf = next == null ? null : Integer.valueOf(next ? 1 : 0);
            if (valueOf == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindLong(argIndex, valueOf.intValue());
            }
            argIndex++;
        }
        // With no ORDER BY, which matching rows fill the limit is up to SQLite; a negative limit
        // means SQLite applies no upper bound.
        acquire.bindLong(limitIndex, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<MyWord> getFirstByLevels(long limit, WordLevel[] filterLevels, ArrayList<Boolean> favourites) {
        // Same filter as getByLevels with a trailing LIMIT, so three groups of arguments share one
        // numbering.
        StringBuilder builder = new StringBuilder("SELECT * FROM MyWord where level in (");
        int length = filterLevels.length;
        // placeholders for the IN list
        StringUtil.appendPlaceholders(builder, length);
        builder.append(") AND favourite in (");
        int size = favourites.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") LIMIT ");
        builder.append("?");
        // Levels use 1..length, favourites length+1..length+size, and the limit the slot after:
        // with 3 levels and 2 favourite values the favourites use 4 and 5 and the limit 6.
        int favouriteIndex = length + 1;
        int limitIndex = size + favouriteIndex;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), limitIndex);
        int argIndex = 1;
        for (WordLevel wordLevel : filterLevels) {
            acquire.bindLong(argIndex, this.levelConverter.fromLevel(wordLevel));
            argIndex++;
        }
        Iterator<Boolean> it = favourites.iterator();
        while (it.hasNext()) {
            Boolean next = it.next();
            Integer valueOf = next == null ? null : Integer.valueOf(next ? 1 : 0);
            if (valueOf == null) {
                // favouriteIndex advances per element, but limitIndex was fixed before the loop,
                // so the limit slot does not move.
                acquire.bindNull(favouriteIndex);
            } else {
                acquire.bindLong(favouriteIndex, valueOf.intValue());
            }
            favouriteIndex++;
        }
        // The limit is bound last; as in getFirstByFavourites there is no ORDER BY, so which rows
        // are kept is up to SQLite.
        acquire.bindLong(limitIndex, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public LiveData<MyWord> findByText(String wordToSearch) {
        // The comparison is plain equality on textCaseInsensitive, so wordToSearch must equal that stored
        // value exactly.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyWord WHERE textCaseInsensitive=?", 1);
        // The search string is bound as given; no case folding is applied here.
        acquire.bindString(1, wordToSearch);
        // The query is not released in this method; it is handed with this DAO to WordFirstQuery,
        // and Room's createLiveData runs it while the LiveData is observed and again after writes
        // to the MyWord table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"MyWord"}, new WordFirstQuery(this, acquire));
    }

    @Override
    public ArrayList<MyWord> getAllByIdAsc() {
        // Ordered by id ascending. getAllByIdDesc returns the same rows by id descending.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyWord order by id asc", 0);
        // Nothing is bound before this point because the SQL has no placeholders.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public LiveData<ArrayList<MyWord>> getAllWordsLive() {
        // Same tracking as findByText, but the unfiltered, unordered query goes to WordListQuery,
        // so the LiveData follows any change to the MyWord table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"MyWord"}, new WordListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM MyWord", 0)));
    }

    @Override
    public ArrayList<MyWord> getByFavourites(ArrayList<Boolean> favourites) {
        // Same favourite filter as getFirstByFavourites without a LIMIT: favourites [true] selects
        // words stored with favourite 1.
        StringBuilder builder = new StringBuilder("SELECT * FROM MyWord where favourite in (");
        int size = favourites.size();
        // placeholders for the IN list
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // size + 0: the favourite placeholders are the only arguments in this query.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        Iterator<Boolean> it = favourites.iterator();
        while (it.hasNext()) {
            Boolean next = it.next();
            Integer valueOf = next == null ? null : Integer.valueOf(next ? 1 : 0);
            if (valueOf == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindLong(argIndex, valueOf.intValue());
            }
            argIndex++;
        }
        // All favourite values are bound at this point; the rest maps rows exactly as getAll does,
        // without a sort.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<MyWord> getAllByIdDesc() {
        // Ordered by id descending, the reverse of getAllByIdAsc.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyWord order by id desc", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Like deleteById, the statement is acquired before the transaction and released after
        // endTransaction; it has nothing to bind.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Removes every MyWord row; the returned row count is ignored.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public ArrayList<MyWord> getAllUnordered() {
        // Same rows as getAll but with no ORDER BY, so their order is whatever SQLite yields;
        // getAll, getAllByTextDesc and the id-ordered methods give a fixed order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyWord", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "textCaseInsensitive");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "dateCreated");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdated");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "dateLastViewed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dateMastered");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "totalViews");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList<MyWord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The same column mapping as every other list method; a change to MyWord's
                // constructor has to be made in each of them.
                MyWord word = new MyWord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, this.levelConverter.toLevel(query.getInt(columnIndex10)));
                word.setId(query.getInt(columnIndex11));
                arrayList.add(word);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
