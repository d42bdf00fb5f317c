/*
 * Implements WordHistoryDao on a RoomDatabase. Writes go through one insert adapter and two shared
 * delete statements, all built once in the constructor. Reads run a fixed SQL string and map each
 * row's text and id into a WordHistory. The read methods differ only in their ORDER BY clause.
 * Text ordering uses COLLATE NOCASE, so "apple" sorts before "Banana", whereas binary order would
 * put "Banana" first because 'B' (66) is less than 'a' (97). No state is kept between calls apart
 * from the three statement helpers.
 */
package app.word;

import android.database.Cursor;

import com.us.easyenglish.room.entities.WordHistory;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Each write runs inside its own transaction. Each read builds a fresh RoomSQLiteQuery and releases it,
 * together with the cursor, in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordHistoryDaoImpl implements WordHistoryDao {
    // The database that runs every transaction and query in this class.
    public final RoomDatabase database;

    // Its SQL is INSERT OR REPLACE, so inserting an item whose id already exists overwrites that
    // row instead of failing.
    public final WordHistoryInsertAdapter insertAdapter;

    // Its single placeholder receives the id of the row to delete.
    public final WordHistoryDeleteByIdStatement deleteByIdStatement;

    // Takes no arguments and removes every WordHistory row.
    public final WordHistoryDeleteAllStatement deleteAllStatement;

    // The two delete statements are shared instances. They are borrowed with acquire() and must be
    // handed back with release().
    public WordHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // All three helpers are created against the same database, so every write on this instance
        // goes through the transactions that database opens.
        this.insertAdapter = new WordHistoryInsertAdapter(database);
        this.deleteByIdStatement = new WordHistoryDeleteByIdStatement(database);
        this.deleteAllStatement = new WordHistoryDeleteAllStatement(database);
    }

    @Override
    public final void insert(WordHistory item) {
        // Every method calls assertNotSuspendingTransaction() before touching a statement or cursor;
        // keep that order.
        database.assertNotSuspendingTransaction();
        // beginTransaction() comes before try and endTransaction() runs in finally.
        // setTransactionSuccessful() is reached only when the insert returns without throwing.
        database.beginTransaction();
        try {
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            // When the success mark has not been set, endTransaction rolls the insert back, so a
            // failed insert leaves the table as it was.
            database.endTransaction();
        }
    }


    // Empties the table in one statement; on an already empty table it succeeds and changes
    // nothing.
    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is borrowed before the transaction and returned after endTransaction(). It goes
        // back even when execution throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // The number of deleted rows is returned here but discarded, so callers cannot tell
            // how many rows went.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    // An id that matches no row deletes nothing and raises no error.
    @Override
    public final void deleteById(long id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        // The id is bound to the single placeholder, index 1, before the transaction opens.
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    // Returns every row sorted A to Z without regard to case. An empty table gives an empty list,
    // never null.
    @Override
    public final ArrayList<WordHistory> getHistoryByTextAsc() {
        final String _sql = "SELECT * FROM WordHistory order by text COLLATE NOCASE asc";
        // The argument count is zero because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is pre-sized to the row count so it does not regrow while rows are copied.
            ArrayList<WordHistory> _result = new ArrayList<WordHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpText;
                // A NULL text becomes a null string in the WordHistory, while id is read as a long
                // with no null check.
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                WordHistory _item = new WordHistory(_tmpText,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query object is released only after the cursor is closed, so later
            // acquire calls can reuse it.
            _statement.release();
        }
    }

    // Uses the same mapping as getHistoryByTextAsc with the order reversed: Z to A, ignoring case.
    @Override
    public final ArrayList<WordHistory> getHistoryByTextDesc() {
        final String _sql = "SELECT * FROM WordHistory order by text COLLATE NOCASE desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            ArrayList<WordHistory> _result = new ArrayList<WordHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                WordHistory _item = new WordHistory(_tmpText,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Sorts by numeric id, smallest first; for example, ids 7, 2, 5 come back as 2, 5, 7.
    @Override
    public final ArrayList<WordHistory> getHistoryByIdAsc() {
        final String _sql = "SELECT * FROM WordHistory order by id asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            ArrayList<WordHistory> _result = new ArrayList<WordHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                WordHistory _item = new WordHistory(_tmpText,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Sorts by largest id first; for example, ids 7, 2, 5 come back as 7, 5, 2.
    @Override
    public final ArrayList<WordHistory> getHistoryByIdDesc() {
        final String _sql = "SELECT * FROM WordHistory order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            ArrayList<WordHistory> _result = new ArrayList<WordHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                WordHistory _item = new WordHistory(_tmpText,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs exactly the same SQL as getHistoryByIdDesc, so it returns the same order. It returns
    // every row, with no limit on the count.
    @Override
    public final ArrayList<WordHistory>getHistoryNewest() {
        final String _sql = "SELECT * FROM WordHistory order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            ArrayList<WordHistory> _result = new ArrayList<WordHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                WordHistory _item = new WordHistory(_tmpText,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
