package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.r0_2;

import com.us.easyenglish.realm.realmmodel.BaseWord;

import app.flashcard.FlashcardConfig;

import app.flashcard2.FlashcardFragment;

import java.util.List;

import nc.i_2;

/**
 * words is replaced by reference, and c() follows whichever list is current.
 */
public final class WordPagerAdapter extends r0_2 {
    public final FlashcardConfig options;
    public List<? extends BaseWord> words;

    public WordPagerAdapter(
            List words, FlashcardConfig options, k0_2 fm) {
        super(fm);
        i_2.f(words, "list");
        this.words = words;
        this.options = options;
    }

    /**
     * A new FlashcardFragment is built on every call. Only the word's title and the shared options
     * go into its Bundle.
     */
    @Override
    public final Fragment m(int position) {
        int start = FlashcardFragment.START_INDEX;
        BaseWord word = words.get(position);
        String title = word.getTitle();
        i_2.c(title);
        FlashcardConfig options = this.options;
        FlashcardFragment fragment = new FlashcardFragment();
        Bundle bundle = new Bundle();
        // The keys come from the new instance's fields, so they must be set by the time its
        // constructor returns.
        bundle.putString(fragment.titleKey, title);
        // putSerializable requires FlashcardConfig to be Serializable.
        bundle.putSerializable(fragment.configKey, options);
        fragment.Q(bundle);
        return fragment;
    }

    @Override
    public final int c() {
        return words.size();
    }
}
