// Stand-in for Material's end-icon delegate, which is package-private in material 1.4.0 (the served version).
package app.ui.input;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class t_2 {
    public final TextInputLayout b;
    public final Context c;
    public final CheckableImageButton d;

    public t_2(TextInputLayout textInputLayout) {
        b = textInputLayout;
        c = textInputLayout.getContext();
        d = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    /** Called when the delegate becomes the layout's end icon. */
    public void b() {
    }

    /** Content description resource of the icon. */
    public int c() {
        return 0;
    }

    /** Drawable resource of the icon. */
    public int d() {
        return 0;
    }

    public View.OnClickListener f() {
        return null;
    }

    /** Whether the icon can be checked. */
    public boolean k() {
        return false;
    }

    /** Whether the icon is checked. */
    public boolean l() {
        return false;
    }

    /** Called when an EditText is attached to the layout. */
    public void m(EditText editText) {
    }

    /** Redraws the end icon for its current state. */
    public final void q() {
        b.refreshEndIconDrawableState();
    }

    /** Called when the EditText's input type changes. */
    public void r() {
    }

    /** Called when the delegate stops being the end icon. */
    public void s() {
    }
}
