// Stand-in for the ToggleButtonLayout widget (com.savvyapps:togglebuttonlayout is not served): a
// row of buttons built from the menu given in app:menu, one selected at a time; the selected one
// is drawn in the accent colour.
package com.savvyapps.togglebuttonlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ToggleButtonLayout extends LinearLayout {

    private static final int SELECTED = Color.rgb(0xFF, 0x8F, 0x00);
    private static final int UNSELECTED = Color.rgb(0xE0, 0xE0, 0xE0);

    private final List<Toggle> toggles = new ArrayList<>();
    private final List<TextView> buttons = new ArrayList<>();
    private final List<Toggle> selected = new ArrayList<>();
    private Function3<? super ToggleButtonLayout, ? super Toggle, ? super Boolean, Unit> onToggledListener;

    public ToggleButtonLayout(Context context) {
        this(context, null);
    }

    public ToggleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{com.google.android.material.R.attr.menu});
        int menuRes = array.getResourceId(0, 0);
        array.recycle();
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void inflateMenu(int menuRes) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new android.view.MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            addToggle(new Toggle(item.getItemId(), item.getTitle()));
        }
    }

    public void addToggle(Toggle toggle) {
        TextView button = new TextView(getContext());
        button.setText(toggle.title);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        // A click always selects, so tapping a selected button never clears it, and the listener
        // fires again even when nothing changes.
        button.setOnClickListener(v -> setToggled(toggle.id, true));
        toggles.add(toggle);
        buttons.add(button);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        refresh();
    }

    public void setOnToggledListener(Function3<? super ToggleButtonLayout, ? super Toggle, ? super Boolean, Unit> listener) {
        onToggledListener = listener;
    }

    /** Selects the toggle with this id, clearing the others, or clears it. */
    public void setToggled(int toggleId, boolean toggled) {
        for (Toggle toggle : toggles) {
            if (toggle.id != toggleId) {
                continue;
            }
            if (toggled) {
                // Selection here is always single: the library's multipleSelection attribute is
                // not read, so selecting one toggle clears the rest.
                selected.clear();
                selected.add(toggle);
            } else {
                selected.remove(toggle);
            }
            refresh();
            if (onToggledListener != null) {
                onToggledListener.invoke(this, toggle, toggled);
            }
        }
    }

    public List<Toggle> selectedToggles() {
        return new ArrayList<>(selected);
    }

    private void refresh() {
        for (int i = 0; i < toggles.size(); i++) {
            boolean on = selected.contains(toggles.get(i));
            buttons.get(i).setBackgroundColor(on ? SELECTED : UNSELECTED);
            buttons.get(i).setTextColor(on ? Color.WHITE : Color.BLACK);
            buttons.get(i).setSelected(on);
        }
    }
}
