package app.word;

import g1.b0_2;
import g1.v_2;

public final class WordHistoryDeleteAllStatement extends b0_2 {
    public WordHistoryDeleteAllStatement(v_2 database) {
        super(database);
    }


    // SQL of the shared statement
    @Override
    public final String b() {
        // There is no WHERE clause, so every WordHistory row is removed.
        return "DELETE FROM WordHistory";
    }
}
