/*
 * Shows the my-word settings when the event comes from the my-word toggle and hides them for any
 * other toggle, whatever its checked state.
 */
package app.flashcard2;

import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

import com.savvyapps.togglebuttonlayout.Toggle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleVisibilityListener extends kotlin.jvm.internal.Lambda<Unit> implements Function3<ToggleButtonLayout, Toggle, Boolean, Unit> {
    public final FlashCardsConfigFragment fragment;

    public ToggleVisibilityListener(FlashCardsConfigFragment flashCardsConfigFragment) {
        super(3);
        this.fragment = flashCardsConfigFragment;
    }

    @Override
    public final Unit invoke(ToggleButtonLayout layout, Toggle toggle, Boolean checked) {
        // The value is thrown away, but unboxing makes a null checked argument throw a
        // NullPointerException here.
        checked.booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "toggleLayout");
        if (toggle.getId() == R.id.menu_my_word) {
            // 0 and 8 are View.VISIBLE and View.GONE, so hidden settings take up no layout space.
            this.fragment.getBinding().myWordSettings.setVisibility(0);
        } else {
            this.fragment.getBinding().myWordSettings.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
