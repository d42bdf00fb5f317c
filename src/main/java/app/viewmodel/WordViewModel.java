/*
 * Android view model holding a WordRepository created from the application and four LiveData slots
 * for definitions, synonyms and antonyms, words and top words. WordListObserver and
 * TopListObserver fill the two lists from repository results.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repo.WordRepository;
import app.wordbook.PartOfSpeechSet;
import app.wordbook.WordEntry;

import com.us.easyenglish.realm.realmmodel.Top;
import com.us.easyenglish.realm.realmmodel.Word;

import java.util.List;

public final class WordViewModel extends AndroidViewModel  { public final WordRepository repository;

public MutableLiveData<PartOfSpeechSet> definitions = new MutableLiveData<>();

public MutableLiveData<WordEntry> synonymsAntonyms = new MutableLiveData<>();

public MutableLiveData<List<Word>> words = new MutableLiveData<>();

public MutableLiveData<List<Top>> topWords = new MutableLiveData<>();

public WordViewModel(Application context) { super(context);  
   repository = (WordRepository) WordRepository.FACTORY.create(context);
}
}
