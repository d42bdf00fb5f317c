/*
 * Holds view references for the main screen's app bar, with content nesting the MainBinding of the
 * area under the bar. Every field is final and set once from the constructor, which receives views
 * already found and neither inflates nor looks anything up.
 */
package appbar;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import bindings.MainBinding;

/** Binding of the main screen's app bar with the content below it. */
public final class AppBarBinding {
    public final AppCompatImageView btnPremimum;
    public final MainBinding content;
    public final AppCompatImageView btnOpenMenu;
    public final TextView etTitle;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public AppBarBinding(AppCompatImageView btnPremimum, MainBinding content, AppCompatImageView btnOpenMenu, TextView etTitle, TabLayout tabLayout, Toolbar toolbar) {
        this.btnPremimum = btnPremimum;
        this.content = content;
        this.btnOpenMenu = btnOpenMenu;
        this.etTitle = etTitle;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
