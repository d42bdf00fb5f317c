package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.us.easyenglish.ui.activities.MyWordsAcitivity;
import com.us.easyenglish.ui.activities.OCRActivity;

import app.databinding.TranslationPanelBinding;
import app.model.Translation;
import app.model.TranslationState;
import app.translation.TranslationFragment;

import java.util.List;

public final class ViewStateObserver implements Observer {

    // Selects which screen the observed value is applied to.
    public final int kind;
    public final Object owner;

    public ViewStateObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object value = obj;
        int i = kind;
        // The owner and the value must match kind: 0 is a word list, 1 a Translation, anything
        // else a TranslationState.
        switch (i) {
            case 0:
                MyWordsAcitivity myWordsAcitivity = (MyWordsAcitivity) owner;
                List list = (List) value;
                // A null or empty list shows the empty state (0 is VISIBLE, 8 is GONE).
                if (list == null || list.isEmpty()) {
                    ((LinearLayout) myWordsAcitivity.getBinding().emptyState.root).setVisibility(0);
                } else {
                    ((LinearLayout) myWordsAcitivity.getBinding().emptyState.root).setVisibility(8);
                }
                // A null list leaves the adapter contents as they were, while an empty list is
                // still submitted.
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
                OCRActivity oCRActivity = (OCRActivity) owner;
                Translation translation = (Translation) value;
                // A null translation leaves the panel as it is.
                if (translation != null) {
                    ((TranslationPanelBinding) oCRActivity.getBinding().translationPanel).translatedText.setText(translation.word);
                    ((TranslationPanelBinding) oCRActivity.getBinding().translationPanel).resultLayout.setVisibility(0);
                    return;
                }
                return;
            default:
                TranslationFragment translationFragment = (TranslationFragment) owner;
                TranslationState translationState = (TranslationState) value;
                if (translationState != null) {
                    switch (translationState) {
                        case PROCESSING:
                            translationFragment.getBinding().loadingView.setVisibility(View.VISIBLE);
                            translationFragment.getBinding().failureView.setVisibility(8);
                            return;
                        case NONE:
                            translationFragment.getBinding().loadingView.setVisibility(8);
                            translationFragment.getBinding().failureView.setVisibility(8);
                            return;
                        // Loading about:blank clears any page the web view was showing before the
                        // failure.
                        case NETWORK_ERROR:
                            translationFragment.getBinding().loadingView.setVisibility(8);
                            translationFragment.getBinding().failureView.setVisibility(View.VISIBLE);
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
