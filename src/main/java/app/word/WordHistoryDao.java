/*
 * Declares WordHistory storage: insert one row, delete one row by id or delete all rows, and read
 * every row ordered by text or by id.
 */
package app.word;

import com.us.easyenglish.room.entities.WordHistory;

import java.util.ArrayList;

public interface WordHistoryDao {

    public void insert(WordHistory item);


    public void deleteAll();


    public void deleteById(long id);

    public ArrayList<WordHistory> getHistoryByTextAsc();

    public ArrayList<WordHistory> getHistoryByTextDesc();

    public ArrayList<WordHistory> getHistoryByIdAsc();

    public ArrayList<WordHistory> getHistoryByIdDesc();

    public ArrayList<WordHistory> getHistoryNewest();
}
