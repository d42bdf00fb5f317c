/*
 * Runs an already-bound Room query through the owning WordDaoImpl's database and turns the first
 * row of the result into a MyWord, or returns null when there are no rows. Text columns keep SQL
 * NULL as null. The level integer goes through the dao's levelConverter, and favourite is read as
 * an integer flag. The statement is not released by call(), only in finalize(), so the same
 * callable can be run more than once; each run opens and closes its own cursor.
 */
package app.word;

import android.database.Cursor;

import com.us.easyenglish.room.entities.MyWord;

import app.flashcard.WordLevel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordFirstQuery implements Callable<MyWord> {

    // Supplies both the database the query runs on and the levelConverter that maps the stored
    // level number to a WordLevel.
    public final WordDaoImpl dao;

    // Holds a query whose arguments the caller has already bound; call() only reads it, so it
    // stays usable until finalize().
    public final RoomSQLiteQuery statement;

    @Override
    public final MyWord call() {
        // Stays null when the cursor has no rows, so an empty result comes back as null rather
        // than as an exception.
        MyWord _result = null;
        Cursor _cursor = dao.database.query(statement);
        try {
            // Eleven columns are looked up by name before any row is read; getColumnIndexOrThrow
            // throws if the query's result lacks any of them.
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfTextCaseInsensitive = CursorUtil.getColumnIndexOrThrow(_cursor, "textCaseInsensitive");
            int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
            int _cursorIndexOfDateLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastViewed");
            int _cursorIndexOfDateMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMastered");
            int _cursorIndexOfTotalViews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalViews");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Only the first row is mapped and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmpTextCaseInsensitive;
                if (_cursor.isNull(_cursorIndexOfTextCaseInsensitive)) {
                    _tmpTextCaseInsensitive = null;
                } else {
                    _tmpTextCaseInsensitive = _cursor.getString(_cursorIndexOfTextCaseInsensitive);
                }
                final long _tmpDateCreated;
                // Date and count columns are read straight as numbers, with no isNull check like
                // the one used for the text columns.
                _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final long _tmpDateUpdated;
                _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
                final long _tmpDateLastViewed;
                _tmpDateLastViewed = _cursor.getLong(_cursorIndexOfDateLastViewed);
                final long _tmpDateMastered;
                _tmpDateMastered = _cursor.getLong(_cursorIndexOfDateMastered);
                final int _tmpTotalViews;
                _tmpTotalViews = _cursor.getInt(_cursorIndexOfTotalViews);
                final boolean _tmpFavourite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavourite);
                // The flag is stored as an integer, and any nonzero value counts as true: 1 gives
                // true and 0 gives false.
                _tmpFavourite = _tmp != 0;
                final WordLevel _tmpLevel;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLevel);
                _tmpLevel = dao.levelConverter.toLevel(_tmp_1);
                _result = new MyWord(_tmpText,_tmpTextCaseInsensitive,_tmpDateCreated,_tmpNotes,_tmpDateUpdated,_tmpDateLastViewed,_tmpDateMastered,_tmpTotalViews,_tmpFavourite,_tmpLevel);
                // The constructor has no id parameter, so the id is set afterwards. It is read
                // with getInt, which narrows it to int.
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
            }
            return _result;
        } finally {
            // The cursor is closed even when a column lookup or the level conversion throws, but
            // the statement stays open.
            _cursor.close();
        }
    }

    public WordFirstQuery(WordDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // releases the query once this callable is collected
    @Override
    public final void finalize() {
        statement.release();
    }
}
