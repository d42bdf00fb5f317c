package app.word;

import com.us.easyenglish.room.entities.MyWord;

import app.flashcard.WordLevel;
import g1.y;

import java.util.ArrayList;

/**
 * Most queries return ArrayList<MyWord>, but findByText and getAllWordsLive return y instead.
 */
public interface WordDao {

    public void insert(MyWord word);

    public void deleteById(long id);

    public ArrayList<MyWord> getByLevelList(ArrayList<WordLevel> levels);

    public ArrayList<MyWord> getAll();

    public ArrayList<MyWord> getAllSorted();

    /**
     * Takes both a WordLevel array and a WordLevel list; keep the argument order when calling.
     */
    public ArrayList<MyWord> getByLevels(WordLevel[] filterLevels, ArrayList<WordLevel> levels);

    public ArrayList<MyWord> getAfterId(long lastId, ArrayList<WordLevel> levels);

    public ArrayList<MyWord> getAfterIdByLevels(long lastId, WordLevel[] filterLevels, ArrayList<WordLevel> levels);

    public void update(MyWord word);

    public y findByText(String wordToSearch);

    public ArrayList<MyWord> getAllLive();

    public y getAllWordsLive();

    public ArrayList<MyWord> getAllUnsorted();

    public void deleteAll();

    public ArrayList<MyWord> getAllViewed();
}
