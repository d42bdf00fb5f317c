/*
 * Finds the toolbar, its back image and its title by id under whatever root it is given; each
 * screen binding here passes its whole screen root, so these ids must be unique on that screen.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.us.easyenglish.R;

/** Binding of toolbar_back: the toolbar with its back button and title. */
public final class ToolbarBinding {
    public final Toolbar toolbar;
    public final AppCompatImageView imgBack;
    public final TextView etTitle;

    public ToolbarBinding(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        imgBack = root.findViewById(R.id.imgBack);
        etTitle = root.findViewById(R.id.etTitle);
    }
}
