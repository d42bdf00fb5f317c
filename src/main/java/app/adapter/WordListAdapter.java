package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.r_2;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.room.entities.MyWord;

import handlers.AddWordClickListener;

import java.util.Iterator;
import java.util.List;

import app.listeners.LocationOrCallbackListener;

import nc.i_2;

/**
 * editMode is fixed at construction, while allWords and listener can be set afterwards.
 */
public final class WordListAdapter extends a0_2 {
    public final boolean editMode;
    public List<MyWord> allWords;
    public WordActionListener listener;

    // compare entities by field "baseId"
    public static final r_2.d_2 diffCallback = new r_2.d_2() {
            @Override
            public final boolean b(Object oldItem, Object newItem) {
                BaseWord oldWord = (BaseWord) oldItem;
                BaseWord newWord = (BaseWord) newItem;
                // Two words with the same baseId are treated as the same item even if their other
                // fields differ.
                return oldWord.getBaseId() == newWord.getBaseId();
            }

            @Override
            public final void a(Object oldItem, Object newItem) {
                BaseWord oldWord = (BaseWord) oldItem;
                BaseWord newWord = (BaseWord) newItem;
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

    public final class WordViewHolder extends RecyclerView.b0_2 {
          public TextView titleView;
          public ImageView addButton;
          public View itemView;
          public WordViewHolder(View main) {
              super(main);
              itemView = main;
              View titleRes = main.findViewById(R.id.tvTitle);
              i_2.e(titleRes, "main.findViewById(R.id.tvTitle)");
              TextView titleFind = (TextView)titleRes;
              titleView = titleFind;
              View addRes =  this.itemView.findViewById(R.id.imgAdd);
              i_2.e(addRes, "main.findViewById(R.id.imgAdd)");
              ImageView addFind = (ImageView)addRes;
              addButton = addFind;
              // Outside edit mode, the add button shows ic_right instead of its layout image.
              if (WordListAdapter.this.editMode == false) {
                  addButton.setImageResource(R.drawable.ic_right);
              }
          }
    }

    /**
     * Each row's id is the word's baseId, the same key the diff callback compares.
     */
    @Override
    public final long b(int position) {
        return c.f.get(position).getBaseId();
    }

    @Override
    public final RecyclerView.b0_2 f(RecyclerView parent, int viewType) {
        i_2.f(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.words_row, parent, false);
        i_2.e(view, "from(parent.context)\n   \u2026words_row, parent, false)");
        RecyclerView.b0_2 viewHolder = (new WordListAdapter.WordViewHolder(view));

        return (RecyclerView.b0_2)viewHolder;
    }

    @Override
    public final void e(RecyclerView.b0_2 holder, int position) {
        final WordListAdapter.WordViewHolder viewHolder = (WordListAdapter.WordViewHolder)holder;
        // word may be null, in which case the title is set to null.
        final BaseWord word = c.f.get(position);

        ((WordViewHolder) viewHolder).titleView.setText(word != null
              ? word.getTitle()
              : null);

        // Listeners are set on every bind because a recycled holder would otherwise act on an
        // earlier row's word.
        final View.OnClickListener clickListener = new LocationOrCallbackListener(this, 1, word);
        viewHolder.itemView.setOnClickListener(clickListener);

        // Outside edit mode, the button's visibility is left as the layout sets it.
        if (editMode) { // show the add button only for words not yet in the user's list
            // This is a linear scan of allWords for each bound row. If allWords is null, nothing
            // matches and the button stays visible.
            Object existing = null;
            if (allWords != null) {
                Iterator iterator = allWords.iterator();

                while (iterator.hasNext()) {
                    Object elem = iterator.next();
                    MyWord myWord = (MyWord) elem;
                    // The first MyWord whose text matches the title under tc.e.M(..., true) ends
                    // the scan.
                    if (tc.e.M(myWord.getText(), word != null
                          ? word.getTitle()
                          : null, true)) {
                        existing = elem;
                        break;
                    }
                }

                existing = (MyWord) existing;
            }

            if (existing == null) {
                viewHolder.addButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space, so rows stay aligned whether or not the word
                // is already saved.
                viewHolder.addButton.setVisibility(View.INVISIBLE);
            }
        }

        View.OnClickListener onClickListener = new AddWordClickListener(this, 2, word);
        viewHolder.addButton.setOnClickListener(onClickListener);
        int rowParity = position % 2;
    }
}
