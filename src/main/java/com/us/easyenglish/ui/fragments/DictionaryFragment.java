/*
 * Shows the words stored in Realm as a list, filtered by a query the user types or speaks, by a
 * search mode picked from a radio group and by a sort order. onCreateView takes two view models
 * scoped to the host activity. onViewCreated then binds the views, builds the sort popup, wires
 * the listeners and runs a first query. Every text change and radio change calls updateResults,
 * which reads the shared searchType and sortingFilter fields and starts an asynchronous Realm
 * query whose results reach the WordViewModel through result callbacks. Row clicks reach the
 * fragment only between onResume and onPause.
 */
package com.us.easyenglish.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import storage.RealmHolder;

import app.ui.input.ToolbarActionClickListener;
import app.ui.input.DialogActionClickListener;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.realm.realmmodel.Word;
import com.us.easyenglish.ui.activities.WordDetailsActivity;

import bindings.DictionaryFragmentBinding;

import app.util2.AppUtils;

import events.WordAddedListener;

import app.repo.AddToMyWordsWork;
import app.repo.DatabaseResultCallback;
import app.repo.BackupDualRepository;
import app.repo.WordRepository;
import app.repo.WordsResultCallback;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.flashcard2.DictionaryMenuListener;
import app.listeners.DictionaryActionClickListener;
import app.listeners.ObservedDataHandler;
import app.listeners.LiveDataObserver;

import app.adapter.WordListAdapter;

import app.viewmodel.MyWordViewModel;
import app.viewmodel.WordListObserver;
import app.viewmodel.WordViewModel;

import kotlin.UninitializedPropertyAccessException;
import kotlin.text.StringsKt;

import filters.SearchType;
import filters.SortOrder;

import app.base.BaseActivity;
import app.base.BaseFragment;

/**
 * Fragment that allow user to see all words saved in database. There are filters that can be applied
 * to shown all words that suit filters set by user.
 */
public final class DictionaryFragment extends BaseFragment {
    public static final int zeroValue = 0;
    /**
     * Assigned only in onViewCreated, and only after every required view is found; read through
     * getBinding, which throws while it is still null.
     */
    public DictionaryFragmentBinding binding;
    /**
     * Obtained with the activity as owner, so it is the same instance for every fragment of that
     * activity; stays null if activity was null in onCreateView, and then updateResults does
     * nothing.
     */
    public WordViewModel viewModel;
    /**
     * Also activity-scoped; its repository is both the coroutine scope for adding a word and the
     * source of the live list of the user's own words observed in onViewCreated.
     */
    public MyWordViewModel wordsViewModel;
    /**
     * Created in onViewCreated; its listener is set in onResume and cleared in onPause, so it
     * holds this fragment's callbacks only while the fragment is resumed.
     */
    public WordListAdapter adapter;
    /**
     * Anchored on the sort icon; its first item is marked checked once, right after the menu is
     * inflated.
     */
    public PopupMenu sortMenu;
    /**
     * onActivityResult compares incoming results against this code to pick out speech recognition
     * results.
     */
    public final int speechRequestCode = 11;

    /**
     * Row callbacks handed to the adapter; both read the fragment's state at the time of the
     * click, not at construction.
     */
    public final WordListAdapter.WordActionListener listener = new WordListAdapter.WordActionListener() {
        // Ignores a null word or a word without a title; otherwise adds the title to the user's
        // words, shows a toast and notifies wordAddedListener, each step skipped when its target
        // is null.
        @Override
        public final void onWordClick(BaseWord word) {
            if (word != null) {
                String title = word.getTitle();
                if (title != null) {
                    DictionaryFragment fragment = DictionaryFragment.this;
                    MyWordViewModel wordsViewModel = fragment.wordsViewModel;
                    if (wordsViewModel != null) {
                        BackupDualRepository repository = wordsViewModel.repository;
                        // The repository serves as the CoroutineScope, and EmptyCoroutineContext
                        // adds nothing to its context; launch returns at once without waiting, so
                        // the toast and the callback below run whatever the outcome of the write.
                        BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddToMyWordsWork(repository, title, null));
                    }
                    BaseActivity activity = fragment.activity;
                    if (activity != null) {
                        // requireContext throws if the fragment is no longer attached when the
                        // click arrives.
                        String message = fragment.requireContext().getResources().getString(R.string.added_to_my_words);
                        AppUtils.showToast(activity, message);
                    }
                    // wordAddedListener is not declared in this class, so it comes from
                    // BaseFragment.
                    WordAddedListener wordAddedListener = fragment.wordAddedListener;
                    if (wordAddedListener != null) {
                        wordAddedListener.onWordAdded();
                    }
                }
            }
        }

        // Opens the details screen for the clicked word; a null word passes a null title, and
        // nothing happens without an activity.
        @Override
        public final void onWordAdd(BaseWord word) {
            BaseActivity activity = DictionaryFragment.this.activity;
            if (activity != null) {
                WordDetailsActivity.Launcher.start(activity, word != null ? word.getTitle() : null);
            }
        }
    };
    /**
     * Read only in the non-empty query branch of updateResults; a query with blank text ignores
     * it.
     */
    public SortOrder sortingFilter = SortOrder.USAGE_MOST;
    /**
     * Changed by the radio group listener; like sortingFilter it only affects queries with
     * non-blank text.
     */
    public SearchType searchType = SearchType.STARTS_WITH;

    /**
     * Clears the adapter's listener when the fragment leaves the foreground; onResume puts it
     * back.
     */
    @Override
    public final void onPause() {
        super.onPause();
        WordListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.listener = null;
        }
    }

    /**
     * Reattaches the listener; because onResume follows onViewCreated, this is also where a
     * freshly created adapter first receives it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        WordListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.listener = listener;
        }
    }

    /**
     * The view models are fetched before inflation so they exist by the time onViewCreated wires
     * observers; without an activity both stay null and the later steps that need them are
     * skipped.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        BaseActivity activity = this.activity;
        if (activity != null) {
            viewModel = new ViewModelProvider(activity).get(WordViewModel.class);
            wordsViewModel = new ViewModelProvider(activity).get(MyWordViewModel.class);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_dictionary, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // missingId always holds the ID being looked up, so the exception at the end names the first
        // missing view. Views that are found but not stored, such as llSearch and the three radio
        // buttons, are still required.
        int missingId = R.id.etSearch;
        EditText etSearch = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
        if (etSearch != null) {
            missingId = R.id.imgClear;
            AppCompatImageButton imgClear = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.imgClear);
            if (imgClear != null) {
                missingId = R.id.imgMic;
                AppCompatImageButton imgMic = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.imgMic);
                if (imgMic != null) {
                    missingId = R.id.imgSort;
                    AppCompatImageView imgSort = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgSort);
                    if (imgSort != null) {
                        missingId = R.id.llEmpty;
                        LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llEmpty);
                        if (llEmpty != null) {
                            missingId = R.id.llSearch;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llSearch) != null) {
                                // The cast requires the layout root to be a LinearLayout; any
                                // other root type fails here with a ClassCastException.
                                LinearLayout rootView = (LinearLayout) view;
                                missingId = R.id.radioGroup;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                                if (radioGroup != null) {
                                    missingId = R.id.rbContains;
                                    if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rbContains) != null) {
                                        missingId = R.id.rbEndsWith;
                                        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rbEndsWith) != null) {
                                            missingId = R.id.rbStartsWith;
                                            if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rbStartsWith) != null) {
                                                missingId = R.id.rcWords;
                                                RecyclerView rcWords = (RecyclerView) ViewBindings.findChildViewById(view,
                                                        R.id.rcWords);
                                                if (rcWords != null) {
                                                    // The binding holds only the seven views used later;
                                                    // the other required views are checked but not kept.
                                                    binding = new DictionaryFragmentBinding(etSearch, imgClear, imgMic,
                                                            imgSort, llEmpty, radioGroup, rcWords);
                                                    AppCompatImageView sort = getBinding().imgSort;
                                                    // Wrapping the context in AppTheme_PopupOverlay
                                                    // gives the popup that style instead of the plain
                                                    // activity theme.
                                                    ContextThemeWrapper themeWrapper = new ContextThemeWrapper(activity,
                                                            R.style.AppTheme_PopupOverlay);
                                                    sortMenu = new PopupMenu(themeWrapper, sort);
                                                    // The click listener is set before the menu is
                                                    // inflated; it gets this fragment so the choice can
                                                    // act on the fragment's state.
                                                    sortMenu.setOnMenuItemClickListener(new DictionaryMenuListener(this));
                                                    PopupMenu menuToInflate = this.sortMenu;
                                                    if (menuToInflate != null) {
                                                        menuToInflate.inflate(R.menu.menu_dictionary);
                                                    }
                                                    PopupMenu menuToCheck = this.sortMenu;
                                                    if (menuToCheck != null) {
                                                        Menu menu = menuToCheck.getMenu();
                                                        if (menu != null) {
                                                            // Sets the checked mark only once; later checks
                                                            // depend on the menu listener.
                                                            MenuItem item = menu.getItem(0);
                                                            if (item != null) {
                                                                item.setChecked(true);
                                                            }
                                                        }
                                                    }
                                                    // force the popup menu to show the icons of its items
                                                    try {
                                                        PopupMenu popupMenu = this.sortMenu;
                                                        // getDeclaredFields lists only the fields declared
                                                        // on PopupMenu's exact runtime class, not its
                                                        // superclasses; the object in the mPopup field gets
                                                        // setForceShowIcon(true) called on it by reflection.
                                                        Field[] declaredFields = popupMenu.getClass().getDeclaredFields();
                                                        for (Field field : declaredFields) {
                                                            if ("mPopup".equals(field.getName())) {
                                                                field.setAccessible(true);
                                                                Object menuPopupHelper = field.get(this.sortMenu);
                                                                Class.forName(menuPopupHelper.getClass().getName())
                                                                        .getMethod("setForceShowIcon", boolean.class)
                                                                        .invoke(menuPopupHelper, Boolean.TRUE);
                                                                // Stops after the first field named mPopup; if none
                                                                // matches, the menu simply keeps its default look.
                                                                break;
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        // Any failure in the reflection, such as a missing
                                                        // field or method or a denied access, is only
                                                        // printed, so the menu still works without icons.
                                                        e.printStackTrace();
                                                    }
                                                    getBinding().imgSort.setOnClickListener(new ToolbarActionClickListener(7, this));
                                                    getBinding().etSearch.addTextChangedListener(new TextWatcher() {
                                                        @Override
                                                        public final void onTextChanged(CharSequence s, int start,
                                                                int before, int count) {
                                                            // show the mic icon only while the search query is empty
                                                            String text = StringsKt.trim(String.valueOf(s)).toString();
                                                            // Runs on every change, including setText from
                                                            // speech input, and each change starts a new query.
                                                            // Example: " " trims to empty, so the mic shows
                                                            // and all words are listed.
                                                            if (text == null || text.length() == 0) {
                                                                getBinding().imgMic.setVisibility(View.VISIBLE);
                                                            } else {
                                                                getBinding().imgMic.setVisibility(View.GONE);
                                                            }
                                                            updateResults();
                                                        }

                                                        @Override
                                                        public final void afterTextChanged(Editable s) {
                                                        }

                                                        @Override
                                                        public final void beforeTextChanged(CharSequence s, int start,
                                                                int count, int after) {
                                                        }
                                                    });
                                                    // Maps the checked button to a search mode; any
                                                    // other id, such as -1 when the group is cleared,
                                                    // keeps the previous mode but still runs a new
                                                    // query.
                                                    getBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                        @Override
                                                        public final void onCheckedChanged(RadioGroup group, int checkedId) {
                                                            switch (checkedId) {
                                                                case R.id.rbContains:
                                                                    DictionaryFragment.this.searchType = SearchType.CONTAINS;
                                                                    break;
                                                                case R.id.rbEndsWith:
                                                                    DictionaryFragment.this.searchType = SearchType.ENDS_WITH;
                                                                    break;
                                                                case R.id.rbStartsWith:
                                                                    DictionaryFragment.this.searchType = SearchType.STARTS_WITH;
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            updateResults();
                                                        }
                                                    });
                                                    // No listener is set here; onResume sets it, since
                                                    // it runs after this method.
                                                    adapter = new WordListAdapter(true);
                                                    getBinding().rcWords.setLayoutManager(new LinearLayoutManager(getContext()));
                                                    // false tells the RecyclerView that the list's size
                                                    // may change with the adapter's content.
                                                    getBinding().rcWords.setHasFixedSize(false);
                                                    getBinding().rcWords.setAdapter(adapter);
                                                    getBinding().imgClear.setOnClickListener(new DialogActionClickListener(8, this));
                                                    // The observer and the first query run only with an
                                                    // activity, which is also the condition under which
                                                    // the view models were created.
                                                    BaseActivity activity = this.activity;
                                                    if (activity != null) {
                                                        WordViewModel viewModel = this.viewModel;
                                                        if (viewModel != null) {
                                                            LiveData words = viewModel.words;
                                                            if (words != null) {
                                                                // Observing with the view lifecycle owner removes
                                                                // the observer when the view is destroyed, so a
                                                                // recreated view does not stack a second observer on
                                                                // the same LiveData.
                                                                words.observe(getViewLifecycleOwner(), new LiveDataObserver(1, this));
                                                            }
                                                        }
                                                        // Runs the first query right away, so the list fills
                                                        // before the user types anything.
                                                        updateResults();
                                                    }
                                                    getBinding().imgMic.setOnClickListener(new DictionaryActionClickListener(1, this));
                                                    MyWordViewModel wordsViewModel = this.wordsViewModel;
                                                    if (wordsViewModel != null) {
                                                        // Reads the live list straight from the DAO behind
                                                        // the repository, so changes to the user's own words
                                                        // reach this fragment without a new query.
                                                        LiveData data = wordsViewModel.repository.myWordDao.getAllWordsLive();
                                                        if (data != null) {
                                                            data.observe(getViewLifecycleOwner(), new ObservedDataHandler(3, this));
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName gives the full resource name
        // of the first missing ID for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the loading flag and then starts an asynchronous query. Blank text lists all distinct
     * words with no filter or sort. Otherwise the trimmed, lower-cased text is matched
     * case-sensitively against the field named by getTEXT_CASE_INSENSITIVE, for example "Ap" with
     * STARTS_WITH becomes beginsWith "ap". Results go to DatabaseResultCallback or
     * WordsResultCallback together with a new WordListObserver for the view model.
     */
    public final void updateResults() {
        // whenever filter or searched query changes in dictionary fragment
        // filter words with follow given filters and show to user in recyclerview.
        WordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            String searchText = StringsKt.trim(getBinding().etSearch.getText().toString()).toString();
            SearchType searchType = this.searchType;
            SortOrder sortingFilter = this.sortingFilter;
            WordRepository repository = viewModel.repository;
            WordListObserver observer = new WordListObserver(viewModel);
            // Set before the query starts, so observers see loading while the asynchronous results
            // are pending.
            repository.isLoading.setValue(Boolean.TRUE);

            String text = StringsKt.trim(searchText).toString();
            if (text == null || text.length() == 0) {
                // The Realm instance is opened lazily on first use and kept in the static
                // RealmHolder, so every later query reuses that same instance.
                if (RealmHolder.realm == null) {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    RealmHolder.realm = defaultInstance;
                }
                Realm realm = RealmHolder.realm;
                // Guards the lateinit contract after the lazy open; the message mirrors Kotlin's
                // own uninitialized-property error.
                if (realm == null) {
                    throw new UninitializedPropertyAccessException("lateinit property realm has not been initialized");
                }
                RealmQuery query = realm.where(Word.class);
                query.distinct(Word.Companion.getTEXT_CASE_INSENSITIVE());
                // findAllAsync runs the query off the calling thread; the change listener fires
                // when the results are ready and again whenever the matching data changes, and
                // each call registers a listener on a new result set.
                query.findAllAsync().addChangeListener(new DatabaseResultCallback(observer, repository));
            } else {
                if (RealmHolder.realm == null) {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    RealmHolder.realm = defaultInstance;
                }
                Realm realm = RealmHolder.realm;
                if (realm == null) {
                    throw new UninitializedPropertyAccessException("lateinit property realm has not been initialized");
                }
                RealmQuery query = realm.where(Word.class);
                // Any search type other than CONTAINS and ENDS_WITH, including STARTS_WITH, falls
                // through to the default prefix match.
                switch (searchType) {
                    case CONTAINS: {
                        String textField = Word.Companion.getTEXT_CASE_INSENSITIVE();
                        // toLowerCase uses the default locale; with Case.SENSITIVE, "Run" becomes
                        // "run" and matches only stored values containing exactly "run".
                        String lowerCase = searchText.toLowerCase();
                        query.contains(textField, lowerCase, Case.SENSITIVE);
                        break;
                    }
                    case ENDS_WITH: {
                        String textField = Word.Companion.getTEXT_CASE_INSENSITIVE();
                        String lowerCase = searchText.toLowerCase();
                        query.endsWith(textField, lowerCase, Case.SENSITIVE);
                        break;
                    }
                    default: {
                        String textField = Word.Companion.getTEXT_CASE_INSENSITIVE();
                        String lowerCase = searchText.toLowerCase();
                        query.beginsWith(textField, lowerCase, Case.SENSITIVE);
                        break;
                    }
                }

                // Alphabetical orders sort on the text field; USAGE_MOST sorts by frequency
                // ascending, and any other order falls to frequency descending.
                switch (sortingFilter) {
                    case ALPHABET_ASCENDING:
                        query.sort(Word.Companion.getTEXT_CASE_INSENSITIVE(), Sort.ASCENDING);
                        break;
                    case ALPHABET_DESCENDING:
                        query.sort(Word.Companion.getTEXT_CASE_INSENSITIVE(), Sort.DESCENDING);
                        break;
                    case USAGE_MOST:
                        query.sort(Word.Companion.getFREQUENCY(), Sort.ASCENDING);
                        break;
                    default:
                        query.sort(Word.Companion.getFREQUENCY(), Sort.DESCENDING);
                        break;
                }

                // Rows that repeat the same text field value are collapsed before the results are
                // delivered.
                query.distinct(Word.Companion.getTEXT_CASE_INSENSITIVE());
                query.findAllAsync().addChangeListener(new WordsResultCallback(observer, repository));
            }
        }
    }

    /**
     * Runs only for the speech request code and non-null data; the first recognition result is
     * written into etSearch, whose TextWatcher then hides the mic icon and reruns the query.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // user can pass the search query using voice; once the recognized text comes back,
        // put it into the search view.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == speechRequestCode && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // A null result list leads to setText(null), which EditText shows as empty text, so
            // the full list is queried again.
            String spokenText = results != null ? results.get(0) : null;
            getBinding().etSearch.setText(spokenText);
        }
    }

    /**
     * Throws if it is called before onViewCreated has built the binding, or after a required view
     * was missing; the message follows Kotlin's lateinit wording.
     */
    public final DictionaryFragmentBinding getBinding() {
        DictionaryFragmentBinding dictionaryFragmentBinding = binding;
        if (dictionaryFragmentBinding != null) {
            return dictionaryFragmentBinding;
        }
        throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
    }
}
