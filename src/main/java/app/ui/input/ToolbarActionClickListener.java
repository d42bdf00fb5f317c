/*
 * Routes a click to one of several actions chosen by kind, casting target to the type that kind
 * expects. The actions toggle password masking, pick an image from the gallery, accept the terms,
 * show a popup menu, add a word, open word details, or hand backup items to a callback. Kinds
 * outside 0 to 9 forward the clicked view to a Function1. Both fields are final, so each instance
 * always runs one action, and a target of the wrong type fails with a ClassCastException on click.
 */
package app.ui.input;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.PopupMenu;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.Disclaimer;
import com.us.easyenglish.ui.activities.HistoryActivity;
import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.OCRActivity;
import com.us.easyenglish.ui.activities.PrivacyPolicyActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;
import com.us.easyenglish.ui.fragments.DictionaryFragment;

import fragments.BackupFragment;
import app.base.BaseActivity;
import app.flashcard2.FlashcardFragment;
import app.listener.ItemsCallback;
import app.util2.AppUtils;

import java.util.ArrayList;

// One click listener shared by several screens; kind selects the action run on target.
public final class ToolbarActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ToolbarActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {


        switch (kind) {
            case 0: {
                // PasswordToggleEndIconDelegate builds this listener with kind 0 and itself as
                // target.
                PasswordToggleEndIconDelegate owner = (PasswordToggleEndIconDelegate) target;
                if (owner.editText != null) {
                    // The selection end is read before the transformation method changes and
                    // restored after it; -1 means no selection and is skipped.
                    int selection = owner.editText.getSelectionEnd();
                    if (owner.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        owner.editText.setTransformationMethod(null);
                    } else {
                        owner.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        owner.editText.setSelection(selection);
                    }
                    // The checked state depends on the transformation method, so the icon is
                    // refreshed after each toggle.
                    owner.refreshIconState();
                }
                return;
            }
            case 1: {
                BarCodeActivity owner = (BarCodeActivity) target;
                // Gallery picker via ACTION_PICK on external images; 4344 is its request code,
                // separate from the 5534 used for camera capture.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(owner.getPackageManager()) != null) {
                    owner.startActivityForResult(intent, 4344);
                } else {
                    String message = owner.getString(R.string.no_app_to_perform_action);
                    AppUtils.showToast(owner, message);
                }
                return;
            }
            case 2: {
                Disclaimer owner = (Disclaimer) target;
                // Acceptance is stored before the main screen is opened.
                owner.getPreferenceManager().preferences.edit().putBoolean("TERMS_ACCEPTED", true).apply();
                owner.startActivity(new Intent(owner, MainActivity.class));
                return;
            }

            case 3: {

                HistoryActivity owner = (HistoryActivity) target;
                // A null menu makes the click do nothing.
                PopupMenu menu = owner.popupMenu;
                if (menu != null) {
                    menu.show();
                }

                return;
            }
            case 4: {
                OCRActivity owner = (OCRActivity) target;

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(owner.getPackageManager()) != null) {
                    owner.startActivityForResult(intent, 4344);
                } else {
                    String message = owner.getString(R.string.no_app_to_perform_action);
                    AppUtils.showToast(owner, message);
                }
                return;
            }
            case 5: {
                PrivacyPolicyActivity owner = (PrivacyPolicyActivity) target;

                try {
                    // Any failure to open the link is swallowed.
                    owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.playServiceUrl))));
                } catch (Exception ignored) {

                }

                return;

            }
            case 6: {


                WordDetailsActivity owner = (WordDetailsActivity) target;

                // Adds the word first, then clicks the fab so its own listener runs too.
                owner.addToMyWords();
                owner.getBinding().content.fab.performClick();
                return;


            }

            case 7: {
                DictionaryFragment owner = (DictionaryFragment) target;
                PopupMenu menu = owner.sortMenu;
                if (menu != null) {
                    menu.show();
                }

                return;
            }

            case 8: {
                FlashcardFragment owner = (FlashcardFragment) target;
                // Details open only when both the host activity and the word are non-null.
                BaseActivity activity = owner.activity;
                if (activity != null) {
                    String word = owner.word;
                    if (word != null) {
                        WordDetailsActivity.Launcher.start(activity, word);
                    }

                }

                return;
            }

            case 9: {
                BackupFragment owner = (BackupFragment) target;
                ItemsCallback callback = owner.callback;
                if (callback != null) {

                    // Passes false, where kind 9 of DialogActionClickListener passes true for the
                    // same items.
                    callback.onItems((ArrayList) owner.getItems(), false);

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
