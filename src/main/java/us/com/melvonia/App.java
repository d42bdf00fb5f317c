/*
 * Starts the application: initializes the mobile ads SDK, stores three strings returned by the
 * native library in SharedHandlers, and makes an encrypted, migrated Realm database the default
 * configuration. When the user is not ad-free, it also registers for activity and process
 * lifecycle callbacks and creates an AppOpenAdManager. onActivityStarted records the latest
 * activity unless an ad is on screen, and each process ON_START shows a loaded app-open ad over
 * it. The static block must load native-lib before onCreate calls the native getters.
 */
package us.com.melvonia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b6.aj;
import b6.fs;
import b6.h10;
import b6.kk;
import b6.z00;

import app.setup.AppPreloader;
import app.setup.SharedHandlers;
import app.setup.SchemaMigration;

import app.util2.PreferenceManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import x4.o2_2;
import x4.p2_2;
import x4.q2_2;
import x4.r2_2;
import x4.r_2;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final String adUnitId;

    public App() {
        adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    /**
     * Latest started activity; stays null until one starts after registration, which only happens
     * when the user is not ad-free.
     */
    public Activity currentActivity;
    /**
     * Created only when the user is not ad-free, so it stays null in ad-free mode.
     */
    public AppOpenAdManager appOpenAdManager;
    public PreferenceManager preferenceManager;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While an ad is showing, currentActivity keeps the activity that was started before the
        // ad.
        if(!appOpenAdManager.isShowingAd)
            currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Mobile Ads SDK initialization
        AppPreloader initListener = new AppPreloader();
        r2_2 settingManager = r2_2.c();
        // Each early branch leaves the labeled block with break, so only the call that first sets
        // c queues the listener and goes on to the second synchronized section.
        initialization:
        {
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(initListener);
                    break initialization;
                }
                if (settingManager.d) {
                    settingManager.b();
                    break initialization;
                }
                settingManager.c = true;
                settingManager.b.add(initListener);
            }
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.W2(new q2_2(settingManager));
                    settingManager.f.a4(new fs());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException exception) {
                    h10.h("MobileAdsSettingManager initialization failed", exception);
                }
                aj.a(this);
                // The first two branches hand a runnable to an execute() call, and the last calls
                // e(this) on this thread; each of the first two also needs the aj.N8 lookup to be
                // true.
                if ((Boolean) kk.a.d() && (Boolean) r_2.d.c.a(aj.N8)) {
                    h10.b("Initializing on bg thread");
                    z00.a.execute(new o2_2(settingManager, this));
                } else if ((Boolean) kk.b.d() && (Boolean) r_2.d.c.a(aj.N8)) {
                    z00.b.execute(new p2_2(settingManager, this));
                } else {
                    h10.b("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        // These three values must be stored before the Realm configuration below, because the
        // encryption key is read back from SharedHandlers.encryptionKey.
        final String encryptionKey = getSHA1();
        // Throws if the native getter returned null, before the value can reach SharedHandlers.
        Intrinsics.checkNotNullParameter(encryptionKey, "<set-?>");
        SharedHandlers.encryptionKey = encryptionKey;

        final String translationApi = getTranslationApi();
        Intrinsics.checkNotNullParameter(translationApi, "<set-?>");
        SharedHandlers.translationApi = translationApi;

        final String ttsUrl = getTTS();
        Intrinsics.checkNotNullParameter(ttsUrl, "<set-?>");
        SharedHandlers.ttsUrl = ttsUrl;

        // Realm must be initialized with a context before a configuration is built or set.
        Realm.init(this);
        // DB_NAME must be non-empty: assetFile throws for an empty path.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name(DB_NAME);
        // The same name is used for the database file and for the asset it is copied from when no
        // database file exists yet.
        builder.assetFile(DB_NAME);
        builder.migration(new SchemaMigration());
        // Opening a file with a lower schema version runs SchemaMigration up to version 21.
        builder.schemaVersion(21L);
        // The encryption key must be exactly 64 bytes long
        byte[] key = SharedHandlers.encryptionKey.getBytes(StandardCharsets.UTF_8);
        if (key.length != 64) {
            // Startup stops here rather than opening the database with a wrongly sized key.
            throw new IllegalArgumentException(String.format(Locale.US,
                    "The provided key must be %s bytes. Yours was: %s", Integer.valueOf(64),
                    Integer.valueOf(key.length)));
        }
        builder.encryptionKey(key);
        final RealmConfiguration configuration = builder.build();
        Realm.setDefaultConfiguration(configuration);
        setPreferenceManager(PreferenceManager.Companion.getInstance(this));
        // Ad-free users get no lifecycle callbacks and no ad manager, so this class loads no
        // app-open ad for them.
        if (!getPreferenceManager().isAdFree()) {
            registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            appOpenAdManager = new AppOpenAdManager();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Does nothing until an activity has started, so a foreground event before any start shows
        // no ad.
        Activity activity = currentActivity;
        if(activity != null) {
            // Nothing needs to follow a foreground ad, so a listener that does nothing is passed.
            appOpenAdManager.showAdIfAvailable(activity, new NoOpAdCompleteListener());

        }
    }

    public final String getAdUnitId() {return adUnitId;}

    /**
     * Throws until setPreferenceManager has run in onCreate.
     */
    public final PreferenceManager getPreferenceManager() {
        PreferenceManager manager = preferenceManager;
        if(manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
        }

        return manager;
    }

    /**
     * Implemented in native-lib, which the static initializer loads; the returned strings feed the
     * Realm key and SharedHandlers.
     */
    public final native String getSHA1();
    public final native String getTTS();
    public final native String getTranslationApi();

    public final void setPreferenceManager(PreferenceManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        preferenceManager = manager;
    }

    public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /**
     * Inner class, so it reads the enclosing App's adUnitId and preference manager.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        public boolean isLoadingAd;
        public boolean isShowingAd;
        public long loadTime;

        public AppOpenAdManager() {
        }

        /**
         * True while an ad is held and fewer than 14,400,000 ms have passed; e.g. an ad loaded at
         * t is available at t + 14,399,999 and not at t + 14,400,000.
         */
        public final boolean isAdAvailable() {
            // An ad is usable for four hours after it was loaded
            return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
        }

        public final void loadAd(Context context) {


            Intrinsics.checkNotNullParameter(context, "context");
            // A request already in flight or a still-fresh ad both skip loading, so at most one
            // request runs at a time.
            if (!isLoadingAd) {
                if (!isAdAvailable()) {
                    isLoadingAd = true;
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    AppOpenAd.load(context, adUnitId, adRequest, new AppOpenAd.AppOpenAdLoadCallback() {

                        // Clearing the flag lets the next showAdIfAvailable start a new request.
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }

                        public void onAdLoaded(Object loadedAd) {
                            AppOpenAd ad = (AppOpenAd) loadedAd;

                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Storing the load time starts the window that isAdAvailable checks.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    });
                }
            }

        }

        /**
         * Does nothing while an ad is showing; with no usable ad, it completes the listener at
         * once and starts a load; otherwise it installs callbacks and shows the ad.
         */
        public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The listener runs before loading starts, so the caller goes on without waiting
                // for an ad.
                onShowAdCompleteListener.onComplete();
                loadAd(activity);
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                AppOpenAd ad = appOpenAd;
                Intrinsics.checkNotNull(ad);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                    // Dismissal and failure both drop the ad, so each loaded ad is shown at most
                    // once; both then complete the listener and preload the next ad.
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onComplete();
                        loadAd(activity);
                    }

                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        onShowAdCompleteListener.onComplete();
                        loadAd(activity);
                    }

                    public void onAdShowedFullScreenContent() {
                        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                    }
                });
                // The flag is set before showing, so onActivityStarted ignores activities started
                // during the ad.
                // In ad-free mode it stays false, as the check at the top of this method left it.
                if (!getPreferenceManager().isAdFree()) {
                    isShowingAd = true;
                    ad.show(activity);
                } else onShowAdCompleteListener.onComplete();
            }
        }
    }

    /**
     * Called when no ad is ready, after an ad is dismissed or fails to show, or in ad-free mode;
     * it is not called when an ad is already showing.
     */
    public interface OnShowAdCompleteListener {

        void onComplete();
    }

    public static final int DEFAULT_VALUE = 0;

    private static final String DB_NAME = "BACKUP";

    static {
        // Runs when the class loads, before onCreate, so the native getters are bound when
        // onCreate calls them.
        System.loadLibrary("native-lib");
    }
}
