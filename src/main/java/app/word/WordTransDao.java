/*
 * Declares WordTrans storage: insert, a lookup by word, source and target, and a read of all rows.
 */
package app.word;

import com.us.easyenglish.room.entities.WordTrans;

import java.util.ArrayList;

public interface WordTransDao {
    void insert(WordTrans item);

    WordTrans findByWordSourceTarget(String word, String source, String target);

    ArrayList<WordTrans> getAll();
}
