package app.flashcard2;

import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

import mc.q_2;

/**
 * Shows the my-word group only while the toggle is menu_my_word. Every other toggle hides it.
 */
public final class ToggleVisibilityListener extends nc.j_2<ec.f_2> implements q_2<ToggleButtonLayout, va.a_2, Boolean, ec.f_2> {
    public final FlashCardsConfigFragment fragment;

    public ToggleVisibilityListener(FlashCardsConfigFragment flashCardsConfigFragment) {
        super(3);
        this.fragment = flashCardsConfigFragment;
    }

    @Override
    public final ec.f_2 a(ToggleButtonLayout layout, va.a_2 toggle, Boolean checked) {
        // The checked flag is unboxed but not used, so deselecting applies the same rule. A null
        // flag throws here.
        checked.booleanValue();
        nc.i_2.f(layout, "toggleLayout");
        if (toggle.b == R.id.menu_my_word) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the hidden group takes no layout space.
            this.fragment.getBinding().myWordGroup.setVisibility(0);
        } else {
            this.fragment.getBinding().myWordGroup.setVisibility(8);
        }
        return ec.f_2.a;
    }
}
