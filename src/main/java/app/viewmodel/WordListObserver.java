/*
 * Repository callback that casts the result to a list of Word and sets it on WordViewModel.words,
 * which needs the main thread.
 */
package app.viewmodel;

import app.repo.WordRepository;

import com.us.easyenglish.realm.realmmodel.Word;

import java.util.List;

public final class WordListObserver implements WordRepository.ResultCallback { public final WordViewModel viewModel;

@SuppressWarnings("unchecked")
@Override
public final void onResult(Object value) {
List list = ((List) value);
viewModel.words.setValue( (List<Word>) list);
}

public WordListObserver(WordViewModel viewModel) {
this.viewModel = viewModel;
}
}
