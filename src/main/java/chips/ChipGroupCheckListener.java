/*
 * Listens to a chip group and, when a change leaves it with nothing checked, checks chipAll
 * through the fragment's binding; kind is stored but never read here.
 */
package chips;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

/** Level chips of the flash-card set-up: with no level left checked, "All" is checked again. */
public final class ChipGroupCheckListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final FlashCardsConfigFragment fragment;

    public ChipGroupCheckListener(int kind, FlashCardsConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Only when the callback reports no checked id and the group's own list of checked ids is
        // also empty does chipAll get checked again.
        if (checkedId == View.NO_ID && group.getCheckedChipIds().isEmpty()) {
            fragment.getBinding().chipAll.setChecked(true);
        }
    }
}
