/*
 * Gives both shapes of the main screen one type with three untyped slots, so a caller must know
 * which constructor built it before casting a child. With the content constructor the slots hold
 * the banner container, the progress row and the pager; with the drawer constructor they hold the
 * app bar binding, the drawer and the navigation view.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import appbar.AppBarBinding;

/**
 * Binding of activity_main in two shapes: the whole screen (the drawer, its app bar and its
 * navigation view) and the content below the tabs (banner container, progress row and pager).
 */
public final class MainBinding {
    public final View root;
    /**
     * Typed Object rather than View because the drawer shape stores an AppBarBinding here.
     */
    public final Object firstChild;
    public final View middleChild;
    public final View lastChild;

    public MainBinding(LinearLayout root, FrameLayout bannerContainer, LinearLayout progressBar, ViewPager viewPager) {
        this.root = root;
        this.firstChild = bannerContainer;
        this.middleChild = progressBar;
        this.lastChild = viewPager;
    }

    public MainBinding(DrawerLayout root, AppBarBinding appBar, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.root = root;
        this.firstChild = appBar;
        // The drawer shape passes the drawer twice, once as root and again here.
        this.middleChild = drawerLayout;
        this.lastChild = navigationView;
    }
}
