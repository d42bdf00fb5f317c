/*
 * Holds the root view and chip group of a backup-style layout, so callers reach them without
 * repeated lookups. Both fields are final and set once.
 */
package databinding;

import android.view.View;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of the restore tab: the chips of the collections to restore.
 */
public final class FragmentBackupBinding {
    public final View root;
    public final ChipGroup chipGroupBackup;

    public FragmentBackupBinding(View root, ChipGroup chipGroupBackup) {
        this.root = root;
        this.chipGroupBackup = chipGroupBackup;
    }
}
