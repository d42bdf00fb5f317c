package app.word;

import com.us.easyenglish.room.entities.WordTrans;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WordTransInsertAdapter extends EntityInsertionAdapter<WordTrans> {
    public WordTransInsertAdapter(RoomDatabase database) {
        super(database);
    }

    // SQL of the insert statement; an id of 0 is stored as NULL
    @Override
    public final String createQuery() {
        // OR IGNORE keeps an existing conflicting row and silently drops the new one, unlike
        // WordHistory's OR REPLACE.
        return "INSERT OR IGNORE INTO `WordTrans` (`word`,`source`,`target`,`translation`,`id`) VALUES"
                + " (?,?,?,?,nullif(?, 0))";
    }

    // binds the columns of one WordTrans row
    @Override
    public final void bind(SupportSQLiteStatement statement, WordTrans item) {
        if (item.getWord() == null) {
            // Each null field is bound as SQL NULL instead of being passed through.
            statement.bindNull(1);
        } else {
            statement.bindString(1, item.getWord());
        }
        if (item.getSource() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, item.getSource());
        }
        if (item.getTarget() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, item.getTarget());
        }
        if (item.getTranslation() == null) {
            statement.bindNull(4);
        } else {
            // translation is bound as a blob through bindBlob, not as a string.
            statement.bindBlob(4, item.getTranslation());
        }
        // The raw id is bound. The SQL's nullif turns 0 into NULL.
        statement.bindLong(5, item.getId());
    }
}
