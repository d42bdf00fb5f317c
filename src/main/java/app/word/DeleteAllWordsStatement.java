/*
 * Room shared statement whose SQL deletes every MyWord row; WordDaoImpl.deleteAll acquires,
 * executes and releases it.
 */
package app.word;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllWordsStatement extends SharedSQLiteStatement {
    public DeleteAllWordsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MyWord";
    }
}
