package com.us.easyenglish.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WordIndexAdapter;

import app.base.BaseActivity;
import app.base.BaseFragment;

import bindings.ListCursor;

import com.us.easyenglish.realm.realmmodel.Top;
import com.us.easyenglish.ui.activities.WordDetailsActivity;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import index.AlphabetIndex;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collection;
import java.util.LinkedHashMap;

import app.flashcard2.TopListObserver;

import app.repo.WordRepository;

import kotlin.jvm.internal.Intrinsics;

import storage.RealmHolder;

import app.repo.TopResultCallback;
import app.viewmodel.WordViewModel;

import androidx.viewbinding.ViewBindings;

/**
 * Lists the top words in an alphabet-indexed fast-scroll list, and starts loading them from Realm
 * when the shared view model holds none yet.
 */
public final class TopFragment extends BaseFragment {
    public ListCursor binding;
    public static final int defaultIndex;
    public WordIndexAdapter adapter;
    public WordViewModel viewModel;

    /**
     * Opens word details for the tapped entry. Does nothing when the fragment has no host
     * activity; a null entry passes a null text.
     */
    public final WordIndexAdapter.SectionClickListener itemClickListener = new WordIndexAdapter.SectionClickListener() {
        @Override
        public final void onSectionClick(Top data) {
            BaseActivity baseActivity = TopFragment.this.activity;
            if (baseActivity != null) {
                int i = WordDetailsActivity.DEFAULT_POSITION;
                WordDetailsActivity.Launcher.start(baseActivity, data != null ? data.getText() : null);
            }
        }
    };

    static {
        defaultIndex = 0;
    }

    /**
     * Throws until onViewCreated has found the recycler view and set the binding.
     */
    public final ListCursor getBinding() {
        ListCursor listCursor = this.binding;
        if (listCursor != null) {
            return listCursor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(com.us.easyenglish.R.layout.fragment_top, viewGroup, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The listener is detached while paused, so taps cannot start the details screen then. Setting
     * mCalled satisfies the fragment framework's check that the super method ran.
     */
    @Override
    public final void onPause() {
        super.onPause();
        WordIndexAdapter wordIndexAdapter = this.adapter;
        if (wordIndexAdapter != null) {
            wordIndexAdapter.listener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WordIndexAdapter wordIndexAdapter = this.adapter;
        if (wordIndexAdapter != null) {
            wordIndexAdapter.listener = this.itemClickListener;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int i = com.us.easyenglish.R.id.recyclerView;
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view, i);
        if (indexFastScrollRecyclerView != null) {
            // The layout root must be a LinearLayout, or this cast fails.
            this.binding = new ListCursor((LinearLayout) view, 12, indexFastScrollRecyclerView);
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                // Scoped to the host activity, so the word list is shared with the activity and
                // survives recreation of this fragment. Without a host, viewModel stays null and
                // nothing is loaded or observed.
                this.viewModel = new ViewModelProvider(baseActivity).get(WordViewModel.class);
            }

            ((IndexFastScrollRecyclerView) getBinding().content).setIndexBarColor(android.R.color.white);
            ((IndexFastScrollRecyclerView) getBinding().content).setIndexBarTextColor(android.R.color.black);
            ((IndexFastScrollRecyclerView) getBinding().content).setIndexBarCornerRadius(0);
            ((IndexFastScrollRecyclerView) getBinding().content).setIndexBarTransparentValue(0.4f);
            ((IndexFastScrollRecyclerView) getBinding().content).setIndexBarStrokeVisibility(false);

            adapter = new WordIndexAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            ((IndexFastScrollRecyclerView) getBinding().content).setLayoutManager(linearLayoutManager);
            ((IndexFastScrollRecyclerView) getBinding().content).setHasFixedSize(true);
            ((IndexFastScrollRecyclerView) getBinding().content).requestDisallowInterceptTouchEvent(true);
            ((IndexFastScrollRecyclerView) getBinding().content).setAdapter(adapter);

            if (adapter != null) {
                LinkedHashMap<String, Integer> linkedHashMap = AlphabetIndex.mapIndex;
                Intrinsics.checkNotNullParameter(linkedHashMap, "mapIndex");
                adapter.sectionIndex = linkedHashMap;
            }

            BaseActivity baseActivity2 = this.activity;
            if (baseActivity2 != null) {
                WordViewModel wordViewModel2 = this.viewModel;
                if (wordViewModel2 != null) {
                    // An unset LiveData holds the NOT_SET sentinel. Treating it as null makes
                    // "never set" count as "not loaded".
                    Object value = wordViewModel2.topWords.getValue();
                    if (value == null) {
                        value = null;
                    }
                    Collection collection = (Collection) value;
                    // Nothing loaded yet: query the top words from Realm
                    if (collection == null || collection.isEmpty()) {
                        WordRepository repository = wordViewModel2.repository;
                        app.viewmodel.TopListObserver callback = new app.viewmodel.TopListObserver(wordViewModel2);
                        // The loading flag is raised before the query starts.
                        repository.isLoading.setValue(Boolean.TRUE);
                        // The default Realm is opened once, then reused through RealmStore.
                        if (RealmHolder.realm == null) {
                            RealmHolder.realm = Realm.getDefaultInstance();
                        }
                        Realm realm = RealmHolder.realm;
                        if (realm == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("realm");
                            throw null;
                        }
                        RealmQuery query = realm.where(Top.class);
                        Top.Companion companion = Top.Companion;
                        query.sort(companion.getID());
                        query.distinct(companion.getTEXT());
                        // The query runs through TopQueryListener, which gets both the callback
                        // and the repository.
                        query.findAllAsync().addChangeListener(new TopResultCallback(callback, repository));
                    }
                    LiveData topWords = wordViewModel2.topWords;
                    if (topWords != null) {
                        // The view is the lifecycle owner, so the observer goes with this view.
                        topWords.observe(getViewLifecycleOwner(), new TopListObserver(this));
                    }
                }
            }
            return;
        }
        // Reached only when the layout has no recyclerView; the message names the missing
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
