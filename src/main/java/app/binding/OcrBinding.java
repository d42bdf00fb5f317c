/*
 * Groups the text-scanner screen's views as final references, so code that shows or hides the
 * recognized and action groups and fills the texts and spinners works through one object.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of the text-scanner screen: the recognized text with its groups, the result text and the language spinners.
 */
public final class OcrBinding {
    public final TextView resultText;
    public final Spinner sourceSpinner;
    public final Spinner targetSpinner;
    public final View recognizedGroup;
    public final View actionsGroup;
    public final TextView recognizedText;

    /**
     * Each view is stored as passed, in argument order; nothing is looked up or checked here.
     */
    public OcrBinding(TextView resultText, Spinner sourceSpinner, Spinner targetSpinner, View recognizedGroup, View actionsGroup, TextView recognizedText) {
        this.resultText = resultText;
        this.sourceSpinner = sourceSpinner;
        this.targetSpinner = targetSpinner;
        this.recognizedGroup = recognizedGroup;
        this.actionsGroup = actionsGroup;
        this.recognizedText = recognizedText;
    }
}
