package app.word;

import g1.RoomDatabase;
import g1.SharedSQLiteStatement;

/**
 * Shared statement that empties MyWord; it has no parameters to bind.
 */
public final class DeleteAllWordsStatement extends SharedSQLiteStatement {
    public DeleteAllWordsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MyWord";
    }
}
