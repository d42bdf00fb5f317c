// Stand-in for Material's end-icon delegate, which is package-private in material 1.4.0 (the served version).
package app.ui.input;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        context = textInputLayout.getContext();
        endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    /** Called before the attached EditText's text changes. */
    public void beforeEditTextChanged() {
    }

    /** Content description resource of the icon. */
    public int getIconContentDescriptionResId() {
        return 0;
    }

    /** Drawable resource of the icon. */
    public int getIconDrawableResId() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    /** Whether the icon can be checked. */
    public boolean isIconCheckable() {
        return false;
    }

    /** Whether the icon is checked. */
    public boolean isIconChecked() {
        return false;
    }

    /** Called when an EditText is attached to the layout. */
    public void onEditTextAttached(EditText editText) {
    }

    /** Redraws the end icon for its current state. */
    public final void refreshIconState() {
        textInputLayout.refreshEndIconDrawableState();
    }

    /** Called when the delegate becomes the layout's end icon. */
    public void setUp() {
    }

    /** Called when the delegate stops being the end icon. */
    public void tearDown() {
    }
}
