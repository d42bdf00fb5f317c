/*
 * Shows an alphabetically indexed, fast-scrolling list of top words and opens a word's details
 * when a row is tapped. onViewCreated builds the binding, styles the index bar, attaches a
 * WordIndexAdapter with the shared AlphabetIndex section map, and takes the WordViewModel scoped
 * to the host activity. If that model holds no top words yet, it starts an asynchronous Realm
 * query whose results pass through TopResultCallback into the model; either way the fragment then
 * observes topWords with TopListObserver. The tap listener is attached in onResume and removed in
 * onPause, and both skip this while no adapter exists.
 */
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

import bindings.TopFragmentBinding;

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

public final class TopFragment extends BaseFragment {
    public TopFragmentBinding binding;
    public static final int defaultIndex;
    public WordIndexAdapter adapter;
    public WordViewModel viewModel;

    /**
     * onResume and onPause share this one instance, so the same listener is attached and cleared;
     * a tap does nothing while the fragment has no host activity.
     */
    public final WordIndexAdapter.SectionClickListener itemClickListener = new WordIndexAdapter.SectionClickListener() {
        @Override
        public final void onSectionClick(Top data) {
            BaseActivity baseActivity = TopFragment.this.activity;
            if (baseActivity != null) {
                int i = WordDetailsActivity.DEFAULT_POSITION;
                // A null row still starts the details screen, with a null word text, rather than
                // being ignored.
                WordDetailsActivity.Launcher.start(baseActivity, data != null ? data.getText() : null);
            }
        }
    };

    static {
        defaultIndex = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has found the recycler view
     * and set the binding, so it must not be called earlier, for example from onCreateView.
     */
    public final TopFragmentBinding getBinding() {
        TopFragmentBinding topFragmentBinding = this.binding;
        if (topFragmentBinding != null) {
            return topFragmentBinding;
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
     * The listener is detached while paused, so taps cannot start the details screen then.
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
            // The same listener is re-attached on every resume; if the adapter was never created,
            // taps stay unhandled.
            wordIndexAdapter.listener = this.itemClickListener;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int missingId = com.us.easyenglish.R.id.recyclerView;
        // The recycler view is looked up by ID inside the inflated layout; if it is absent, the
        // method ends with the NullPointerException at the bottom.
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view, missingId);
        if (indexFastScrollRecyclerView != null) {
            // The root view is cast to LinearLayout, so changing the layout's root type breaks
            // this cast.
            this.binding = new TopFragmentBinding((LinearLayout) view, 12, indexFastScrollRecyclerView);
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                // Scoping to the activity lets the model, and any words it already holds, outlive
                // this fragment's view; with no activity the model stays null and nothing is
                // loaded or observed.
                this.viewModel = new ViewModelProvider(baseActivity).get(WordViewModel.class);
            }

            getBinding().content.setIndexBarColor(android.R.color.white);
            getBinding().content.setIndexBarTextColor(android.R.color.black);
            getBinding().content.setIndexBarCornerRadius(0);
            getBinding().content.setIndexBarTransparentValue(0.4f);
            getBinding().content.setIndexBarStrokeVisibility(false);

            adapter = new WordIndexAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            getBinding().content.setLayoutManager(linearLayoutManager);
            getBinding().content.setHasFixedSize(true);
            getBinding().content.requestDisallowInterceptTouchEvent(true);
            getBinding().content.setAdapter(adapter);

            if (adapter != null) {
                LinkedHashMap<String, Integer> mapIndex = AlphabetIndex.mapIndex;
                Intrinsics.checkNotNullParameter(mapIndex, "mapIndex");
                // The adapter keeps a reference to the static map itself, so later changes to
                // AlphabetIndex.mapIndex are seen through the adapter.
                adapter.sectionIndex = mapIndex;
            }

            BaseActivity hostActivity = this.activity;
            if (hostActivity != null) {
                WordViewModel wordViewModel = this.viewModel;
                if (wordViewModel != null) {
                    // A LiveData that was never set gives null, which counts as "not loaded".
                    Object value = wordViewModel.topWords.getValue();
                    Collection collection = (Collection) value;
                    // Nothing loaded yet: query the top words from Realm
                    if (collection == null || collection.isEmpty()) {
                        WordRepository repository = wordViewModel.repository;
                        app.viewmodel.TopListObserver callback = new app.viewmodel.TopListObserver(wordViewModel);
                        // The repository's loading flag is raised before the query is issued.
                        repository.isLoading.setValue(Boolean.TRUE);
                        // The default Realm is opened once, then reused through RealmHolder.
                        if (RealmHolder.realm == null) {
                            RealmHolder.realm = Realm.getDefaultInstance();
                        }
                        Realm realm = RealmHolder.realm;
                        if (realm == null) {
                            // Reached only if getDefaultInstance gave null; it throws
                            // UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("realm");
                            throw null;
                        }
                        RealmQuery query = realm.where(Top.class);
                        Top.Companion companion = Top.Companion;
                        // Rows are sorted by the ID field and made distinct on TEXT, so each word
                        // text appears once even if several Top rows share it.
                        query.sort(companion.getID());
                        query.distinct(companion.getTEXT());
                        // The query runs through TopResultCallback, which gets both the callback
                        // and the repository.
                        query.findAllAsync().addChangeListener(new TopResultCallback(callback, repository));
                    }
                    // Observation happens whether or not a query was started, so a model that
                    // already holds words fills the list right away.
                    LiveData topWords = wordViewModel.topWords;
                    if (topWords != null) {
                        // The view is the lifecycle owner, so the observer goes with this view.
                        topWords.observe(getViewLifecycleOwner(), new TopListObserver(this));
                    }
                }
            }
            return;
        }
        // Reached only when the recycler view ID is not found; the message names the missing
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
