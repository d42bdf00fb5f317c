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

import splash.SplashScreenBinding;

import com.us.easyenglish.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Shows the synonyms and antonyms of the entry passed under "SYN_ANT".
 */
public final class SynonymsAntonymsFragment extends Fragment {
    public SplashScreenBinding binding;
    public final String synAntKey;
    public WordEntry synAntData;

    public SynonymsAntonymsFragment() {
        this.synAntKey = "SYN_ANT";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_synonyms_antonyms, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card);
        if (cardView != null) {
            i = R.id.tvAntonyms;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAntonyms);
            if (textView != null) {
                i = R.id.tvSynonyms;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSynonyms);
                if (textView2 != null) {
                    this.binding = new SplashScreenBinding((ScrollView) view, cardView, textView, textView2);
                    TextView textView3 = (TextView) this.binding.tvSynonyms;
                    WordEntry synAntData = this.synAntData;
                    String str = null;
                    // If no entry was passed, both texts are set to null, which a TextView shows
                    // as empty.
                    textView3.setText(synAntData != null ? synAntData.getSynonyms() : null);
                    TextView textView4 = (TextView) this.binding.tvAntonyms;
                    WordEntry synAntData2 = this.synAntData;
                    if (synAntData2 != null) {
                        str = synAntData2.getAntonyms();
                    }
                    textView4.setText(str);
                    return;
                }
            }
        }
        // Reached only when the card or one of the two text views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The key comes from synAntKey, so the caller must store the entry under "SYN_ANT".
            this.synAntData = (WordEntry) arguments.getSerializable(this.synAntKey);
        }
    }
}
