/*
 * Holds the word details screen: the coordinator root, the toolbar with its back image, title and
 * tabs, and the content as a separate WordDetailsContentBinding. Unlike the screens built on
 * ToolbarBinding, this one takes the toolbar pieces as constructor arguments instead of looking
 * them up.
 */
package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;

/** Binding of activity_word_details. */
public final class WordDetailsBinding {
    public final CoordinatorLayout root;
    public final WordDetailsContentBinding content;
    public final TextView etTitle;
    public final AppCompatImageView imgBack;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    public WordDetailsBinding(CoordinatorLayout root, WordDetailsContentBinding content, TextView etTitle, AppCompatImageView imgBack, TabLayout tabs, Toolbar toolbar) {
        this.root = root;
        this.content = content;
        this.etTitle = etTitle;
        this.imgBack = imgBack;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
