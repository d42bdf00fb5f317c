/*
 * Applies a LiveData value to one of three screens, chosen by kind. Kind 0 shows a saved-word list
 * on the my-words screen, kind 1 shows a translation on the OCR screen, and any other kind shows a
 * translation state in the translation fragment. Both owner and value are cast to the types their
 * case needs, so the kind must match the observed data and the screen that owns it.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.us.easyenglish.ui.activities.MyWordsAcitivity;
import com.us.easyenglish.ui.activities.OCRActivity;

import app.model.Translation;
import app.model.TranslationState;
import app.translation.TranslationFragment;

import java.util.List;

public final class ViewStateObserver implements Observer {

    // Selects which screen the observed value is applied to.
    public final int kind;
    /**
     * Held as Object so one observer class can serve several screens; onChanged casts it according
     * to kind.
     */
    public final Object owner;

    public ViewStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                MyWordsAcitivity myWordsAcitivity = (MyWordsAcitivity) owner;
                List list = (List) value;
                // A null or empty list shows the empty state.
                if (list == null || list.isEmpty()) {
                    myWordsAcitivity.getBinding().emptyState.root.setVisibility(View.VISIBLE);
                } else {
                    myWordsAcitivity.getBinding().emptyState.root.setVisibility(View.GONE);
                }
                // A null list only switches on the empty state, while an empty list is still
                // submitted so the adapter clears its rows.
                if (list != null) {
                    androidx.recyclerview.widget.ListAdapter listAdapter = myWordsAcitivity.adapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(list);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                OCRActivity ocrActivity = (OCRActivity) owner;
                Translation translation = (Translation) value;
                // A null translation leaves the previous result text and its visibility as they
                // were.
                if (translation != null) {
                    ocrActivity.getBinding().translationPanel.translatedText.setText(translation.word);
                    ocrActivity.getBinding().translationPanel.resultLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                TranslationFragment translationFragment = (TranslationFragment) owner;
                TranslationState translationState = (TranslationState) value;
                if (translationState != null) {
                    // Each handled state sets both views, so at most one of loading and failure is
                    // visible; any other state leaves them unchanged.
                    switch (translationState) {
                        case PROCESSING:
                            translationFragment.getBinding().loadingView.setVisibility(View.VISIBLE);
                            translationFragment.getBinding().failureView.setVisibility(View.GONE);
                            return;
                        case NONE:
                            translationFragment.getBinding().loadingView.setVisibility(View.GONE);
                            translationFragment.getBinding().failureView.setVisibility(View.GONE);
                            return;
                        case NETWORK_ERROR:
                            translationFragment.getBinding().loadingView.setVisibility(View.GONE);
                            translationFragment.getBinding().failureView.setVisibility(View.VISIBLE);
                            // The web view is switched to a blank page so the previously loaded
                            // page is no longer shown.
                            translationFragment.getBinding().webView.loadUrl("about:blank");
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
