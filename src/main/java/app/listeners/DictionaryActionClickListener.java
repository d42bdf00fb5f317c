/*
 * Sends a click to one of four actions, chosen by an integer type fixed at construction, and casts
 * the shared target object to the class that action expects. Type 0 opens the privacy-policy URL
 * from a Disclaimer activity. Type 1 starts speech recognition for a DictionaryFragment. Type 2
 * raises and saves a DefinitionFragment's zoom level. Any other value puts a NoteFragment into
 * edit mode. A target that does not match its type fails with a ClassCastException on click, not
 * at construction.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import links.LinkOpener;
import app.translation.DefinitionFragment;
import app.translation.NoteFragment;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.Disclaimer;
import com.us.easyenglish.ui.fragments.DictionaryFragment;

import java.util.Locale;

/**
 * Handles several click flows, chosen by type: privacy link, speech input, zooming in and
 * switching to edit mode.
 */
public final class DictionaryActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 reaches the default branch.
     */
    private final int type;
    private final Object target;

    public DictionaryActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                Disclaimer disclaimerActivity = (Disclaimer) target;
                String url = disclaimerActivity.getString(R.string.url_privacy_policy);
                LinkOpener.openUrl(disclaimerActivity, url);
                break;
            }
            case 1: {
                DictionaryFragment dictionaryFragment = (DictionaryFragment) target;
                // startActivityForResult delivers the recognition result back to the fragment
                // under this request code.
                int requestCode = dictionaryFragment.speechRequestCode;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // Asks for recognition in the device's current locale, passed as a language tag
                // such as en-US.
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                intent.putExtra("android.speech.extra.PROMPT", "");
                try {
                    dictionaryFragment.startActivityForResult(intent, requestCode);
                } catch (ActivityNotFoundException e) {
                    // Thrown when no speech recognizer is installed. The user gets a short toast
                    // instead.
                    Toast.makeText(
                            dictionaryFragment.activity,
                            dictionaryFragment.requireContext().getResources().getString(R.string.speech_not_supported),
                            Toast.LENGTH_SHORT
                    ).show();
                }
                break;
            }
            case 2: {
                DefinitionFragment definitionFragment = (DefinitionFragment) target;
                // Each click adds 0.3, so 1.0 becomes 1.3. A step that would reach 40.0 or more
                // leaves the level unchanged, so it stays below 40.
                float zoomLevel = definitionFragment.zoomLevel + 0.3f;
                if (zoomLevel < 40.0f) {
                    definitionFragment.zoomLevel = zoomLevel;
                    // Persists the new level under this key before the adapter refresh, so rows
                    // rebind with the value just stored.
                    definitionFragment.getPreferenceManager().sharedPreferences.edit().putFloat(
                            "DETAULT_ZOOM_LEVEL", definitionFragment.zoomLevel).apply();
                    RecyclerView.Adapter adapter = definitionFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            default: {
                NoteFragment noteFragment = (NoteFragment) target;
                noteFragment.setEditMode(true);
                break;
            }
        }
    }
}
