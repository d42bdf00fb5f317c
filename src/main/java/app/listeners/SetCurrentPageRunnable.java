package app.listeners;

import com.us.easyenglish.ui.activities.FlashCardAcitivty;

/**
 * Sets the current page of the flash card view pager when run.
 */
public final class SetCurrentPageRunnable implements Runnable {

    private final FlashCardAcitivty activity;
    private final int position;

    public SetCurrentPageRunnable(FlashCardAcitivty activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // The pager is looked up from the binding when this runs, not when it is created.
        FlashCardAcitivty activity = this.activity;
        int page = this.position;
        activity.getBinding().content.viewPager.setCurrentItem(page);
    }
}
