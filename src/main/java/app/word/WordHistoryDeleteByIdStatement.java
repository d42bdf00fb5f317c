package app.word;

import g1.b0_2;
import g1.v_2;

public final class WordHistoryDeleteByIdStatement extends b0_2 {
    public WordHistoryDeleteByIdStatement(v_2 database) {
        super(database);
    }


    // SQL of the shared statement
    @Override
    public final String b() {
        // The single placeholder is bound by the caller at index 1 before each run.
        return "DELETE FROM WordHistory where id=?";
    }
}
