/*
 * Sends a click to one of four actions, chosen by an integer type fixed at construction, and casts
 * the target to the class that action expects. Type 0 opens the terms URL from a Disclaimer
 * activity. Type 1 opens a browser on a string resource from the privacy-policy activity. Type 2
 * opens the WordNet licence URL from settings. Any other value reports the checked backup
 * collections to a RestoreFragment's callback. The static checkedCollections helper turns chip ids
 * into collections and is usable on its own.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fragments.RestoreFragment;
import callbacks.BackupCallback;
import databinding.FragmentBackupBinding;
import app.flashcard.WordCollection;
import links.LinkOpener;

import com.google.android.material.chip.ChipGroup;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.Disclaimer;
import com.us.easyenglish.ui.activities.PrivacyPolicyActivity;
import com.us.easyenglish.ui.activities.SettingsActivity;

import java.util.ArrayList;

/**
 * Handles several click flows, chosen by type: terms link, privacy link, WordNet licence and
 * the backup collection choice.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    private final int type;
    private final Object target;

    public MultiActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                Disclaimer disclaimerActivity = (Disclaimer) target;
                String url = disclaimerActivity.getString(R.string.url_terms_conditions);
                LinkOpener.openUrl(disclaimerActivity, url);
                break;
            }
            case 1: {
                PrivacyPolicyActivity policyActivity = (PrivacyPolicyActivity) target;
                try {
                    // Any exception while starting the browser, such as no app handling the URI,
                    // is caught, and the click then does nothing.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(policyActivity.getString(R.string.crashlytics)));
                    policyActivity.startActivity(browserIntent);
                } catch (Exception e) {
                    // ignore
                }
                break;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                String url = settingsActivity.getResources().getString(R.string.wordnet_license);
                LinkOpener.openUrl(settingsActivity, url);
                break;
            }
            default: {
                RestoreFragment restoreFragment = (RestoreFragment) target;
                BackupCallback callback = restoreFragment.callback;
                // With no callback set, the chips are not read at all.
                if (callback != null) {
                    FragmentBackupBinding binder = restoreFragment.binder;
                    callback.onCollectionsSelected(checkedCollections(binder.chipGroupBackup));
                }
                break;
            }
        }
    }

    /** The collections of the checked chips of a backup or restore screen, in chip order. */
    public static ArrayList<WordCollection> checkedCollections(ChipGroup chipGroupBackup) {
        ArrayList<WordCollection> arrayList = new ArrayList<>();
        for (Integer chipId : chipGroupBackup.getCheckedChipIds()) {
            // chipMyWord maps to MY_WORDS and chipRecent to RECENT_WORDS. Every other checked id,
            // or a null, maps to TRANSLATIONS. For example, checked chips [chipRecent, another
            // chip] yield [RECENT_WORDS, TRANSLATIONS].
            arrayList.add((chipId == null || chipId.intValue() != R.id.chipMyWord) ? (chipId == null || chipId.intValue() != R.id.chipRecent) ? WordCollection.TRANSLATIONS : WordCollection.RECENT_WORDS : WordCollection.MY_WORDS);
        }
        return arrayList;
    }
}
