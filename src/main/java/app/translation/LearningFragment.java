/*
 * Shows the learning record of one word: its view count, its added, last-viewed, updated and
 * mastered dates, and a chip group for its level. onCreate takes the MyWord object from the
 * arguments, and onCreateView obtains a MyWordViewModel scoped to the host activity and inflates
 * the layout. onViewCreated looks up twelve views and builds the binding. It then fills the text
 * through updateDetails, checks the chip for the word's current level and only after that attaches
 * a LearningLevelListener. updateDetails and getBinding both need onViewCreated to have set the
 * binding first, because getBinding throws otherwise.
 */
package app.translation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.flashcard.WordLevel;
import app.util2.AppUtils;
import app.viewmodel.MyWordViewModel;

import databinding.LearningBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.us.easyenglish.R;
import com.us.easyenglish.room.entities.MyWord;

import store.LearningLevelListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;

public final class LearningFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public LearningBinding binding;
    public MyWord myWord;
    /**
     * Argument key; onCreate reads the same "WORD" literal.
     */
    public final String wordKey;
    public MyWordViewModel viewModel;

    public LearningFragment() {
        this.wordKey = "WORD";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Unchecked cast from Serializable. With no arguments, myWord stays null, and then no
            // details are filled and no chip is checked, though the listener is still attached.
            this.myWord = (MyWord) arguments.getSerializable("WORD");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The ViewModel comes from the activity's ViewModelProvider, so it is shared with anything
        // else that asks the same activity for MyWordViewModel. Without an activity, viewModel
        // keeps its earlier value, which is null on first creation.
        if (this.activity != null) {
            this.viewModel = new ViewModelProvider(this.activity).get(MyWordViewModel.class);
        }
        return layoutInflater.inflate(R.layout.fragment_learning, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId follows each lookup so the final exception names the first missing view.
        int missingId = R.id.chipLevel1;
        Chip chipLevel1 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel1);
        if (chipLevel1 != null) {
            missingId = R.id.chipLevel2;
            Chip chipLevel2 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel2);
            if (chipLevel2 != null) {
                missingId = R.id.chipLevel3;
                Chip chipLevel3 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel3);
                if (chipLevel3 != null) {
                    missingId = R.id.chipLevelMastered;
                    Chip chipLevelMastered = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevelMastered);
                    if (chipLevelMastered != null) {
                        missingId = R.id.chipLevels;
                        ChipGroup chipLevels = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipLevels);
                        if (chipLevels != null) {
                            missingId = R.id.rowMastered;
                            TableRow rowMastered = (TableRow) ViewBindings.findChildViewById(view, R.id.rowMastered);
                            if (rowMastered != null) {
                                missingId = R.id.rowUpdated;
                                TableRow rowUpdated = (TableRow) ViewBindings.findChildViewById(view, R.id.rowUpdated);
                                if (rowUpdated != null) {
                                    missingId = R.id.tvAdded;
                                    TextView tvAdded = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdded);
                                    if (tvAdded != null) {
                                        missingId = R.id.tvLastViewed;
                                        TextView tvLastViewed = (TextView) ViewBindings.findChildViewById(view, R.id.tvLastViewed);
                                        if (tvLastViewed != null) {
                                            missingId = R.id.tvMastered;
                                            TextView tvMastered = (TextView) ViewBindings.findChildViewById(view, R.id.tvMastered);
                                            if (tvMastered != null) {
                                                missingId = R.id.tvUpdated;
                                                TextView tvUpdated = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdated);
                                                if (tvUpdated != null) {
                                                    missingId = R.id.tvViews;
                                                    TextView tvViews = (TextView) ViewBindings.findChildViewById(view, R.id.tvViews);
                                                    if (tvViews != null) {
                                                        LinearLayout layout = (LinearLayout) view;
                                                        this.binding = new LearningBinding(chipLevel1, chipLevel2, chipLevel3, chipLevelMastered, chipLevels, rowMastered, rowUpdated, tvAdded, tvLastViewed, tvMastered, tvUpdated, tvViews);
                                                        // updateDetails goes through getBinding, so it can
                                                        // only run after the binding field has been assigned
                                                        // on the line above.
                                                        updateDetails();
                                                        MyWord myWord = this.myWord;
                                                        if (myWord != null) {
                                                            WordLevel level = myWord.getLevel();
                                                            if (level != null) {
                                                                // Maps the stored level to one chip: LEVEL_1,
                                                                // LEVEL_2 and LEVEL_3 each check their own chip, and
                                                                // any other level value falls through to the
                                                                // mastered chip. A null level checks none.
                                                                switch (level) {
                                                                    case LEVEL_1:
                                                                        getBinding().chipLevel1.setChecked(true);
                                                                        break;
                                                                    case LEVEL_2:
                                                                        getBinding().chipLevel2.setChecked(true);
                                                                        break;
                                                                    case LEVEL_3:
                                                                        getBinding().chipLevel3.setChecked(true);
                                                                        break;
                                                                    default:
                                                                        getBinding().chipLevelMastered.setChecked(true);
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                        // Attached after the initial chip is checked, so
                                                        // setting the starting state does not fire the
                                                        // listener; only later changes do.
                                                        getBinding().chipLevels.setOnCheckedChangeListener(new LearningLevelListener(this));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since the successful path returns before this
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Copies myWord's statistics into the text views and does nothing when myWord is null. Each
     * row's visibility is set in both branches, so calling it again after the dates change shows
     * or hides the rows to match.
     */
    public final void updateDetails() {
        MyWord myWord = this.myWord;
        if (myWord != null) {
            // The total view count is shown as its decimal string, for example 12 becomes "12".
            getBinding().tvViews.setText(String.valueOf(myWord.getTotalViews()));
            // The creation and last-viewed times are always formatted and shown; unlike the
            // updated and mastered times, they are not checked for zero.
            getBinding().tvAdded.setText(AppUtils.formatTimestamp(myWord.getDateCreated()));
            getBinding().tvLastViewed.setText(AppUtils.formatTimestamp(myWord.getDateLastViewed()));
            boolean neverMastered = true;
            // A zero timestamp means the word was never updated, so its row is hidden (GONE) and
            // otherwise shown (VISIBLE).
            if (!(myWord.getDateUpdated() == 0)) {
                getBinding().tvUpdated.setText(AppUtils.formatTimestamp(myWord.getDateUpdated()));
                getBinding().rowUpdated.setVisibility(View.VISIBLE);
            } else {
                getBinding().rowUpdated.setVisibility(View.GONE);
            }
            // neverMastered ends true only when the mastered timestamp is zero, and then the mastered
            // row is hidden.
            if (!(myWord.getDateMastered() == 0)) {
                neverMastered = false;
            }
            if (!neverMastered) {
                getBinding().tvMastered.setText(AppUtils.formatTimestamp(myWord.getDateMastered()));
                getBinding().rowMastered.setVisibility(View.VISIBLE);
                // Returning here keeps the GONE call below from undoing the VISIBLE just set.
                return;
            }
            getBinding().rowMastered.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the binding set in onViewCreated; before that, Kotlin's uninitialized-property
     * exception naming "binding" is thrown, and the trailing throw null is never reached but ends
     * the method for the compiler.
     */
    public final LearningBinding getBinding() {
        LearningBinding learningBinding = this.binding;
        if (learningBinding != null) {
            return learningBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
