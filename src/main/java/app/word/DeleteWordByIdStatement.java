package app.word;

import g1.RoomDatabase;
import g1.SharedSQLiteStatement;

/**
 * Shared statement deleting the MyWord rows whose id equals parameter 1.
 */
public final class DeleteWordByIdStatement extends SharedSQLiteStatement {
    public DeleteWordByIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MyWord where id=?";
    }
}
