/*
 * Lets the user pick word collections and hands them to the hosting activity for export. onAttach
 * keeps the host as an ItemsCallback only when it implements that interface, and onDetach drops
 * it. onViewCreated finds the chip group and wires the two action buttons. getItems reads the
 * checked chips at the moment it is called.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.us.easyenglish.R;

import app.base.BaseFragment;
import app.flashcard.WordCollection;
import app.listeners.MultiActionClickListener;
import app.listener.ItemsCallback;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;

import java.util.ArrayList;
import java.util.List;

/** Backup tab: the collections to export, exported plain or encrypted. */
public final class BackupFragment extends BaseFragment {
    public ItemsCallback callback;
    public ChipGroup chipGroupBackup;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an ItemsCallback leaves callback null, so code using it must check
        // for null.
        if (context instanceof ItemsCallback) {
            callback = (ItemsCallback) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep a reference to the activity after detaching.
        callback = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_backup, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because getItems reads it later, after the view exists.
        chipGroupBackup = view.findViewById(R.id.chipGroupBackup);
        view.findViewById(R.id.btnPrimary).setOnClickListener(new ToolbarActionClickListener(9, this));
        view.findViewById(R.id.btnSecondary).setOnClickListener(new DialogActionClickListener(9, this));
    }

    /** The checked collections, in chip order; none before the view exists. */
    public final List<WordCollection> getItems() {
        // Each call builds a new list from the current chip states, so chip changes made
        // afterwards do not show up in a list already returned.
        return chipGroupBackup == null ? new ArrayList<>() : MultiActionClickListener.checkedCollections(chipGroupBackup);
    }
}
