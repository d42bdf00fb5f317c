// Stand-in for Material's clear-text end-icon delegate, which is package-private in material 1.4.0 (the served version).
package app.ui.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public EditText editText;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /** Shows or hides the clear icon. */
    public void animateIcon(boolean visible) {
        // This stub shows or hides the icon at once, while Material's delegate fades and scales it
        // in and out.
        textInputLayout.setEndIconVisible(visible);
    }

    /** The clear icon shows while the attached field has focus and holds text. */
    public boolean shouldBeVisible() {
        return editText != null && (editText.hasFocus() || endIconView.hasFocus()) && editText.getText().length() > 0;
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
        animateIcon(shouldBeVisible());
    }
}
