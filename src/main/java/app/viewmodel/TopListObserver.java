package app.viewmodel;

import app.repo.ImportExportViewModel;

import com.us.easyenglish.realm.realmmodel.Top;

import java.util.List;

/**
 * Passes a repository result straight into WordViewModel.topWords.
 */
public final class TopListObserver implements ImportExportViewModel.ResultCallback { public final WordViewModel viewModel;

@SuppressWarnings("unchecked")
@Override
public final void onResult(Object value) {
List list = ((List) value);
// The unchecked cast assumes a List of Top; any other element type only fails when an element is
// read.
viewModel.topWords.setValue( (List<Top>) list);
}

public TopListObserver(WordViewModel viewModel) {
this.viewModel = viewModel;
}
}
