package app.ui.input;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.input.t_2;

import com.google.android.material.R;

/**
 * End icon delegate that switches the attached EditText between masked and plain text.
 */
public final class PasswordToggleEndIconDelegate extends t_2 {

    public int endIconRes;
    public final ToolbarActionClickListener toggleListener;
    public EditText editText;

    public PasswordToggleEndIconDelegate(
            com.google.android.material.textfield.TextInputLayout inputLayout, int endIconRes) {
        super(inputLayout);
        // Defaults to the eye drawable. A nonzero endIconRes replaces it, and 0 keeps the default.
        this.endIconRes = R.drawable.design_password_eye;
        // Kind 0 of ToolbarActionClickListener is the mask toggle for this delegate.
        this.toggleListener = new ToolbarActionClickListener(0, this);

        if (endIconRes != 0) {
            this.endIconRes = endIconRes;
        }
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final boolean l() {
        // Returns true when the text is shown plainly, and also when no EditText is attached yet.
        return !(editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void m(EditText editText) {
        this.editText = editText;
        q();
    }

    @Override
    public final void r() {
        // Masks again only when the input type equals one of these four values exactly.
        if (editText != null
                && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void s() {
        if (editText != null) {
            // Masks unconditionally whenever an EditText is attached.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void b() {
        q();
    }

    @Override
    public final int d() {
        return endIconRes;
    }

    @Override
    public final View.OnClickListener f() {
        return toggleListener;
    }


    @Override
    public final int c() {
        return R.string.password_toggle_content_description;
    }
}
