/*
 * Shows BaseWord items in a RecyclerView, one words_row per word, with DiffUtil matching rows by
 * baseId and comparing their contents with equals. Each bound row gets a click listener for the
 * word and a listener on its add button. In edit mode the add button is hidden when allWords
 * already holds a MyWord whose text matches the word's title, ignoring case, so allWords must be
 * set before binding for that check to count. Outside edit mode the button gets a different icon
 * and stays visible.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.room.entities.MyWord;

import handlers.AddWordClickListener;

import java.util.Iterator;
import java.util.List;

import app.listeners.LocationOrCallbackListener;

import kotlin.jvm.internal.Intrinsics;

public final class WordListAdapter extends ListAdapter<BaseWord, RecyclerView.ViewHolder> {
    public final boolean editMode;
    /**
     * Read only while binding in edit mode; when null, no word counts as already present and every
     * add button is visible.
     */
    public List<MyWord> allWords;
    public WordActionListener listener;

    // compare entities by field "baseId"
    public static final DiffUtil.ItemCallback<BaseWord> diffCallback = new DiffUtil.ItemCallback<BaseWord>() {
            @Override
            public final boolean areItemsTheSame(BaseWord oldItem, BaseWord newItem) {
                // Two items are the same row when their baseId values are equal, even if other
                // fields differ; areContentsTheSame then decides whether that row is rebound.
                return oldItem.getBaseId() == newItem.getBaseId();
            }

            @Override
            public final boolean areContentsTheSame(BaseWord oldItem, BaseWord newItem) {
                return oldItem.equals(newItem);
            }
        };

    public interface WordActionListener {
        void onWordClick(BaseWord word);

        void onWordAdd(BaseWord word);
    }

    public WordListAdapter(boolean editable) {
        super(diffCallback);
        editMode = editable;
    }

    public final class WordViewHolder extends RecyclerView.ViewHolder {
          public TextView titleView;
          public ImageView addButton;
          public View itemView;
          public WordViewHolder(View main) {
              super(main);
              itemView = main;
              View titleRes = main.findViewById(R.id.tvTitle);
              Intrinsics.checkNotNullExpressionValue(titleRes, "main.findViewById(R.id.tvTitle)");
              titleView = (TextView)titleRes;
              View addRes =  this.itemView.findViewById(R.id.imgAdd);
              Intrinsics.checkNotNullExpressionValue(addRes, "main.findViewById(R.id.imgAdd)");
              addButton = (ImageView)addRes;
              // The icon is swapped once, when the holder is created, which is enough because
              // editMode is final and cannot change afterwards.
              if (WordListAdapter.this.editMode == false) {
                  addButton.setImageResource(R.drawable.ic_right);
              }
          }
    }

    @Override
    public final long getItemId(int position) {
        // Uses the same baseId that getWordId and the diff callback use, so a row's id matches the
        // key DiffUtil compares on.
        return getItem(position).getBaseId();
    }

    /**
     * Id of the word shown at position, used to delete it.
     */
    public final long getWordId(int position) {
        return getItem(position).getBaseId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.words_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026words_row, parent, false)");
        return new WordListAdapter.WordViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates WordViewHolder instances.
        final WordListAdapter.WordViewHolder viewHolder = (WordListAdapter.WordViewHolder)holder;
        final BaseWord word = getItem(position);

        // A null item shows a null title instead of throwing.
        viewHolder.titleView.setText(word != null
              ? word.getTitle()
              : null);

        final View.OnClickListener clickListener = new LocationOrCallbackListener(this, 1, word);
        viewHolder.itemView.setOnClickListener(clickListener);

        if (editMode) { // show the add button only for words not yet in the user's list
            Object existing = null;
            if (allWords != null) {
                Iterator iterator = allWords.iterator();

                while (iterator.hasNext()) {
                    Object elem = iterator.next();
                    MyWord myWord = (MyWord) elem;
                    // The first MyWord whose text matches the title under StringsKt.equals(..., true) ends
                    // the scan.
                    if (kotlin.text.StringsKt.equals(myWord.getText(), word != null
                          ? word.getTitle()
                          : null, true)) {
                        existing = elem;
                        break;
                    }
                }
            }

            // Example: with allWords holding a MyWord whose text is "Apple" and a word titled
            // "apple", the case-blind match sets existing, so the button becomes INVISIBLE and
            // keeps its space in the layout.
            if (existing == null) {
                viewHolder.addButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.addButton.setVisibility(View.INVISIBLE);
            }
        }

        // The add listener is attached in both modes, so outside edit mode the button with the
        // right-arrow icon still responds to clicks.
        View.OnClickListener onClickListener = new AddWordClickListener(this, 2, word);
        viewHolder.addButton.setOnClickListener(onClickListener);
    }
}
