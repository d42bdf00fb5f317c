package app.word;

import com.us.easyenglish.room.entities.WordTrans;

import g1.j_2;
import g1.v_2;

public final class WordTransInsertAdapter extends j_2 {
    public WordTransInsertAdapter(v_2 database) {
        super(database);
    }

    // SQL of the insert statement; an id of 0 is stored as NULL
    @Override
    public final String b() {
        // OR IGNORE keeps an existing conflicting row and silently drops the new one, unlike
        // WordHistory's OR REPLACE.
        return "INSERT OR IGNORE INTO `WordTrans` (`word`,`source`,`target`,`translation`,`id`) VALUES"
                + " (?,?,?,?,nullif(?, 0))";
    }

    // binds the columns of one WordTrans row
    @Override
    public final void d(k1.f_2 statement, Object value) {
        WordTrans item = (WordTrans) value;
        if (item.getWord() == null) {
            // Each null field is bound as SQL NULL instead of being passed through.
            statement.G(1);
        } else {
            statement.u(item.getWord(), 1);
        }
        if (item.getSource() == null) {
            statement.G(2);
        } else {
            statement.u(item.getSource(), 2);
        }
        if (item.getTarget() == null) {
            statement.G(3);
        } else {
            statement.u(item.getTarget(), 3);
        }
        if (item.getTranslation() == null) {
            statement.G(4);
        } else {
            // translation is bound as a blob through x, not as a string.
            statement.x(item.getTranslation(), 4);
        }
        // The raw id is bound. The SQL's nullif turns 0 into NULL.
        statement.o(item.getId(), 5);
    }
}
