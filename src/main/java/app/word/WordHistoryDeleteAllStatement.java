/*
 * Supplies the SQL for a reusable statement that deletes every WordHistory row and binds no
 * arguments.
 */
package app.word;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WordHistoryDeleteAllStatement extends SharedSQLiteStatement {
    public WordHistoryDeleteAllStatement(RoomDatabase database) {
        super(database);
    }


    // SQL of the shared statement
    @Override
    public final String createQuery() {
        return "DELETE FROM WordHistory";
    }
}
