/*
 * Holds final references to six views of the floating translator's bottom sheet, set once through
 * the constructor so callers reach them without repeated lookups.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_magic_translator_bottom that the floating-translator sheet uses.
 */
public final class FragmentMagicTranslatorBottomBinding {
    public final Button dot1;
    public final Button dot2;
    public final ImageView imageView2;
    public final ImageView imgCheck1;
    public final ImageView imgClose;
    public final MaterialButton imgGrant;

    /**
     * Arguments must follow the field order. Several share a type, so swapped Buttons or
     * ImageViews still compile but bind the wrong views.
     */
    public FragmentMagicTranslatorBottomBinding(Button dot1, Button dot2, ImageView imageView2, ImageView imgCheck1, ImageView imgClose, MaterialButton imgGrant) {
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.imageView2 = imageView2;
        this.imgCheck1 = imgCheck1;
        this.imgClose = imgClose;
        this.imgGrant = imgGrant;
    }
}
