/*
 * Reuses the backup tab's layout for restoring: the primary button's label becomes the choose-file
 * text, and the secondary button is hidden. onAttach keeps the host as a BackupCallback when it
 * implements that interface, and onDetach clears it. onViewCreated wraps the root view and chip
 * group in a FragmentBackupBinding.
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
import app.listeners.MultiActionClickListener;
import callbacks.BackupCallback;
import databinding.FragmentBackupBinding;

/** Restore tab: the collections to restore from a backup document the user picks. */
public final class RestoreFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public BackupCallback callback;
    public FragmentBackupBinding binder;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BackupCallback) {
            callback = (BackupCallback) context;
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
        // The binding is built by hand from the inflated view, so binder stays null until
        // onViewCreated runs.
        binder = new FragmentBackupBinding(view, (ChipGroup) view.findViewById(R.id.chipGroupBackup));
        View choose = view.findViewById(R.id.btnPrimary);
        ((android.widget.TextView) choose).setText(R.string.choose_backup_file);
        choose.setOnClickListener(new MultiActionClickListener(3, this));
        // Hidden, so choosing a file is the only action on this tab.
        view.findViewById(R.id.btnSecondary).setVisibility(View.GONE);
    }
}
