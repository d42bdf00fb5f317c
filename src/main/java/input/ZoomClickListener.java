/*
 * Lowers the zoom level held by the definitions fragment in steps of 0.3 and stores the new level
 * in shared preferences under DETAULT_ZOOM_LEVEL. The fragment's adapter then rebinds every row so
 * they show it. The target must be a DefinitionFragment, or the cast throws.
 */
package input;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.translation.DefinitionFragment;

/**
 * Zoom-out button of the definitions tab, the mirror of the zoom-in button: each click takes 0.3
 * off while the result stays above 8, stores the level and redraws the rows.
 */
public final class ZoomClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ZoomClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DefinitionFragment definitionFragment = (DefinitionFragment) this.target;
        float zoomLevel = definitionFragment.zoomLevel - 0.3f;
        // The test is strictly above 8. From 8.5 a click gives 8.2, but from 8.2 the result 7.9 is
        // rejected and nothing changes, so this button never takes the level to 8 or below.
        if (zoomLevel > 8.0f) {
            definitionFragment.zoomLevel = zoomLevel;
            definitionFragment.getPreferenceManager().sharedPreferences.edit().putFloat(
                    "DETAULT_ZOOM_LEVEL", definitionFragment.zoomLevel).apply();
            RecyclerView.Adapter adapter = definitionFragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
