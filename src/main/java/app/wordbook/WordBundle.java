/*
 * Serializable holder that carries saved words, their histories and their translations in three
 * lists. Each list is created empty, and since the fields are final the lists are never replaced.
 */
package app.wordbook;

import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.room.entities.WordHistory;
import com.us.easyenglish.room.entities.WordTrans;

import java.io.Serializable;
import java.util.ArrayList;

public final class WordBundle implements Serializable {
    public final ArrayList<MyWord> words = new ArrayList<>();
    public final ArrayList<WordHistory> histories = new ArrayList<>();
    public final ArrayList<WordTrans> translations = new ArrayList<>();
}
