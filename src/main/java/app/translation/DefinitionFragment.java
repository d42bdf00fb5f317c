/*
 * Shows a list of word definitions passed in through the fragment arguments, with a minus and a
 * plus button beside it. onCreate reads the list from the arguments, and onCreateView inflates the
 * layout. onViewCreated then looks up the two buttons and the RecyclerView, builds the binding,
 * attaches a vertical list adapter, loads the stored zoom level and gives each button a listener
 * built around this fragment.
 */
package app.translation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DefinitionAdapter;
import app.listeners.DictionaryActionClickListener;
import input.ZoomClickListener;

import binding.DefinitionBinding;

import com.us.easyenglish.R;

import app.model.WordDefinition;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.base.BaseFragment;

public final class DefinitionFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Key of the arguments Bundle entry that holds the serialized definition list; it is set in
     * the constructor, so every instance reads the same key.
     */
    public final String MEANING_HOLDER;
    public DefinitionAdapter adapter;
    public DefinitionBinding binding;
    public List<WordDefinition> definitions;
    /**
     * Starts at 16.0 and is replaced in onViewCreated by the stored preference, which also falls
     * back to 16.0 when nothing has been saved.
     */
    public float zoomLevel;

    public DefinitionFragment() {
        this.MEANING_HOLDER = "MEANING_HOLDER";
        this.zoomLevel = 16.0f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Unchecked cast: the entry must have been stored as a Serializable List of
            // WordDefinition; with no arguments, definitions stays null and no adapter is set.
            this.definitions = (List<WordDefinition>) arguments.getSerializable(MEANING_HOLDER);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_defination, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId always holds the id being looked up, so the exception at the end names the first
        // view missing from the layout.
        int missingId = R.id.minus_button;
        ImageView minusButton = (ImageView) ViewBindings.findChildViewById(view, R.id.minus_button);
        if (minusButton != null) {
            missingId = R.id.plus_button;
            ImageView plusButton = (ImageView) ViewBindings.findChildViewById(view, R.id.plus_button);
            if (plusButton != null) {
                missingId = R.id.rvDefination;
                RecyclerView rvDefination = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDefination);
                if (rvDefination != null) {
                    DefinitionBinding definitionBinding = new DefinitionBinding((FrameLayout) view, minusButton, plusButton, rvDefination);
                    this.binding = definitionBinding;
                    BaseActivity baseActivity = this.activity;
                    // Without an attached activity the binding is still kept, but no adapter, zoom
                    // value or button listener is set up.
                    if (baseActivity != null) {
                        List<WordDefinition> list = this.definitions;
                        // A null list skips only the adapter; the zoom level and both buttons are
                        // still configured.
                        if (list != null) {
                            definitionBinding.rvDefination.setLayoutManager(new LinearLayoutManager(baseActivity));
                            this.adapter = new DefinitionAdapter(baseActivity, list, true);
                            this.binding.rvDefination.setAdapter(this.adapter);
                        }
                        this.zoomLevel = getPreferenceManager().TRANSLATION_EXTEND_PRESS.getFloat("DETAULT_ZOOM_LEVEL", 16.0f);
                        // The listeners are attached only after zoomLevel has been loaded, so any
                        // read of it during a click sees the stored value rather than the 16.0
                        // default.
                        this.binding.plusButton.setOnClickListener(new DictionaryActionClickListener(2, this));
                        this.binding.minusButton.setOnClickListener(new ZoomClickListener(4, this));
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null, since every successful path
        // returns; getResourceName turns missingId into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
