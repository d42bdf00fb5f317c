/*
 * Runs the app's main screen. onCreate inflates a drawer layout, checks that each required child
 * view exists, and wraps them in nested bindings. It then attaches four tab pages to a ViewPager,
 * creates the billing helper, and starts two shared text-to-speech engines. On the first launch it
 * also seeds the language list and picks a default language from the device locale. onResume
 * re-registers the word LiveData observer and refreshes the premium UI, and a completed remove-ads
 * purchase stores the REMOVE_ADS flag before refreshing the same UI. Every UI access goes through
 * getBinding, so it must come after onCreate assigns binding.
 */
package com.us.easyenglish.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.IndexedCallback;
import actions.DialogRateListener;

import app.adapter.TitledFragmentAdapter;

import ads.AdHost;

import app.dialog.ConfirmDialog;

import appbar.AppBarBinding;

import app.base.BaseActivity;

import billing.BillingHelper;
import billing.PurchaseCallback;

import billingapi.BillingRequest;

import bindings.MainBinding;

import app.buttons.DialogButton;

import callbacks.DismissRunnable;
import app.listeners.ObservedDataHandler;

import app.ui.input.DialogActionClickListener;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.fragments.DictionaryFragment;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;
import com.us.easyenglish.ui.fragments.TopFragment;

import handlers.DialogExitListener;
import handlers.NavigationItemListener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import kotlin.UninitializedPropertyAccessException;

import com.us.easyenglish.realm.data.LanguageItem;

import app.repo.TransRepo;

import seeding.LanguageSeeder;

import app.translation.TranslationFragment;

import app.util2.AppUtils;
import app.util2.UsSpeaker;
import app.util2.UkSpeaker;
import util.PremiumClickListener;

import app.viewmodel.TranslationViewModel;
import app.viewmodel.WordViewModel;

import androidx.viewbinding.ViewBindings;

/**
 * Implements AdHost so ad code can get the banner slot through getBannerContainer and ask for
 * reloads, and implements BillingHelper.PurchaseListener so the billing helper can report
 * purchases and readiness back here.
 */
public final class MainActivity extends BaseActivity implements AdHost, BillingHelper.PurchaseListener {
    /**
     * Read and cleared in onCreate, so each time it is set true the loading HUD is shown for one
     * activity creation only.
     */
    public static boolean showLoadingAd;
    public static boolean isRunning;
    /**
     * Assigned once in onCreate after every lookup succeeds; read through getBinding, which throws
     * while it is still null.
     */
    public MainBinding binding;
    public WordViewModel wordViewModel;
    public TitledFragmentAdapter pagerAdapter;
    public BillingHelper billingHelper;
    /**
     * Icon order must match the page order added to the adapter in onCreate (translate,
     * dictionary, flash cards, top), because tab index N takes tabIcons[N].
     */
    public final int[] tabIcons = {
        R.drawable.ic_translate,
        R.drawable.ic_menu_dictionary,
        R.drawable.ic_flashcard,
        R.drawable.ic_top
    };

    /**
     * @noinspection deprecation
     */
    @Override
    public final void onBackPressed() {
        // super is not called, so pressing back does not finish the activity by itself; it shows a
        // dialog whose exit and rate buttons carry their own listeners.
        String title = this.getString(R.string.exit_question);
        String msg = this.getString(R.string.rate_msg);
        String exitText = this.getString(R.string.exit);
        DialogExitListener exitListener = new DialogExitListener(3, this);
        DialogButton exitButton = new DialogButton(exitText, R.drawable.ic_exit, exitListener);
        String rateText = this.getString(R.string.rate);
        DialogRateListener rateListener = new DialogRateListener(3, this);
        DialogButton rateButton = new DialogButton(rateText, R.drawable.ic_rate, rateListener);
        (new ConfirmDialog(this, title, msg, true, exitButton, rateButton)).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preference defaults to true when it has never been written, so a fresh install
        // starts in night mode; this branch only switches night mode on and never turns it off.
        if (this.getPreferenceManager().prefs.getBoolean("NIGHT_MODE", true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        setupActivity();
        String deviceLanguage = null;
        // Inflate main root layout and bind its child views
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each lookup throws a NullPointerException naming the missing resource id, so a layout
        // that drops or renames one of these ids crashes at startup rather than later at first
        // use.
        View appbarView = ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.appbar)));
        }
        AppCompatImageView btnPremimum = (AppCompatImageView) ViewBindings.findChildViewById(appbarView, R.id.btnPremimum);
        if (btnPremimum == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appbarView.getResources().getResourceName(R.id.btnPremimum)));
        }
        View contentView = ViewBindings.findChildViewById(appbarView, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appbarView.getResources().getResourceName(R.id.content)));
        }
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.bannerContainer);
        if (bannerContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.bannerContainer)));
        }
        LinearLayout progressBar = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.progressBar)));
        }
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(contentView, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.viewPager)));
        }
        // Argument order matters: getBannerContainer and refreshPremiumUi read content.firstChild
        // as the banner FrameLayout, and the pager code reads content.lastChild as the ViewPager.
        MainBinding contentBinding = new MainBinding((LinearLayout) contentView, bannerContainer, progressBar, viewPager);
        AppCompatImageView btnOpenMenu = (AppCompatImageView) ViewBindings.findChildViewById(appbarView, R.id.drawer_menu);
        if (btnOpenMenu == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appbarView.getResources().getResourceName(R.id.drawer_menu)));
        }
        TextView etTitle = (TextView) ViewBindings.findChildViewById(appbarView, R.id.etTitle);
        if (etTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appbarView.getResources().getResourceName(R.id.etTitle)));
        }
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(appbarView, R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appbarView.getResources().getResourceName(R.id.tabLayout)));
        }
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(appbarView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appbarView.getResources().getResourceName(R.id.toolbar)));
        }
        // Later code reaches btnPremimum, content, btnOpenMenu, tabLayout and toolbar through this
        // object as getBinding().firstChild.
        AppBarBinding appBarBinding = new AppBarBinding(btnPremimum, contentBinding, btnOpenMenu, etTitle, tabLayout, toolbar);
        // The layout's root must be a DrawerLayout; any other root type fails this cast with a
        // ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.nav_view)));
        }
        // firstChild is the app bar binding and lastChild is the NavigationView; every cast on
        // getBinding() below depends on this order.
        binding = new MainBinding(drawerLayout, appBarBinding, drawerLayout, navView);
        // update current root view
        setContentView((DrawerLayout) this.getBinding().root);
        // The toolbar becomes the action bar here; onCreateOptionsMenu returns true without
        // inflating anything, so no menu items are added to it.
        setSupportActionBar(((AppBarBinding) getBinding().firstChild).toolbar);
        // button - open close drawer
        ((AppBarBinding) getBinding().firstChild).btnOpenMenu.setOnClickListener(
                new DialogActionClickListener(3, this)
        );

        // handle menu requests
        ((NavigationView) this.getBinding().lastChild).setNavigationItemSelectedListener(new NavigationItemListener(this));
        // Activity-scoped providers return the same view model instances across configuration
        // changes instead of creating new ones.
        this.wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        TranslationViewModel translationViewModel = new ViewModelProvider(this).get(TranslationViewModel.class);
        if (translationViewModel != null) {
            TransRepo repository = translationViewModel.repository;
            // pick the device language once as the default language
            boolean defaultLanguageSet = false;
            // The flag is read inside the try. If seeding or matching throws, the flag stays false
            // and the write after the catch still marks detection done, so a failure partway
            // through is not retried on later launches.
            try {
                defaultLanguageSet = repository.appPrefs.prefs.getBoolean("DEFAULT_LANGUAGE_SET", false);
                if (!defaultLanguageSet) {
                    // Languages are loaded and seeded before matching, so the loop below compares
                    // against the seeded list.
                    ArrayList<LanguageItem> languages = TransRepo.Companion.loadAll();
                    new LanguageSeeder().seed(languages);
                    LocaleListCompat localeList;
                    if (Build.VERSION.SDK_INT >= 24) {
                        localeList = LocaleListCompat.wrap(LocaleList.getDefault());
                    } else {
                        localeList = LocaleListCompat.create(Locale.getDefault());
                    }
                    Locale defaultLocale = localeList.get(0);
                    if (defaultLocale != null) {
                        defaultLocale.getCountry();
                    }
                    // The language comes from the resources configuration, not from the LocaleList
                    // read above. For example, a device language "de" matches an item whose code
                    // is "DE" because the compare ignores case, and setLanguage then receives
                    // "DE".
                    Locale appLocale = ConfigurationCompat.getLocales(repository.context.getResources()
                            .getConfiguration()).get(0);
                    if (appLocale != null) {
                        deviceLanguage = appLocale.getLanguage();
                    }
                    // The loop does not stop at the first match, so if several items share the
                    // code, the last one written to the preferences wins; with no match the stored
                    // language is left untouched.
                    for (LanguageItem language : languages) {
                        if (deviceLanguage != null && deviceLanguage.equalsIgnoreCase(language.getCode())) {
                            repository.appPrefs.setLanguage(language.getCode());
                        }
                    }
                }
            } catch (Exception ignored) {
                // language detection is best effort
            }
            // This write sits outside the try so that it happens even when detection threw.
            if (!defaultLanguageSet) {
                repository.appPrefs.prefs.edit().putBoolean("DEFAULT_LANGUAGE_SET", true).apply();
            }
        }
        // Each speaker class keeps one static instance, context and engine shared across
        // activities. The application context is stored so the static fields do not keep this
        // activity alive, and the speaker instance doubles as the engine's init listener.
        if (UsSpeaker.instance == null) {
            UsSpeaker.context = getApplicationContext();
            UsSpeaker.instance = new UsSpeaker();
        }
        if (UsSpeaker.tts == null) {
            UsSpeaker.tts = new TextToSpeech(this.getApplicationContext(), UsSpeaker.instance);
        }
        if (UkSpeaker.instance == null) {
            UkSpeaker.context = getApplicationContext();
            UkSpeaker.instance = new UkSpeaker();
        }
        if (UkSpeaker.tts == null) {
            UkSpeaker.tts = new TextToSpeech(this.getApplicationContext(), UkSpeaker.instance);
        }

        // The activity is passed both as context and as the purchase listener that receives
        // onProductPurchased and onBillingInitialized.
        this.billingHelper = new BillingHelper(this, this);
        ((AppBarBinding) getBinding().firstChild).btnPremimum
                .setOnClickListener(new PremiumClickListener(1, this));
        // view pager below the tabs
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The order of addFragment calls fixes page indices 0 to 3, which the tab custom views and
        // tabIcons below rely on.
        TitledFragmentAdapter adapter = pagerAdapter = new TitledFragmentAdapter(fragmentManager);
        String title = this.getString(R.string.translate);
        adapter.addFragment(new TranslationFragment(), title);
        adapter = pagerAdapter;
        if (adapter != null) {
            String title2 = this.getString(R.string.dictionary);
            adapter.addFragment(new DictionaryFragment(), title2);
        }

        adapter = pagerAdapter;
        if (adapter != null) {
            String title3 = this.getString(R.string.flash_cards);
            adapter.addFragment(new FlashCardsConfigFragment(), title3);
        }

        adapter = pagerAdapter;
        if (adapter != null) {
            String title4 = this.getString(R.string.top_20k);
            adapter.addFragment(new TopFragment(), title4);
        }
        ((ViewPager) ((AppBarBinding) getBinding().firstChild).content.lastChild).setAdapter(pagerAdapter);
        ViewPager pager = (ViewPager) ((AppBarBinding) getBinding().firstChild).content.lastChild;
        if (pager != null) {
            // With four pages the farthest page is three away, so a limit of 4 keeps every page's
            // fragment alive while swiping and preserves its state.
            pager.setOffscreenPageLimit(4);
        }
        // tab layout connect top tab layout and view pager
        ((AppBarBinding) getBinding().firstChild).tabLayout
                .setupWithViewPager((ViewPager) ((AppBarBinding) getBinding().firstChild).content.lastChild);

        // setupWithViewPager rebuilds the tabs from the adapter titles, so these custom views must
        // be set after that call or they would be replaced.
        TabLayout.Tab translateTab = ((AppBarBinding) getBinding().firstChild).tabLayout.getTabAt(0);
        if (translateTab != null) {
            translateTab.setCustomView(AppUtils.createTabView(this, R.string.translate, tabIcons[0]));
        }

        TabLayout.Tab dictionaryTab = ((AppBarBinding) getBinding().firstChild).tabLayout.getTabAt(1);
        if (dictionaryTab != null) {
            dictionaryTab.setCustomView(AppUtils.createTabView(this, R.string.dictionary, tabIcons[1]));
        }

        TabLayout.Tab flashCardsTab = ((AppBarBinding) getBinding().firstChild).tabLayout.getTabAt(2);
        if (flashCardsTab != null) {
            flashCardsTab.setCustomView(AppUtils.createTabView(this, R.string.flash_cards, tabIcons[2]));
        }

        TabLayout.Tab topTab = ((AppBarBinding) getBinding().firstChild).tabLayout.getTabAt(3);
        if (topTab != null) {
            topTab.setCustomView(AppUtils.createTabView(this, R.string.top_20k, tabIcons[3]));
        }

        // The HUD is dismissed by DismissRunnable posted to the main looper 5000 ms later.
        if (showLoadingAd) {
            showLoadingAd = false;
            String loadingText = this.getString(R.string.loading_ad);
            KProgressHUD progressHud = AppUtils.showProgressDialog(this, loadingText);
            Looper mainLooper = Looper.getMainLooper();
            (new Handler(mainLooper)).postDelayed(new DismissRunnable(progressHud, this), 5000L);
        }
    }

    @Override
    public final void onDestroy() {
        // Disposes billing and shuts down both speech engines, clearing the static engine fields
        // so the null checks in the next onCreate build fresh engines.
        super.onDestroy();
        BillingHelper billing = this.billingHelper;
        if (billing != null) {
            billing.dispose();
        }
        if (UsSpeaker.instance == null) {
            UsSpeaker.context = getApplicationContext();
            UsSpeaker.instance = new UsSpeaker();
        }
        if (UsSpeaker.tts == null) {
            UsSpeaker.tts = new TextToSpeech(this.getApplicationContext(), UsSpeaker.instance);
        }
        UsSpeaker englishSpeaker = UsSpeaker.instance;
        if (englishSpeaker != null) {
            TextToSpeech tts = UsSpeaker.tts;
            if (tts != null) {
                tts.shutdown();
            }
            // Clearing the static field and the ready flag marks this engine as gone, so the
            // shut-down engine is not reused.
            UsSpeaker.tts = null;
            englishSpeaker.ready = false;
        }
        if (UkSpeaker.instance == null) {
            UkSpeaker.context = getApplicationContext();
            UkSpeaker.instance = new UkSpeaker();
        }
        if (UkSpeaker.tts == null) {
            UkSpeaker.tts = new TextToSpeech(this.getApplicationContext(), UkSpeaker.instance);
        }
        UkSpeaker otherSpeaker = UkSpeaker.instance;
        if (otherSpeaker != null) {
            TextToSpeech tts = UkSpeaker.tts;
            if (tts != null) {
                tts.shutdown();
            }
            UkSpeaker.tts = null;
            otherSpeaker.ready = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Observers are removed before one is added, so repeated onResume calls do not stack
        // duplicate observers on the same LiveData.
        WordViewModel viewModel = this.wordViewModel;
        if (viewModel != null) {
            LiveData live = viewModel.repository.liveData;
            if (live != null) {
                live.removeObservers(this);
            }
        }
        viewModel = this.wordViewModel;
        if (viewModel != null) {
            LiveData live = viewModel.repository.liveData;
            if (live != null) {
                live.observe(this, new ObservedDataHandler(1, this));
            }
        }
        // Runs on each resume so a purchase state that changed while the activity was paused shows
        // up on return.
        this.refreshPremiumUi();
    }

    /**
     * When REMOVE_ADS is set, hides the banner slot, disables the remove-ads menu item, dims its
     * icon to alpha 130 of 255 (about half), and stops and hides the premium button. Otherwise it
     * starts the rotate animation and shows the button. No path here re-enables the menu item or
     * shows the banner again.
     */
    public final void refreshPremiumUi() {
        if (this.getPreferenceManager().isRemoveAds()) {
            FrameLayout bannerContainer = (FrameLayout) ((AppBarBinding) getBinding().firstChild).content.firstChild;
            bannerContainer.setVisibility(View.GONE);
            MenuItem removeAdsItem = ((NavigationView) getBinding().lastChild).getMenu().findItem(R.id.menu_remove_ads);
            removeAdsItem.setEnabled(false);
            Drawable icon = removeAdsItem.getIcon();
            if (icon != null) {
                icon.setAlpha(130);
            }
        }
        if (this.getPreferenceManager().isRemoveAds()) {
            ((AppBarBinding) getBinding().firstChild).btnPremimum.clearAnimation();
            ((AppBarBinding) getBinding().firstChild).btnPremimum.setVisibility(View.GONE);
        } else {
            View premiumButton = ((AppBarBinding) getBinding().firstChild).btnPremimum;
            premiumButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            ((AppBarBinding) getBinding().firstChild).btnPremimum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onProductPurchased(String productId) {
        // Only the remove-ads product sets the flag, but the UI is refreshed for any product id.
        if (productId.equals("com.us.easyenglish.remove.ads")) {
            this.getPreferenceManager().prefs.edit().putBoolean("REMOVE_ADS", true).apply();
        }
        refreshPremiumUi();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        throw new UninitializedPropertyAccessException("lateinit property navController has not been initialized");
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onBillingInitialized() {
    }

    @Override
    public final void onAdReloadRequested() {
        // Reloading is delegated to the static helper in BaseActivity with this activity as host.
        BaseActivity.reloadAds(this);
    }

    @Override
    public final FrameLayout getBannerContainer() {
        // This is the same view that refreshPremiumUi hides once ads are removed.
        FrameLayout bannerContainer = (FrameLayout) ((AppBarBinding) getBinding().firstChild).content.firstChild;
        return bannerContainer;
    }

    /**
     * If the helper or its client is missing, shows a one-button alert. If billing is ready, it
     * queries the remove-ads product details and lets PurchaseCallback continue the flow. If
     * billing is not ready, it only starts a connection and does not begin a purchase on this
     * call.
     */
    public final void purchaseRemoveAds() {
        BillingHelper helper = this.billingHelper;
        if (helper != null && helper.billingClient != null) {
            if (helper.isReady() && !TextUtils.isEmpty("com.us.easyenglish.remove.ads") && !TextUtils.isEmpty("inapp")) {
                if (TextUtils.isEmpty("com.us.easyenglish.remove.ads")) {
                    helper.notifyError(106, null);
                } else {
                    try {
                        // The key has the form "inapp:com.us.easyenglish.remove.ads:" followed by
                        // a random UUID, so each attempt gets a distinct key.
                        helper.setPurchaseKey("inapp:com.us.easyenglish.remove.ads:" + UUID.randomUUID().toString());
                        ArrayList<String> productIds = new ArrayList<>();
                        productIds.add("com.us.easyenglish.remove.ads");
                        // The request carries a single product id with sku type "inapp".
                        ArrayList<String> skuList = new ArrayList<>(productIds);
                        BillingRequest request = new BillingRequest();
                        request.skuType = "inapp";
                        request.skuList = skuList;
                        helper.billingClient.querySkuDetails(request, new PurchaseCallback(helper, this));
                    } catch (Exception e) {
                        // Any exception while building or sending the request is logged under the
                        // "iabv3" tag and passed to the helper's error path with code 110.
                        Log.e("iabv3", "Error in purchase", e);
                        helper.notifyError(110, e);
                    }
                }
            } else if (!helper.isReady()) {
                helper.connect();
            }
        } else {
            // This dialog has only an OK button; the null second button leaves it with one action.
            String title = getString(R.string.alert);
            String message = getString(R.string.billing_error);
            String okText = getString(R.string.okay);
            IndexedCallback okListener = new IndexedCallback(4);
            DialogButton okButton = new DialogButton(okText, R.drawable.ic_done, okListener);
            new ConfirmDialog(this, title, message, true, okButton, null).show();
        }
    }

    /**
     * Returns the binding built in onCreate and throws UninitializedPropertyAccessException if
     * called earlier, for example from code that runs before onCreate assigns binding.
     */
    public final MainBinding getBinding() { // NOSONAR
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
        }
        return mainBinding;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
