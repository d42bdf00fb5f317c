// Stand-in for com.savvyapps.togglebuttonlayout.Toggle (library not served): one entry of a
// ToggleButtonLayout, taken from a menu item.
package com.savvyapps.togglebuttonlayout;

import android.graphics.drawable.Drawable;

public final class Toggle {
    public final int id;
    public final Drawable icon;
    public final CharSequence title;

    public Toggle(int id, Drawable icon, CharSequence title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public Drawable getIcon() {
        return icon;
    }

    public CharSequence getTitle() {
        return title;
    }
}
