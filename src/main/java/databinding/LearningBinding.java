/*
 * Keeps final references to the learning screen's level chips, their chip group, two table rows
 * and five text views, all filled once by the constructor.
 */
package databinding;

import android.widget.TableRow;
import android.widget.TextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of fragment_learning: the level chips and the stats table.
 */
public final class LearningBinding {
    public final Chip chipLevel1;
    public final Chip chipLevel2;
    public final Chip chipLevel3;
    public final Chip chipLevelMastered;
    public final ChipGroup chipLevels;
    public final TableRow rowMastered;
    public final TableRow rowUpdated;
    public final TextView tvAdded;
    public final TextView tvLastViewed;
    public final TextView tvMastered;
    public final TextView tvUpdated;
    public final TextView tvViews;

    /**
     * All twelve arguments are positional, and several types repeat. The runs of Chips, TableRows
     * and TextViews must keep the exact field order, since a swap still compiles but wires the
     * wrong view.
     */
    public LearningBinding(Chip chipLevel1, Chip chipLevel2, Chip chipLevel3, Chip chipLevelMastered, ChipGroup chipLevels, TableRow rowMastered, TableRow rowUpdated, TextView tvAdded, TextView tvLastViewed, TextView tvMastered, TextView tvUpdated, TextView tvViews) {
        this.chipLevel1 = chipLevel1;
        this.chipLevel2 = chipLevel2;
        this.chipLevel3 = chipLevel3;
        this.chipLevelMastered = chipLevelMastered;
        this.chipLevels = chipLevels;
        this.rowMastered = rowMastered;
        this.rowUpdated = rowUpdated;
        this.tvAdded = tvAdded;
        this.tvLastViewed = tvLastViewed;
        this.tvMastered = tvMastered;
        this.tvUpdated = tvUpdated;
        this.tvViews = tvViews;
    }
}
