// Stand-in for com.savvyapps.togglebuttonlayout.Toggle (library not served): one entry of a
// ToggleButtonLayout, taken from a menu item.
package com.savvyapps.togglebuttonlayout;

public final class Toggle {
    public final int id;
    public final CharSequence title;

    public Toggle(int id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }
}
