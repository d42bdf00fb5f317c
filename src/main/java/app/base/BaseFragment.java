/*
 * Base for the app's fragments: it keeps typed references to its host while attached and reaches
 * the shared preferences through the current context.
 */
package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util2.PreferenceManager;
import events.WordAddedListener;

/**
 * Base of the app's fragments: keeps the host screen while attached, and tells a host that
 * listens for it when a word was added to My words.
 */
public class BaseFragment extends Fragment {
    public BaseActivity activity;
    public WordAddedListener wordAddedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each reference is set only if the host has that type, so either can stay null while
        // attached.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        if (context instanceof WordAddedListener) {
            wordAddedListener = (WordAddedListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment holds no reference to its former host.
        activity = null;
        wordAddedListener = null;
    }

    /**
     * requireContext throws when the fragment is not attached.
     */
    public final PreferenceManager getPreferenceManager() {
        return PreferenceManager.getInstance(requireContext());
    }
}
