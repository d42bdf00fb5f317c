/*
 * Acts as a LiveData observer. Its integer type, fixed at construction, picks both the class the
 * target is cast to and how each emitted value is applied. Type 0 installs a new flash card pager
 * adapter and resets the page counter. Type 1 opens word details for a non-null word. Type 2
 * switches the OCR screen's content, loading and empty layouts by translation state. Type 3
 * replaces a dictionary adapter's word list. Any other type adds synonym and antonym cards to a
 * flashcard fragment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WordListAdapter;
import app.adapter.WordPagerAdapter;
import app.flashcard2.FlashcardFragment;
import app.wordbook.WordEntry;

import com.us.easyenglish.realm.realmmodel.Top;
import com.us.easyenglish.ui.activities.FlashCardAcitivty;
import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.OCRActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;
import com.us.easyenglish.ui.fragments.DictionaryFragment;

import app.model.TranslationState;
import app.model.WordDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic LiveData observer that can process different data types depending on its type value.
 */
public final class ObservedDataHandler implements Observer {

    /**
     * Values outside 0 to 3 all reach the default branch, which expects a FlashcardFragment target
     * and a non-null WordEntry value.
     */
    private final int type;
    private final Object target;

    public ObservedDataHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        switch (type) {
            case 0: {
                FlashCardAcitivty activity = (FlashCardAcitivty) target;
                List cards = (List) data;
                if (cards != null) {
                    activity.cards = cards;
                    // A new adapter is built on each emission with the activity's card mode as it
                    // is at that moment.
                    WordPagerAdapter wordAdapter = new WordPagerAdapter(
                            cards, activity.cardMode, activity.getSupportFragmentManager());
                    // The counter is set back to zero before the new adapter is installed, so
                    // counting starts again for the new card list.
                    activity.pageCounter.set(0);
                    activity.getBinding().content.viewPager.setAdapter(wordAdapter);
                }
                break;
            }
            case 1: {
                Context activity = (MainActivity) target;
                Top top = (Top) data;
                if (top != null) {
                    String word = top.getText();
                    // A Top without text starts no activity.
                    if (word != null) {
                        Intent wordDetailIntent = new Intent(activity, WordDetailsActivity.class);
                        wordDetailIntent.putExtra("word", word);
                        activity.startActivity(wordDetailIntent);
                    }
                }
                break;
            }
            case 2: {
                OCRActivity activity = (OCRActivity) target;
                TranslationState state = (TranslationState) data;
                // Maps the state's ordinal through the activity's lookup table to 1, 2 or 3. A
                // null state gives -1, matches no branch, and leaves all three layouts as they
                // were.
                int stateIndex = state == null ? -1 : OCRActivity.WhenMappings.$SwitchMap$model$TranslationState[state.ordinal()];
                // emptyLayout is shown in branch 1 and hidden in branch 2.
                if (stateIndex == 1) {
                    activity.getBinding().ocrContent.contentLayout.setVisibility(View.GONE);
                    activity.getBinding().ocrContent.loadingLayout.setVisibility(View.GONE);
                    activity.getBinding().ocrContent.emptyLayout.setVisibility(View.VISIBLE);
                } else if (stateIndex == 2) {
                    activity.getBinding().ocrContent.contentLayout.setVisibility(View.GONE);
                    activity.getBinding().ocrContent.loadingLayout.setVisibility(View.VISIBLE);
                    activity.getBinding().ocrContent.emptyLayout.setVisibility(View.GONE);
                } else if (stateIndex == 3) {
                    // emptyLayout is not changed here, so it keeps whatever visibility the
                    // previous state gave it.
                    activity.getBinding().ocrContent.contentLayout.setVisibility(View.VISIBLE);
                    activity.getBinding().ocrContent.loadingLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                DictionaryFragment dictionaryFragment = (DictionaryFragment) target;
                List words = (List) data;
                WordListAdapter wordListAdapter = dictionaryFragment.adapter;
                if (wordListAdapter != null) {
                    // The new list is assigned even when it is null. If the fragment has no
                    // adapter yet, the emission is dropped.
                    wordListAdapter.allWords = words;
                    wordListAdapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                FlashcardFragment fragment = (FlashcardFragment) target;
                WordEntry wordEntry = (WordEntry) data;
                // Logs the whole entry at error level, with the fragment's word as the tag.
                Log.e(String.valueOf(fragment.word), wordEntry.toString());
                // An empty entry adds no cards and skips the adapter refresh.
                if (!wordEntry.isEmpty()) {
                    // getSynonyms fills the "synonyms" card and getAntonyms fills the "antonyms"
                    // card.
                    WordDefinition synonymsDef = new WordDefinition("synonyms");
                    synonymsDef.add(
                            wordEntry.getSynonyms(), false);
                    WordDefinition antonymsDef = new WordDefinition("antonyms");
                    antonymsDef.add(
                            wordEntry.getAntonyms(), false);
                    String synonymsText = synonymsDef.joinedWords;
                    // A card is added only when its joined text is non-empty, so an entry with
                    // synonyms but no antonyms adds one card, not two.
                    boolean synonymsEmpty = synonymsText == null || synonymsText.length() == 0;
                    if (!synonymsEmpty) {
                        ArrayList<WordDefinition> cardList = fragment.cardList;
                        if (cardList != null) {
                            cardList.add(synonymsDef);
                        }
                    }
                    String antonymsText = antonymsDef.joinedWords;
                    boolean antonymsEmpty = antonymsText == null || antonymsText.length() == 0;
                    if (!antonymsEmpty) {
                        ArrayList<WordDefinition> cardList = fragment.cardList;
                        if (cardList != null) {
                            cardList.add(antonymsDef);
                        }
                    }
                    // A single refresh after both possible additions covers either card.
                    RecyclerView.Adapter adapter = fragment.definitionAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }
}
