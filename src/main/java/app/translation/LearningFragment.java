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

/**
 * Shows the view counts and dates of the MyWord passed under "WORD" and lets the user choose its
 * learning level with chips.
 */
public final class LearningFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public LearningBinding binding;
    public MyWord myWord;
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
            // May stay null; then updateDetails shows nothing and no level chip is preselected.
            this.myWord = (MyWord) arguments.getSerializable("WORD");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view model is scoped to the activity, so it is shared with anything else using that
        // activity as owner; without an activity it stays null.
        if (this.activity != null) {
            this.viewModel = (MyWordViewModel) new ViewModelProvider(this.activity).get(MyWordViewModel.class);
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_learning, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // i follows each lookup so the final exception names the first missing view.
        int i = R.id.chipLevel1;
        Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel1);
        if (chip != null) {
            i = R.id.chipLevel2;
            Chip chip2 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel2);
            if (chip2 != null) {
                i = R.id.chipLevel3;
                Chip chip3 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel3);
                if (chip3 != null) {
                    i = R.id.chipLevelMastered;
                    Chip chip4 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevelMastered);
                    if (chip4 != null) {
                        i = R.id.chipLevels;
                        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipLevels);
                        if (chipGroup != null) {
                            i = R.id.rowMastered;
                            TableRow tableRow = (TableRow) ViewBindings.findChildViewById(view, R.id.rowMastered);
                            if (tableRow != null) {
                                i = R.id.rowUpdated;
                                TableRow tableRow2 = (TableRow) ViewBindings.findChildViewById(view, R.id.rowUpdated);
                                if (tableRow2 != null) {
                                    i = R.id.tvAdded;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdded);
                                    if (textView != null) {
                                        i = R.id.tvLastViewed;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLastViewed);
                                        if (textView2 != null) {
                                            i = R.id.tvMastered;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMastered);
                                            if (textView3 != null) {
                                                i = R.id.tvUpdated;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdated);
                                                if (textView4 != null) {
                                                    i = R.id.tvViews;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvViews);
                                                    if (textView5 != null) {
                                                        LinearLayout layout = (LinearLayout) view;
                                                        this.binding = new LearningBinding(chip, chip2, chip3, chip4, chipGroup, tableRow, tableRow2, textView, textView2, textView3, textView4, textView5);
                                                        // Must run after binding is assigned, because it
                                                        // reads every view through getBinding.
                                                        updateDetails();
                                                        MyWord myWord = this.myWord;
                                                        if (myWord != null) {
                                                            // A null level leaves every chip unchecked.
                                                            WordLevel level = myWord.getLevel();
                                                            if (level != null) {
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
                                                                    // Every level other than the first three, including
                                                                    // any level added later, selects the mastered chip.
                                                                    default:
                                                                        getBinding().chipLevelMastered.setChecked(true);
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                        // Set only after the initial chip is checked, so
                                                        // restoring the saved level does not fire the
                                                        // listener.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Does nothing when myWord is null; can be called again to refresh the rows after the word
     * changes.
     */
    public final void updateDetails() {
        MyWord myWord = this.myWord;
        if (myWord != null) {
            getBinding().tvViews.setText(String.valueOf(myWord.getTotalViews()));
            getBinding().tvAdded.setText(AppUtils.formatTimestamp(myWord.getDateCreated()));
            getBinding().tvLastViewed.setText(AppUtils.formatTimestamp(myWord.getDateLastViewed()));
            boolean z = true;
            // A zero timestamp means the word was never updated, so its row is hidden (8 is GONE,
            // 0 is VISIBLE).
            if (!(myWord.getDateUpdated() == 0)) {
                getBinding().tvUpdated.setText(AppUtils.formatTimestamp(myWord.getDateUpdated()));
                getBinding().rowUpdated.setVisibility(0);
            } else {
                getBinding().rowUpdated.setVisibility(8);
            }
            // z ends true only when the mastered timestamp is zero, and then the mastered row is
            // hidden.
            if (!(myWord.getDateMastered() == 0)) {
                z = false;
            }
            if (!z) {
                getBinding().tvMastered.setText(AppUtils.formatTimestamp(myWord.getDateMastered()));
                getBinding().rowMastered.setVisibility(0);
                return;
            }
            getBinding().rowMastered.setVisibility(8);
        }
    }

    /**
     * Throws while binding is null, so use it only after onViewCreated has built the binding.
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
