/*
 * Groups the translation panel's two spinners, result text and result layout in final fields that
 * the constructor sets once from views the caller supplies; nothing here finds or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of the translation panel of the text-scanner screen.
 */
public final class TranslationPanelBinding {
    public final Spinner sourceSpinner;
    public final Spinner targetSpinner;
    public final TextView translatedText;
    public final View resultLayout;

    /**
     * Stores each argument as given, without null checks, so a null view passed in stays null in
     * its field.
     */
    public TranslationPanelBinding(Spinner sourceSpinner, Spinner targetSpinner, TextView translatedText, View resultLayout) {
        this.sourceSpinner = sourceSpinner;
        this.targetSpinner = targetSpinner;
        this.translatedText = translatedText;
        this.resultLayout = resultLayout;
    }
}
