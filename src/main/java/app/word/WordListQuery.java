/*
 * Runs an already-bound Room query through the owning WordDaoImpl's database and turns every
 * cursor row into a MyWord. The rows are returned as an ArrayList in the order the SQL produced
 * them. The level number is converted to a WordLevel by the dao's levelConverter, and favourite is
 * read as an integer flag. call() closes its cursor each time but leaves the statement open, so
 * the same callable can run more than once until finalize() releases the statement.
 */
package app.word;

import android.database.Cursor;

import com.us.easyenglish.room.entities.MyWord;

import app.flashcard.WordLevel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordListQuery implements Callable<ArrayList<MyWord>> {

    // Provides the database to query and the levelConverter used on each row.
    public final WordDaoImpl dao;

    // Holds a query whose arguments are already bound; call() does not release it.
    public final RoomSQLiteQuery statement;

    @Override
    public final ArrayList<MyWord> call() {
        Cursor _cursor = dao.database.query(statement);
        try {
            // Eleven columns are resolved by name up front; if any is missing,
            // getColumnIndexOrThrow throws before a single row is read.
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
            // The list is sized from the row count, so zero rows yields an empty list rather than
            // null.
            ArrayList<MyWord> _result = new ArrayList<MyWord>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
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
                // Any nonzero stored value counts as favourite: 1 gives true and 0 gives false.
                _tmpFavourite = _tmp != 0;
                final WordLevel _tmpLevel;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLevel);
                _tmpLevel = dao.levelConverter.toLevel(_tmp_1);
                MyWord _item = new MyWord(_tmpText,_tmpTextCaseInsensitive,_tmpDateCreated,_tmpNotes,_tmpDateUpdated,_tmpDateLastViewed,_tmpDateMastered,_tmpTotalViews,_tmpFavourite,_tmpLevel);
                final int _tmpId;
                // The constructor takes no id, so the id is set afterwards. It is read as an int,
                // which narrows the stored value.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even if a read or the level conversion throws
            // partway through.
            _cursor.close();
        }
    }

    public WordListQuery(WordDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // releases the query once this callable is collected
    @Override
    public final void finalize() {
        statement.release();
    }
}
