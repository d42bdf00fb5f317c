/*
 * Reacts to checks on the flash-card filter chips. Checking the All chip calls
 * clearChipSelections, and checking any other chip unchecks All.
 */
package app.flashcard2;

import android.widget.CompoundButton;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

public final class FlashCardsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashCardsConfigFragment fragment;

    public FlashCardsCheckListener(FlashCardsConfigFragment flashCardsConfigFragment) {
        this.fragment = flashCardsConfigFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FlashCardsConfigFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Unchecking is ignored, so clearing every chip leaves none selected instead of checking
        // All again.
        if (isChecked) {
            if (compoundButton.getId() == R.id.chipAll) {
                fragment.clearChipSelections();
            } else {
                // Any chip other than chipAll unchecks chipAll.
                fragment.getBinding().chipAll.setChecked(false);
            }
        }
    }
}
