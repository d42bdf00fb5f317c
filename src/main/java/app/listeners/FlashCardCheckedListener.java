/*
 * Passes a switch's checked state to the loading flag of the flash card activity's view model. The
 * view model is read on each change, not captured once.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.viewmodel.BaseWordViewModel;

import com.us.easyenglish.ui.activities.FlashCardAcitivty;

/**
 * Passes the checked state of the switch to the flash card view model.
 */
public final class FlashCardCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final FlashCardAcitivty activity;

    public FlashCardCheckedListener(FlashCardAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FlashCardAcitivty activity = this.activity;
        BaseWordViewModel baseWordViewModel = activity.viewModel;
        // If the view model is still null, the change is dropped, not kept for later.
        if (baseWordViewModel != null) {
            baseWordViewModel.setLoading(isChecked);
        }
    }
}
