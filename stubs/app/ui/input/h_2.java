// Stand-in for Material's clear-text end-icon delegate, which is package-private in material 1.4.0 (the served version).
package app.ui.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class h_2 extends t_2 {
    public EditText i;

    public h_2(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /** Shows or hides the clear icon. */
    public void t(boolean visible) {
        b.setEndIconVisible(visible);
    }

    /** The clear icon shows while the attached field has focus and holds text. */
    public boolean u() {
        return i != null && (i.hasFocus() || d.hasFocus()) && i.getText().length() > 0;
    }

    @Override
    public void m(EditText editText) {
        i = editText;
        t(u());
    }
}
