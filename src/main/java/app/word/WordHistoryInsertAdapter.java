package app.word;

import com.us.easyenglish.room.entities.WordHistory;

import g1.j_2;
import g1.v_2;

public final class WordHistoryInsertAdapter extends j_2 {
    public WordHistoryInsertAdapter(v_2 database) {
        super(database);
    }

    // SQL of the insert statement
    @Override
    public final String b() {
        // A row conflicting on a unique key is replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `WordHistory` (`text`,`id`) VALUES (?,?)";
    }

    // binds the columns of one WordHistory row
    @Override
    public final void d(k1.f_2 statement, Object value) {
        WordHistory item = (WordHistory) value;
        if (item.getText() == null) {
            // A null text is bound as SQL NULL. Indexes are 1-based and follow the column list.
            statement.G(1);
        } else {
            statement.u(item.getText(), 1);
        }
        // The id is bound as given, including 0. Unlike WordTrans, there is no nullif here.
        statement.o(item.getId(), 2);
    }
}
