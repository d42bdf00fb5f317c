/*
 * Holds the note screen's views as final references, set once in the constructor and never changed
 * afterwards.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of fragment_note.
 */
public final class NoteBinding {
    public final LinearLayout root;
    public final EditText etNote;
    public final RelativeLayout formEdit;
    public final ImageButton imgEdit;
    public final ImageButton imgSave;

    /**
     * Stores each argument as given; none is checked for null.
     */
    public NoteBinding(LinearLayout root, EditText etNote, RelativeLayout formEdit, ImageButton imgEdit, ImageButton imgSave) {
        this.root = root;
        this.etNote = etNote;
        this.formEdit = formEdit;
        this.imgEdit = imgEdit;
        this.imgSave = imgSave;
    }
}
