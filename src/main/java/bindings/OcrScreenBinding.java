/*
 * Looks up the OCR screen's views by id in one inflated root and groups them into three bindings.
 * sourceSpinner, targetSpinner and translatedText are each passed to both OcrBinding and
 * TranslationPanelBinding, so both bindings hold the same widget objects, and a change made
 * through one shows through the other. The toolbar comes from ToolbarBinding, and the five action
 * buttons are plain fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.us.easyenglish.R;

import app.binding.OcrBinding;
import app.databinding.TranslationPanelBinding;
import databinding.OcrContentBinding;

/**
 * Binding of activity_ocr: the recognized text with its actions (binding), the translation of it
 * (translationPanel) and the empty, loading and content states (ocrContent).
 */
public final class OcrScreenBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final MaterialButton btnCamera;
    public final MaterialButton btnGallery;
    public final MaterialButton btnCopy;
    public final MaterialButton btnTranslate;
    public final MaterialButton btnCopyTranslation;
    public final OcrBinding binding;
    public final TranslationPanelBinding translationPanel;
    public final OcrContentBinding ocrContent;

    public OcrScreenBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root);
        btnCamera = root.findViewById(R.id.btnCamera);
        btnGallery = root.findViewById(R.id.btnGallery);
        btnCopy = root.findViewById(R.id.btnCopy);
        btnTranslate = root.findViewById(R.id.btnTranslate);
        btnCopyTranslation = root.findViewById(R.id.btnCopyTranslation);
        // The only view held in a local; it goes in as the last OcrBinding argument.
        TextView recognizedText = root.findViewById(R.id.recognizedText);
        // Arguments follow OcrBinding's constructor order, not the layout: the translated text
        // first, the two spinners, the two groups, then the recognized text.
        binding = new OcrBinding(root.findViewById(R.id.translatedText), root.findViewById(R.id.sourceSpinner), root.findViewById(R.id.targetSpinner),
                root.findViewById(R.id.recognizedGroup), root.findViewById(R.id.actionsGroup), recognizedText);
        // Here the spinners come first and the translated text third, so the same three ids appear
        // in a different order than in the call above.
        translationPanel = new TranslationPanelBinding(root.findViewById(R.id.sourceSpinner), root.findViewById(R.id.targetSpinner),
                root.findViewById(R.id.translatedText), root.findViewById(R.id.resultLayout));
        // Three sibling layouts found in the same root; each must exist in activity_ocr, or the
        // binding gets null for it.
        ocrContent = new OcrContentBinding(root.findViewById(R.id.contentLayout), root.findViewById(R.id.loadingLayout),
                root.findViewById(R.id.emptyLayout));
    }

    public static OcrScreenBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller sets root as its content view.
        return new OcrScreenBinding(inflater.inflate(R.layout.activity_ocr, null, false));
    }
}
