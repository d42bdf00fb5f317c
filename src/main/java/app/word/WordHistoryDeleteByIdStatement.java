/*
 * Supplies the SQL for a reusable statement that deletes the WordHistory row whose id equals its
 * single bound argument.
 */
package app.word;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WordHistoryDeleteByIdStatement extends SharedSQLiteStatement {
    public WordHistoryDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }


    // SQL of the shared statement
    @Override
    public final String createQuery() {
        return "DELETE FROM WordHistory where id=?";
    }
}
