/*
 * Holds the import/export screen's root, title, back image, tabs and toolbar, with content nesting
 * the ContentBinding of the area below. The constructor only stores the views it is given; finding
 * or inflating them is left to whoever builds it.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;

import sections.ContentBinding;

/** Binding of activity_import_export_acitivty. */
public final class ImportExportBinding {
    public final CoordinatorLayout rootView;
    public final ContentBinding content;
    public final TextView etTitle;
    public final AppCompatImageView imgBack;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    public ImportExportBinding(CoordinatorLayout rootView, ContentBinding content, TextView etTitle, AppCompatImageView imgBack, TabLayout tabs, Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.etTitle = etTitle;
        this.imgBack = imgBack;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
