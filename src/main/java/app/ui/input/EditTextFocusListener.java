package app.ui.input;

import android.view.View;

import app.ui.input.ClearTextEndIconDelegate;

/**
 * On every focus change, in either direction, passes the result of shouldBeVisible() to animateIcon().
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final ClearTextEndIconDelegate owner;

    public EditTextFocusListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        ClearTextEndIconDelegate owner = this.owner;
        owner.animateIcon(owner.shouldBeVisible());
    }
}
