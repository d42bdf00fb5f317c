/*
 * Shows the synonyms and antonyms of a WordEntry, taken from the fragment arguments, in two text
 * views inside a card. onCreate reads the entry under the SYN_ANT key before the view exists.
 * onViewCreated then looks up the card and both text views, builds the binding and copies the two
 * strings in. It extends Fragment directly rather than BaseFragment.
 */
package app.translation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.wordbook.WordEntry;

import splash.SynonymsAntonymsBinding;

import com.us.easyenglish.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class SynonymsAntonymsFragment extends Fragment {
    public SynonymsAntonymsBinding binding;
    /**
     * Bundle key for the serialized WordEntry; onCreate reads through this field rather than a
     * literal.
     */
    public final String synAntKey;
    public WordEntry synAntData;

    public SynonymsAntonymsFragment() {
        this.synAntKey = "SYN_ANT";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_synonyms_antonyms, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks each lookup, so the exception below names the first view that is not
        // found.
        int missingId = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card);
        if (cardView != null) {
            missingId = R.id.tvAntonyms;
            TextView tvAntonyms = (TextView) ViewBindings.findChildViewById(view, R.id.tvAntonyms);
            if (tvAntonyms != null) {
                missingId = R.id.tvSynonyms;
                TextView tvSynonyms = (TextView) ViewBindings.findChildViewById(view, R.id.tvSynonyms);
                if (tvSynonyms != null) {
                    this.binding = new SynonymsAntonymsBinding((ScrollView) view, cardView, tvAntonyms, tvSynonyms);
                    TextView synonymsView = this.binding.tvSynonyms;
                    WordEntry synonymsEntry = this.synAntData;
                    String antonyms = null;
                    // When synAntData is null, both text views get null text, which a TextView
                    // displays as empty.
                    synonymsView.setText(synonymsEntry != null ? synonymsEntry.getSynonyms() : null);
                    TextView antonymsView = this.binding.tvAntonyms;
                    WordEntry antonymsEntry = this.synAntData;
                    if (antonymsEntry != null) {
                        antonyms = antonymsEntry.getAntonyms();
                    }
                    antonymsView.setText(antonyms);
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Unchecked cast: the Bundle entry must hold a WordEntry. With no arguments,
            // synAntData stays null.
            this.synAntData = (WordEntry) arguments.getSerializable(this.synAntKey);
        }
    }
}
