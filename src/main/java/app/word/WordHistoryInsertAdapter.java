/*
 * Writes one WordHistory per insert by binding its text and id into an INSERT OR REPLACE, so a row
 * that already has the same id is overwritten.
 */
package app.word;

import com.us.easyenglish.room.entities.WordHistory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WordHistoryInsertAdapter extends EntityInsertionAdapter<WordHistory> {
    public WordHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    // SQL of the insert statement
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WordHistory` (`text`,`id`) VALUES (?,?)";
    }

    // binds the columns of one WordHistory row
    @Override
    public final void bind(SupportSQLiteStatement statement, WordHistory item) {
        // A null text is bound as SQL NULL. The id at index 2 is always bound as given, including
        // 0.
        if (item.getText() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, item.getText());
        }
        statement.bindLong(2, item.getId());
    }
}
