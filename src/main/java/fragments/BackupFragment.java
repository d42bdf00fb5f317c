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
        if (context instanceof ItemsCallback) {
            callback = (ItemsCallback) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_backup, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chipGroupBackup = view.findViewById(R.id.chipGroupBackup);
        view.findViewById(R.id.btnPrimary).setOnClickListener(new ToolbarActionClickListener(9, this));
        view.findViewById(R.id.btnSecondary).setOnClickListener(new DialogActionClickListener(9, this));
    }

    /** The checked collections, in chip order. */
    public final List<WordCollection> getItems() {
        return collections(chipGroupBackup);
    }

    static ArrayList<WordCollection> collections(ChipGroup group) {
        ArrayList<WordCollection> items = new ArrayList<>();
        if (group == null) {
            return items;
        }
        for (Integer id : group.getCheckedChipIds()) {
            if (id == R.id.chipMyWord) {
                items.add(WordCollection.MY_WORDS);
            } else if (id == R.id.chipRecent) {
                items.add(WordCollection.RECENT_WORDS);
            } else {
                items.add(WordCollection.TRANSLATIONS);
            }
        }
        return items;
    }
}
