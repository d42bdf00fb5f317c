/*
 * Holds the NoteFragment passed as target and calls its setEditMode(false) on every click, without
 * reading the clicked view.
 */
package app.ui.input;

import android.view.View;

import app.translation.NoteFragment;

/**
 * Save button of the note tab: leaving edit mode stores a non-blank note.
 */
public final class SaveNoteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SaveNoteClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((NoteFragment) this.target).setEditMode(false);
    }
}
