package app.viewmodel;

import app.repo.WordRepository;

import com.us.easyenglish.realm.realmmodel.Top;

import java.util.List;

import index.AlphabetIndex;

/**
 * Passes a repository result into WordViewModel.topWords, after rebuilding the alphabet index from
 * it, so the index always belongs to the list that the observers get.
 */
public final class TopListObserver implements WordRepository.ResultCallback { public final WordViewModel viewModel;

@SuppressWarnings("unchecked")
@Override
public final void onResult(Object value) {
List list = ((List) value);
// The unchecked cast assumes a List of Top; any other element type only fails when an element is
// read.
AlphabetIndex.fill((List<Top>) list);
viewModel.topWords.setValue( (List<Top>) list);
}

public TopListObserver(WordViewModel viewModel) {
this.viewModel = viewModel;
}
}
