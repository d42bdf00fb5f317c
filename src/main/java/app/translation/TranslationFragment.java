/*
 * Runs the screen where the user enters a word, picks source and target languages and sees results
 * in a WebView. onCreate reads the starting word from the arguments, and onCreateView obtains the
 * activity-scoped TranslationViewModel. onViewCreated then binds the views by hand, observes the
 * model's status and translations, and attaches the button and text listeners. onResume attaches
 * the language-list observer, and the spinner listeners and getSelectedLanguageCode read the
 * languages field by spinner position. Speech results arrive through onActivityResult with request
 * code 11 and land in the search box.
 */
package app.translation;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import app.actions.ReverseLanguageClickListener;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.TranslationBinding;
import app.listeners.ActionClickListener;
import app.listeners.LanguageListObserver;
import app.listeners.MicClickListener;
import app.listeners.ViewStateObserver;
import com.us.easyenglish.realm.data.LanguageItem;
import app.model.Translation;
import app.tasks2.TaskCallback;
import app.util2.ClearClickListener;
import app.util2.SearchClickListener;
import app.viewmodel.TranslationViewModel;

import com.google.android.material.button.MaterialButton;
import com.us.easyenglish.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.viewbinding.ViewBindings;

public final class TranslationFragment extends BaseFragment {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Word handed in through the arguments under bundleKey; it stays null when the fragment was
     * created without arguments. When non-empty, it prefills the search box and hides the
     * source-language controls.
     */
    public String searchText;

    /**
     * Both spinner listeners and getSelectedLanguageCode use spinner positions as indexes into
     * this list, so it has to match the spinner adapters' order; it is null until assigned.
     */
    public List<? extends LanguageItem> languages;
    public List<Translation> entries;

    public TranslationViewModel translationViewModel;
    public TranslationBinding binding;
    public final String bundleKey = "WORD";

    /**
     * OpenPermissionSettings launches the overlay-permission screen through this launcher, and the
     * result goes to the TaskCallback built in the constructor.
     */
    public ActivityResultLauncher<Intent> overlayPermissionLauncher;

    public TranslationFragment() {
        TaskCallback translationResultCallback = new TaskCallback(this);
        // Registration is only allowed before the fragment is created
        overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), translationResultCallback);
    }

    /**
     * Maps the target spinner's current position to a language code. Example: with languages
     * holding English, German and French and position 2 selected, it returns French's code. It
     * falls back to "en" when the list is null, when the item or its code is null, or when
     * anything throws, including a position beyond the list or binding still being null before
     * onViewCreated.
     */
    public final String getSelectedLanguageCode() {
        try {
            if(languages != null) {
                int selectedIndex = binding.spLanguageTarget.getSelectedItemPosition();
                LanguageItem languageItem = languages.get(selectedIndex);
                String code = languageItem != null ? languageItem.getCode() : null;
                return code == null ? "en" : code;
            }
        } catch (Exception e) {
        }
        return "en";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 is handled, and only when result data came back; the recognizer's
        // hypotheses are read from the standard android.speech.extra.RESULTS extra.
        if(requestCode == 11 && data != null) {
            List speechResults = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            // The first hypothesis replaces the search text; a missing list gives null, which
            // setText shows as empty text.
            String spokenText = speechResults != null ? (String) speechResults.get(0) : null;
            getBinding().etSearch.setText(spokenText);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // Without arguments, searchText remains null.
        if (args != null) {
            searchText = args.getString(bundleKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseActivity activity = this.activity;
        if (activity != null) {
            // The ViewModel is scoped to the activity, so it is shared with anything else using
            // that activity and outlives this fragment's view. With no activity it is never
            // assigned, and getTranslationViewModel throws on first use.
            translationViewModel = new ViewModelProvider(activity).get(TranslationViewModel.class);
        }
        return inflater.inflate(R.layout.fragment_translation, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // idRes always holds the ID currently being looked up, so when a lookup fails the
        // exception at the end names exactly that view.
        int idRes = R.id.etSearch;
        // The lookups are nested: each runs only after the one before it found its view, and the
        // binding is built only when all eleven views were found.
        EditText etSearch = (EditText)ViewBindings.findChildViewById(view, R.id.etSearch);
        AppCompatImageButton imgClear;
        if(etSearch != null) {
            idRes = R.id.imgClear;
            imgClear = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.imgClear);
            if(imgClear != null) {
                idRes = R.id.imgMagic;
                AppCompatImageButton imgMagic = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.imgMagic);
                if(imgMagic != null) {
                    idRes = R.id.imgMic;
                    AppCompatImageButton imgMic = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.imgMic);
                    if(imgMic != null) {
                        idRes = R.id.imgSearch;
                        MaterialButton imgSearch = (MaterialButton)ViewBindings.findChildViewById(view, R.id.imgSearch);
                        if(imgSearch != null) {
                            idRes = R.id.iv_reverse_language;
                            ImageView ivReverseLanguage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_reverse_language);
                            if(ivReverseLanguage != null) {
                                idRes = R.id.progressBar;
                                LinearLayout progressBar = (LinearLayout)ViewBindings.findChildViewById(view, R.id.progressBar);
                                if(progressBar != null) {
                                    idRes = R.id.sp_language_source;
                                    Spinner spLanguageSource = (Spinner)ViewBindings.findChildViewById(view, R.id.sp_language_source);
                                    if(spLanguageSource != null) {
                                        idRes = R.id.sp_language_target;
                                        Spinner spLanguageTarget = (Spinner)ViewBindings.findChildViewById(view, R.id.sp_language_target);
                                        if(spLanguageTarget != null) {
                                            idRes = R.id.tvError;
                                            TextView tvError = (TextView)ViewBindings.findChildViewById(view, R.id.tvError);
                                            if(tvError != null) {
                                                idRes = R.id.webView;
                                                WebView webView = (WebView)ViewBindings.findChildViewById(view, R.id.webView);
                                                if(webView != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    this.binding = new TranslationBinding(etSearch, imgClear, imgMagic, imgMic, imgSearch, ivReverseLanguage, progressBar, spLanguageSource, spLanguageTarget, tvError, webView);

                                                    // A word passed in from outside hides the
                                                    // source-language spinner and the reverse button,
                                                    // leaving only the target language selectable.
                                                    if (searchText != null && searchText.length() != 0) {
                                                        binding.spLanguageSource.setVisibility(View.GONE);
                                                        binding.ivReverseLanguage.setVisibility(View.GONE);
                                                    }

                                                    // Without an activity, the status and translation
                                                    // observers are not attached at all.
                                                    BaseActivity initContext = this.activity;
                                                    if (initContext != null) {
                                                        // These observers follow the activity lifecycle, so
                                                        // they outlive this view; those of an earlier view
                                                        // are dropped first.
                                                        getTranslationViewModel().status.removeObservers(initContext);
                                                        getTranslationViewModel().status.observe(initContext, new ViewStateObserver(2, this));
                                                        getTranslationViewModel().translations.removeObservers(initContext);
                                                        getTranslationViewModel().translations.observe(initContext, new MeaningsObserver(this));
                                                    }

                                                    // The TextWatcher is added after this call, so
                                                    // prefilling the word does not hide the mic; its
                                                    // visibility changes only on later edits.
                                                    binding.etSearch.setText(searchText);

                                                    // The search, clear, mic, reverse and magic buttons
                                                    // each get a listener holding this fragment; the
                                                    // leading integer is passed through as given.
                                                    binding.imgSearch.setOnClickListener(new SearchClickListener(5, this));
                                                    binding.imgClear.setOnClickListener(new ClearClickListener(4, this));

                                                    binding.etSearch.addTextChangedListener(new TextWatcher() {
                                                        @Override
                                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                            // no operation
                                                        }

                                                        @Override
                                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                            // Whitespace is trimmed first, so text made only of
                                                            // spaces counts as empty: "  " shows the mic, while
                                                            // " hi " hides it.
                                                            String trimmed = kotlin.text.StringsKt.trim(String.valueOf(s)).toString();
                                                            if (trimmed == null || trimmed.length() == 0) {
                                                                binding.imgMic.setVisibility(View.VISIBLE);
                                                            } else {
                                                                binding.imgMic.setVisibility(View.GONE);
                                                            }
                                                        }

                                                        @Override
                                                        public void afterTextChanged(Editable s) {
                                                            // no operation
                                                        }
                                                    });

                                                    binding.imgMic.setOnClickListener(new MicClickListener(5, this));

                                                    // Follow the system dark theme in the WebView when force-dark is supported
                                                    {
                                                        String forceDarkValue = "FORCE_DARK";

                                                        // Collects every registered feature whose getPublicFeatureName() equals
                                                        // "FORCE_DARK". If none is registered, onViewCreated
                                                        // throws a RuntimeException and the listeners below
                                                        // are never attached.
                                                        Set availableFeatures = new HashSet(Arrays.asList(WebViewFeatureInternal.values()));
                                                        // Gathers the registered features matching the
                                                        // requested public name before any support check is
                                                        // made.
                                                        Set filteredFeatures = new HashSet();
                                                        Iterator iterator = availableFeatures.iterator();

                                                        while(iterator.hasNext()) {
                                                            Object availableFeature = iterator.next();
                                                            ConditionallySupportedFeature candidateFeature = (ConditionallySupportedFeature)availableFeature;
                                                            if(candidateFeature.getPublicFeatureName().equals(forceDarkValue)) {
                                                                filteredFeatures.add(availableFeature);
                                                            }
                                                        }

                                                        if(filteredFeatures.isEmpty()) {
                                                            throw new RuntimeException("Unknown feature " + forceDarkValue);
                                                        } else {
                                                            iterator = filteredFeatures.iterator();

                                                            boolean isForceDark;
                                                            // Stops at the first matching feature whose isSupported() is
                                                            // true. If no feature reports true, the WebView's
                                                            // dark setting is left untouched.
                                                            do {
                                                                if(!iterator.hasNext()) {
                                                                    isForceDark = false;
                                                                    break;
                                                                }

                                                                ConditionallySupportedFeature feature = (ConditionallySupportedFeature)iterator.next();
                                                                isForceDark = feature.isSupported();
                                                            } while(!isForceDark);

                                                            // Force dark is written only when a matching feature
                                                            // reported support and an activity is attached to
                                                            // read the night mode from.
                                                            if (isForceDark) {
                                                                BaseActivity activity = this.activity;
                                                                if(activity != null) {
                                                                    // uiMode is masked down to its night bits; night
                                                                    // mode "yes" turns force dark on, and any other
                                                                    // value, including undefined, turns it off.
                                                                    int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                                                    WebSettingsCompat.setForceDark(binding.webView.getSettings(),
                                                                            nightMode == Configuration.UI_MODE_NIGHT_YES ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
                                                                }
                                                            }
                                                        }
                                                    }

                                                    binding.webView.loadUrl("");
                                                    // A transparent background lets whatever lies behind
                                                    // the WebView show through instead of the WebView's
                                                    // own background.
                                                    binding.webView.setBackgroundColor(Color.TRANSPARENT);
                                                    binding.webView.setVisibility(View.VISIBLE);

                                                    if(binding.ivReverseLanguage != null) {
                                                        binding.ivReverseLanguage.setOnClickListener(new ReverseLanguageClickListener(4, this));
                                                    }

                                                    binding.imgMagic.setOnClickListener(new ActionClickListener(8, this));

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

        // Reached only when a lookup failed; getResourceName turns idRes into its resource name
        // for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(idRes));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Observers tied to the view lifecycle are removed before observing again, so resuming
        // several times does not stack duplicate LanguageListObservers on the same LiveData.
        LiveData languages = getTranslationViewModel().getLanguages();
        if (languages != null) {
            languages.removeObservers(this.getViewLifecycleOwner());
        }

        // getLanguages is null-checked again here, since the ViewModel may return null and nothing
        // is observed in that case.
        LiveData languageList = getTranslationViewModel().getLanguages();
        if (languageList != null) {
            languageList.observe(getViewLifecycleOwner(), new LanguageListObserver(1, this));
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when the field was never set, for
     * example when onCreateView ran without an activity; the throw null after it is never reached.
     */
    public final TranslationViewModel getTranslationViewModel() {
        TranslationViewModel viewModel = this.translationViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("translationViewModel");
        throw null;
    }

    /**
     * Applies the same check to binding, which onViewCreated sets only after every required view
     * was found; calling this earlier, or after a failed lookup, throws.
     */
    public final TranslationBinding getBinding() {
        TranslationBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
