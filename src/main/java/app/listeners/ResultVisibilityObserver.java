/*
 * Reacts to LiveData emissions by kind. Kind 0 maps a TranslationState to whether the translator's
 * loading layout and message text are shown. Any other kind receives a WordEntry and, when it is
 * not empty, inserts a synonyms/antonyms tab at position 1 of the word details pager.
 */
package app.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.RawTranslatorActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;

import app.adapter.TabPagerAdapter;
import app.base.BaseActivity;
import app.model.TranslationState;
import app.translation.SynonymsAntonymsFragment;
import app.wordbook.WordEntry;

public final class ResultVisibilityObserver implements Observer<Object> {
    public final BaseActivity owner;
    public final int kind;

    public ResultVisibilityObserver(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                RawTranslatorActivity activity = (RawTranslatorActivity)this.owner;
                TranslationState e = (TranslationState)obj;

                // The state's ordinal goes through the activity's enum switch map. A null state
                // gives -1, and any result other than 1, 2 or 3 leaves both views unchanged.
                int n = e == null ? -1 : RawTranslatorActivity.WhenMappings.$EnumSwitchMapping$0[e.ordinal()];

                // Mapping 1 hides both views, 2 shows only the message and 3 shows only the
                // loading layout.
                if (n != 1) {
                    if (n != 2) {
                        if (n == 3) {
                            activity.getBinding().binding.loadingLayout.setVisibility(View.VISIBLE);
                            activity.getBinding().binding.messageText.setVisibility(View.GONE);
                        }
                    }
                    else {
                        activity.getBinding().binding.loadingLayout.setVisibility(View.GONE);
                        activity.getBinding().binding.messageText.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    activity.getBinding().binding.loadingLayout.setVisibility(View.GONE);
                    activity.getBinding().binding.messageText.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                WordDetailsActivity activity = (WordDetailsActivity) this.owner;
                WordEntry wordEntry = (WordEntry) obj;

                // Logs the entry at error level, tagged with the current word. toString is called
                // before any other check, so wordEntry must not be null.
                Log.e(String.valueOf(activity.currentWord), wordEntry.toString());

                if (!wordEntry.isEmpty()) {
                    TabPagerAdapter pagerAdapter = activity.getAdapter();
                    SynonymsAntonymsFragment frag = new SynonymsAntonymsFragment();
                    Bundle bundle = new Bundle();
                    // The entry is stored in the fragment's arguments under the fragment's own
                    // synAntKey, so the fragment can read it back when it is created.
                    bundle.putSerializable(frag.synAntKey, wordEntry);
                    frag.setArguments(bundle);
                    String synAntTitle = activity.getString(R.string.syn_ant);
                    // The fragment and its title both go in at index 1 so the two lists stay
                    // aligned, and the tab that was at 1 moves to 2. Every non-empty emission adds
                    // one more such tab.
                    pagerAdapter.fragments.add(1, frag);
                    pagerAdapter.titles.add(1, synAntTitle);
                    // The pager only shows the edited lists after this notification.
                    activity.getAdapter().notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
