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

    public ArrayList<MyWord> getByFavourites(ArrayList<Boolean> favourites);

    public ArrayList<MyWord> getAll();

    public ArrayList<MyWord> getAllByTextDesc();

    /**
     * Takes a WordLevel array and a list of favourite flags; keep the argument order when calling.
     */
    public ArrayList<MyWord> getByLevels(WordLevel[] filterLevels, ArrayList<Boolean> favourites);

    public ArrayList<MyWord> getFirstByFavourites(long limit, ArrayList<Boolean> favourites);

    public ArrayList<MyWord> getFirstByLevels(long limit, WordLevel[] filterLevels, ArrayList<Boolean> favourites);

    public void insert(MyWord word);

    public LiveData<MyWord> findByText(String wordToSearch);

    public ArrayList<MyWord> getAllByIdAsc();

    public LiveData<ArrayList<MyWord>> getAllWordsLive();

    public ArrayList<MyWord> getAllByIdDesc();

    public void deleteAll();

    public ArrayList<MyWord> getAllUnordered();
}
