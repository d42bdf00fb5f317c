/*
 * Holds the raw translator screen's views as final references set once by the constructor, so the
 * screen's code reads the input, spinners, button, loading, message and result views from one
 * object.
 */
package app.layout;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the raw translator screen.
 */
public final class RawTranslatorBinding {
    public final EditText inputText;
    public final LinearLayout loadingLayout;
    public final TextView messageText;
    public final LinearLayout resultLayout;
    public final ScrollView resultScroll;
    public final TextView resultText;
    public final Spinner sourceSpinner;
    public final Spinner targetSpinner;
    public final MaterialButton translateButton;

    /**
     * Each view is stored as passed; unlike the translation screen's binding, no field here is a
     * second name for another.
     */
    public RawTranslatorBinding(EditText inputText, LinearLayout loadingLayout, TextView messageText, LinearLayout resultLayout, ScrollView resultScroll, TextView resultText, Spinner sourceSpinner, Spinner targetSpinner, MaterialButton translateButton) {
        this.inputText = inputText;
        this.loadingLayout = loadingLayout;
        this.messageText = messageText;
        this.resultLayout = resultLayout;
        this.resultScroll = resultScroll;
        this.resultText = resultText;
        this.sourceSpinner = sourceSpinner;
        this.targetSpinner = targetSpinner;
        this.translateButton = translateButton;
    }
}
