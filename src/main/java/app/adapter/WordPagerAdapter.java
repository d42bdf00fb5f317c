/*
 * Builds one FlashcardFragment per word on demand, passing the word's title and the shared
 * FlashcardConfig through the fragment's arguments. The page count follows the words list. The
 * manager is set up with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible flashcard
 * reaches the resumed state.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.us.easyenglish.realm.realmmodel.BaseWord;

import app.flashcard.FlashcardConfig;

import app.flashcard2.FlashcardFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * words is replaced by reference, and getCount() follows whichever list is current.
 */
public final class WordPagerAdapter extends FragmentStatePagerAdapter {
    public final FlashcardConfig options;
    public List<? extends BaseWord> words;

    public WordPagerAdapter(
            List words, FlashcardConfig options, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(words, "list");
        this.words = words;
        this.options = options;
    }

    @Override
    public final Fragment getItem(int position) {
        BaseWord word = words.get(position);
        String title = word.getTitle();
        // A word with a null title fails here, before any fragment is created.
        Intrinsics.checkNotNull(title);
        FlashcardConfig options = this.options;
        FlashcardFragment fragment = new FlashcardFragment();
        Bundle bundle = new Bundle();
        // The bundle keys come from the new fragment's getWordKey and getConfigKey, not from
        // constants written in this class.
        bundle.putString(fragment.getWordKey(), title);
        bundle.putSerializable(fragment.getConfigKey(), options);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getCount() {
        return words.size();
    }
}
