/*
 * Implements WordTransDao on a RoomDatabase. Inserts go through a WordTransInsertAdapter built
 * once in the constructor. The two reads build their own SQL, bind any arguments, and map the
 * word, source, target, translation and id columns into WordTrans objects. translation travels as
 * a byte array from a blob column and is passed on unchanged. getAll has no ORDER BY, so its rows
 * come back in whatever order SQLite scans them.
 */
package app.word;

import android.database.Cursor;

import com.us.easyenglish.room.entities.WordTrans;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Inserts run in a transaction. Each read builds its own RoomSQLiteQuery and releases it, along with the
 * cursor, in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordTransDaoImpl implements WordTransDao {
    // The database that runs every transaction and query in this class.
    public final RoomDatabase database;

    // Its SQL wraps the id in nullif(?, 0), so an item whose id is 0 is inserted with a NULL id.
    public final WordTransInsertAdapter insertAdapter;

    public WordTransDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WordTransInsertAdapter(database);
    }

    @Override
    public final void insert(WordTrans item) {
        // database.assertNotSuspendingTransaction() runs before any statement work, as in every method here.
        database.assertNotSuspendingTransaction();
        // beginTransaction() opens before try and endTransaction() closes in finally.
        // setTransactionSuccessful() runs only if the insert returns normally.
        database.beginTransaction();
        try {
            // The adapter uses INSERT OR IGNORE, so a row that hits a conflict is skipped without
            // an error and the transaction still commits.
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Returns every WordTrans row; an empty table gives an empty list, never null.
    @Override
    public final ArrayList<WordTrans> getAll() {
        final String _sql = "SELECT * FROM WordTrans";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // database.assertNotSuspendingTransaction() precedes the query, as in every method here.
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {
            int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is pre-sized to the number of rows in the cursor.
            ArrayList<WordTrans> _result = new ArrayList<WordTrans>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                // translation is read with getBlob, and a NULL column stays null rather than
                // becoming an empty array.
                final byte[] _tmpTranslation;
                if (_cursor.isNull(_cursorIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _cursor.getBlob(_cursorIndexOfTranslation);
                }
                WordTrans _item = new WordTrans(_tmpWord,_tmpSource,_tmpTarget,_tmpTranslation);
                final int _tmpId;
                // The constructor takes no id, so the id is set afterwards. It is read with
                // getInt, which narrows it to int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed first, then the pooled query object is released for reuse.
            _statement.release();
        }
    }

    // Looks up a row whose word, source and target all equal the given strings, and returns null
    // when none matches.
    @Override
    public final WordTrans findByWordSourceTarget(String word, String source,
                                                  String target) {
        final String _sql = "SELECT * FROM WordTrans WHERE word=? AND source=? AND target=?";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholders are numbered from 1, so word, source and target bind to 1, 2 and 3, the
        // order they appear in the SQL.
        _statement.bindString(_argIndex, word);
        _argIndex = 2;
        _statement.bindString(_argIndex, source);
        _argIndex = 3;
        _statement.bindString(_argIndex, target);
        database.assertNotSuspendingTransaction();
        // Stays null when the cursor has no rows.
        WordTrans _result = null;
        Cursor _cursor = database.query(_statement);
        try {
            int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Only the first matching row is mapped; if several rows share the same word, source
            // and target, the rest are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final byte[] _tmpTranslation;
                if (_cursor.isNull(_cursorIndexOfTranslation)) {
                    _tmpTranslation = null;
                } else {
                    _tmpTranslation = _cursor.getBlob(_cursorIndexOfTranslation);
                }
                _result = new WordTrans(_tmpWord,_tmpSource,_tmpTarget,_tmpTranslation);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
