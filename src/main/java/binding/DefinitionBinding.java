/*
 * An immutable holder filled by its caller with views already found. It does no inflation or
 * lookup, so each field is only as non-null as the view passed in.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_defination: the definitions list and the zoom buttons.
 */
public final class DefinitionBinding {
    public final FrameLayout root;
    public final ImageView minusButton;
    public final ImageView plusButton;
    public final RecyclerView rvDefination;

    public DefinitionBinding(FrameLayout root, ImageView minusButton, ImageView plusButton, RecyclerView rvDefination) {
        this.root = root;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.rvDefination = rvDefination;
    }
}
