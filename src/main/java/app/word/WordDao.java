package app.word;

import com.us.easyenglish.room.entities.MyWord;

import app.flashcard.WordLevel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

/**
 * Most queries return ArrayList<MyWord>, but findByText and getAllWordsLive return LiveData instead.
 */
public interface WordDao {

    public void update(MyWord word);

    public void deleteById(long id);

    public ArrayList<MyWord> insertAll(ArrayList<Boolean> favourites);

    public ArrayList<MyWord> getAll();

    public ArrayList<MyWord> getAllSorted();

    /**
     * Takes a WordLevel array and a list of favourite flags; keep the argument order when calling.
     */
    public ArrayList<MyWord> getByLevels(WordLevel[] filterLevels, ArrayList<Boolean> favourites);

    public ArrayList<MyWord> getAfterId(long lastId, ArrayList<Boolean> favourites);

    public ArrayList<MyWord> getAfterIdByLevels(long lastId, WordLevel[] filterLevels, ArrayList<Boolean> favourites);

    public void insert(MyWord word);

    public LiveData<MyWord> findByText(String wordToSearch);

    public ArrayList<MyWord> getAllLive();

    public LiveData<ArrayList<MyWord>> getAllWordsLive();

    public ArrayList<MyWord> getAllUnsorted();

    public void deleteAll();

    public ArrayList<MyWord> getAllViewed();
}
