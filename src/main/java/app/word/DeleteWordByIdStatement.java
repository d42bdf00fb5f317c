/*
 * Room shared statement deleting the MyWord row whose id equals its single parameter, which
 * WordDaoImpl.deleteById binds before executing.
 */
package app.word;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWordByIdStatement extends SharedSQLiteStatement {
    public DeleteWordByIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MyWord where id=?";
    }
}
