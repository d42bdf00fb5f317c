package app.ui.input;

import android.view.View;

import app.ui.input.h_2;

/**
 * On every focus change, in either direction, passes the result of u() to t().
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final h_2 owner;

    public EditTextFocusListener(h_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        h_2 owner = this.owner;
        owner.t(owner.u());
    }
}
