/*
 * Builds the raw translator screen from one inflated root. The toolbar comes through
 * ToolbarBinding, the clear and microphone buttons are fields, and the translator widgets go into
 * RawTranslatorBinding, whose nine views are all found in this same root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.us.easyenglish.R;

import app.layout.RawTranslatorBinding;

/** Binding of activity_raw_translator. */
public final class RawTranslatorScreenBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final AppCompatImageButton imgClear;
    public final AppCompatImageButton imgMic;
    public final RawTranslatorBinding binding;

    public RawTranslatorScreenBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root);
        imgClear = root.findViewById(R.id.imgClear);
        imgMic = root.findViewById(R.id.imgMic);
        // The ids are passed in RawTranslatorBinding's constructor order; an id not in the tree
        // gives null for that view, because findViewById returns null when nothing matches.
        binding = new RawTranslatorBinding(root.findViewById(R.id.inputText), root.findViewById(R.id.loadingLayout),
                root.findViewById(R.id.messageText), root.findViewById(R.id.resultLayout), root.findViewById(R.id.resultScroll),
                root.findViewById(R.id.resultText), root.findViewById(R.id.sourceSpinner), root.findViewById(R.id.targetSpinner),
                root.findViewById(R.id.translateButton));
    }

    public static RawTranslatorScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller attaches root itself.
        return new RawTranslatorScreenBinding(inflater.inflate(R.layout.activity_raw_translator, null, false));
    }
}
