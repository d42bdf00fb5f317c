/*
 * Routes a click to one of several screen actions chosen by kind, casting target to the type that
 * kind expects. The actions clear a text field, start a camera capture, finish a screen, open the
 * navigation drawer, open a link, save language and night mode, share a word's definitions, clear
 * a dictionary search, or hand backup items to a callback. Both fields are final, so each instance
 * always runs the same action. A target whose type does not match its kind fails with a
 * ClassCastException on the first click.
 */
package app.ui.input;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.Disclaimer;
import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.OCRActivity;
import com.us.easyenglish.ui.activities.PrivacyPolicyActivity;
import com.us.easyenglish.ui.activities.SettingsActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;
import com.us.easyenglish.ui.fragments.DictionaryFragment;

import fragments.BackupFragment;
import app.listener.ItemsCallback;
import com.us.easyenglish.realm.data.LanguageItem;
import app.model.WordDefinition;
import app.util2.AppUtils;
import app.util2.PreferenceManager;
import app.ui.input.ClearTextEndIconDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One click listener shared by several screens; kind selects the action run on target.
public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Receiver of the action; its runtime type must be the one its kind casts to, or a Function1
     * for any kind outside 0 to 9.
     */
    public final Object target;
    public final int kind;

    public DialogActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0: {

                // Clears the existing Editable in place and then calls refreshIconState(). Nothing
                // happens while editText is null.
                ClearTextEndIconDelegate owner = (ClearTextEndIconDelegate) target;

                EditText editText = owner.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }

                    // Runs whenever the field exists, even if getText() returned null and nothing
                    // was cleared.
                    owner.refreshIconState();
                }

                return;


            }
            case 1: {

                BarCodeActivity owner = (BarCodeActivity) target;
                // resolveActivity returns null when no installed app handles image capture, so a
                // toast is shown rather than starting an activity that cannot be resolved.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(owner.getPackageManager()) != null) {
                    // 5534 is the request code the capture result comes back with; kind 4 uses the
                    // same code.
                    owner.startActivityForResult(intent, 5534);
                } else {
                    String message = owner.getString(R.string.no_app_to_perform_action);
                    AppUtils.showToast(owner, message);
                }
                return;
            }

            case 2: {
                Disclaimer owner = (Disclaimer) target;
                owner.finish();
                return;
            }

            case 3: {
                MainActivity owner = (MainActivity) target;
                // The binding's root must be the DrawerLayout and lastChild the NavigationView it
                // opens; openDrawer slides in that child.
                DrawerLayout drawer = (DrawerLayout) owner.getBinding().root;
                NavigationView navigation = (NavigationView) owner.getBinding().lastChild;
                drawer.openDrawer(navigation);
                return;
            }
            case 4: {
                // Same capture flow as kind 1, with the OCR screen as owner.
                OCRActivity owner = (OCRActivity) target;

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(owner.getPackageManager()) != null) {
                    owner.startActivityForResult(intent, 5534);
                } else {
                    String message = owner.getString(R.string.no_app_to_perform_action);
                    AppUtils.showToast(owner, message);
                }
                return;
            }

            case 5: {
                PrivacyPolicyActivity owner = (PrivacyPolicyActivity) target;

                // Any failure to start the viewer, such as no app for the URI, is swallowed, so
                // the click then does nothing.
                try {
                    owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.fireBaseAnylytics))));
                } catch (Exception ignored) {

                }

                return;

            }
            case 6: {

                SettingsActivity owner = (SettingsActivity) target;

                // Language is saved only once the list is loaded; the spinner's selected position
                // is used directly as the list index, so the spinner and the list must share one
                // order.
                List languages = owner.languages;
                if (languages != null) {
                    PreferenceManager preferenceManager = (PreferenceManager) PreferenceManager.Companion.getInstance(owner);
                    LanguageItem language = (LanguageItem) languages.get(((Spinner) owner.getBinding().languageLayout.targetLanguageSpinner).getSelectedItemPosition());
                    preferenceManager.setLanguage(language.getCode());
                }

                // Night mode counts as on when NIGHT_MODE was never saved, and the chosen mode is
                // applied app-wide before the screen finishes.
                if (owner.getPreferenceManager().preferences.getBoolean("NIGHT_MODE", true)) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }

                owner.finish();
                return;
            }

            case 7: {

                WordDetailsActivity owner = (WordDetailsActivity) target;

                // Example: word "run" with one definition titled "verb" and joinedWords "move
                // fast" builds "run\n\n[verb] \n\n move fast \n\n".
                String resultText = owner.currentWord + "\n\n";
                ArrayList definitions = owner.definitions;
                if (definitions != null) {
                    Iterator iterator = definitions.iterator();

                    while (iterator.hasNext()) {
                        WordDefinition definition = (WordDefinition) iterator.next();
                        StringBuilder blockBuilder = (new StringBuilder()).append("[").append(definition.title).append("] \n\n ").append(definition.joinedWords).append(" \n\n");
                        String block = blockBuilder.toString();
                        resultText = resultText + block;
                    }
                }
                // The share sheet opens only when definitions exists. An empty list shares just the
                // word.
                if (owner.definitions != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", resultText);
                    owner.startActivity(Intent.createChooser(shareIntent, "Share via"));
                }

                // The fab is clicked in every case, after the share sheet or when there are no
                // definitions, so its own listener runs too.
                owner.getBinding().content.fab.performClick();
                return;
            }

            case 8: {
                DictionaryFragment owner = (DictionaryFragment) target;

                // Empties the search text in place, then updateResults refreshes the list against
                // the empty query.
                Editable query = owner.getBinding().etSearch.getText();
                query.clear();



                owner.updateResults();

                return;
            }
            case 9: {


                BackupFragment owner = (BackupFragment) target;
                ItemsCallback callback = owner.callback;
                if (callback != null) {
                    // Passes true, where kind 9 of ToolbarActionClickListener passes false for the
                    // same items.
                    callback.onItems((ArrayList) owner.getItems(), true);
                }


                return;

            }

            // Any kind above 9 treats target as a Function1 and forwards the clicked view.
            default: {
                // Negative kinds also end up here.
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) target;

                handler.invoke(view);
                return;
            }
        }

    }

}
