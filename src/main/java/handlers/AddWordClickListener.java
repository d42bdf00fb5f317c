/*
 * Forwards a click on a word row's add button to the listener held by the adapter, passing the
 * word fixed for that row when the listener was built.
 */
package handlers;

import android.view.View;

import com.us.easyenglish.realm.realmmodel.BaseWord;

import app.adapter.WordListAdapter;

/**
 * Add button of a word row: reports the word to the adapter's listener as onWordClick, which adds
 * it to My words.
 */
public final class AddWordClickListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int kind;
    public final BaseWord word;

    public AddWordClickListener(WordListAdapter adapter, int kind, BaseWord word) {
        this.adapter = adapter;
        this.kind = kind;
        this.word = word;
    }

    @Override
    public final void onClick(View view) {
        WordListAdapter.WordActionListener listener = this.adapter.listener;
        // The adapter's listener may be unset, and then the click does nothing.
        if (listener != null) {
            listener.onWordClick(this.word);
        }
    }
}
