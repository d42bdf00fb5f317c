/*
 * Shows the splash screen, then opens MainActivity once the billing check and a network check are
 * done. onCreate sets the theme from a preference, binds the views, starts a startup job,
 * schedules a daily reminder on first run, and creates billingHelper only when the Play Store
 * billing service exists and ads are not disabled. Two flags, isStarted and billingFinished, make
 * navigateNext run only when both onCreate has finished and billing has answered, in whichever
 * order they happen. The callbacks m, u and E, the timer and the Continue button all end in
 * openMain, whose mainStarted flag lets only the first one start MainActivity.
 */
package com.us.easyenglish.ui.activities

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.SplashScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.us.easyenglish.R
import app.util2.AppUtils
import app.util2.PreferenceManager
import android.graphics.ColorFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import app.listeners.ClickHandler
import app.listeners.SplashStartupJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import y2.e

class SplashScreen : AppCompatActivity(), e.f_2 {

    lateinit var binder: SplashScreenBinding
    lateinit var preferenceManager: PreferenceManager
    var isCheckingNetwork: Boolean = false


    /**
     * Set to true only at the end of onCreate. A billing callback that arrives earlier only
     * records billingFinished, and onCreate then calls navigateNext itself.
     */
    var isStarted = false
    /**
     * Set when billing answers through m or u, or right away when no billing helper is made.
     */
    var billingFinished = false
    var billingHelper: e? = null
    var mainStarted = false
    val timer = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {

        preferenceManager = PreferenceManager.getInstance(this)

        // themes.
        if (preferenceManager.preferences.getBoolean("NIGHT_MODE", true))
            // The default is true, so a fresh install starts in night mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // requestWindowFeature must come before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Each required child is looked up by hand. If one is missing, a NullPointerException
        // naming its resource is thrown before anything is shown.
        val root = layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
        val btnContinue: MaterialButton =
            ViewBindings.findChildViewById(root, R.id.btnContinue) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnContinue))
            )
        val imgLogo: ImageView = ViewBindings.findChildViewById(root, R.id.imgLogo) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.imgLogo))
        )
        val loading: LottieAnimationView =
            ViewBindings.findChildViewById(root, R.id.loading) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.loading))
            )
        val rootLayout = root as ConstraintLayout
        binder = SplashScreenBinding(rootLayout, btnContinue, imgLogo, loading)
        setContentView(binder.root)

        // The job runs on the Default dispatcher in a scope that is not kept, so it is not tied to
        // this activity's lifecycle.
        CoroutineScope(Dispatchers.Default).launch(block = SplashStartupJob(null))

        val appPreferences = PreferenceManager.getInstance(this)
        // The flag is written right after scheduling, so the reminder is scheduled once and not on
        // every launch.
        if (!appPreferences.preferences.getBoolean("NOTIFICATION_SET", false)) {
            AppUtils.scheduleDailyReminder(this)
            val editor =
                appPreferences.preferences.edit()
            editor.putBoolean("NOTIFICATION_SET", true)
                .apply()
        }

        val careRepairPackageName = "com.android.vending"
        val billingServiceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        billingServiceIntent.setPackage(careRepairPackageName)
        // The query returns an empty list when no Play Store billing service is installed. That
        // case is treated like ads being disabled.
        val billingService: List<ResolveInfo>? = packageManager.queryIntentServices(
            billingServiceIntent,
            0
        )
        if ((billingService != null) && (billingService.size > 0) && !preferenceManager.isAdsDisabled) {
            billingHelper = e(this, this)
        } else {
            billingFinished = true
            // isStarted is still false at this point in onCreate, so this call is skipped, and the
            // check a few lines below does the navigation instead.
            if (isStarted) navigateNext()
        }

        isStarted = true
        if (billingFinished) navigateNext()

        // The "**" key path matches every layer, so the whole loading animation is tinted with the
        // theme's foreground color.
        binder.loading.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(
                SimpleColorFilter(ContextCompat.getColor(this, R.color.day_night_foreground))
            )
        )
    }

    /**
     * Billing callback. It marks remove-ads as bought when that product id is among the keys of
     * helper.e_3.b, then lets navigation go on.
     */
    override fun m() {

        billingHelper?.let { helper ->
            val products = helper.e_3
            // The loop runs over a copy of the keys, so it reads a snapshot of the map.
            for (productId in ArrayList(products.b.keys)) {
                if (productId == "com.us.easyenglish.remove.ads") preferenceManager.preferences.edit()
                    .putBoolean("REMOVE_ADS", true).apply()
            }
        }
        billingFinished = true
        if (isStarted) navigateNext()
    }

    override fun d() {}

    /**
     * Ends billing the same way as m, but leaves REMOVE_ADS unchanged.
     */
    override fun u() {
        billingFinished = true
        if (isStarted) navigateNext()
    }

    /**
     * Starts MainActivity directly with showLoadingAd off. This skips navigateNext's guard.
     */
    override fun E(productId: String) {
        if (productId == "com.us.easyenglish.remove.ads") {
            val sharedPrefs =
                preferenceManager.preferences.edit()
            sharedPrefs.putBoolean("REMOVE_ADS", true)
                .apply()
        }
        MainActivity.showLoadingAd = false
        openMain()
    }

    /**
     * Decides between showing the loading animation with the 4000 ms timer and opening
     * MainActivity at once. isCheckingNetwork makes it run at most once per activity.
     */
    fun navigateNext(){
        if (isCheckingNetwork) return
        isCheckingNetwork = true

        val conMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var isNetworkAvailable = false
        // From Android Q on, the device counts as online only if the active network offers
        // cellular, Wi-Fi or Ethernet transport. A null capabilities object counts as offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities: NetworkCapabilities? = conMgr.getNetworkCapabilities(conMgr.activeNetwork)
            if (networkCapabilities == null ||
                (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                isNetworkAvailable = false
                Log.i("update_statut", "Network is available : FALSE ")
            } else {
                isNetworkAvailable = true
            }
        }else{
            // Before Q, the deprecated activeNetworkInfo is used. A null value or an exception
            // leaves isNetworkAvailable false.
            try {
                conMgr.activeNetworkInfo?.let { activeNetwork->
                    if (activeNetwork.isConnected) {
                        isNetworkAvailable = true
                        Log.i("update_statut", String.format("Network is available : %b", true))
                    }
                }
            } catch (e: Exception) {
                Log.i("update_statut", "" + e.message)
            }
            if (!isNetworkAvailable) {
                Log.i("update_statut", "Network is available : FALSE ")
            }
        }


        // When online with ads enabled, the loading animation shows and MainActivity opens after
        // 4000 ms, unless the splash is destroyed first. Otherwise MainActivity opens at once.
        if(isNetworkAvailable && !preferenceManager.isAdsDisabled) {
            binder.loading.visibility = View.VISIBLE
            // The Continue button gets its listener only on the online, ads-enabled path.
            binder.btnContinue.setOnClickListener(ClickHandler(2, this))
            // The delayed openMain is removed in onDestroy, so it cannot fire after the splash is
            // gone.
            timer.postDelayed({
                openMain()
            }, 4000)
        }else{
            openMain()
        }
    }

    /**
     * Opens the main screen once, whichever of Continue, the timer or a purchase comes first, and
     * closes the splash.
     */
    fun openMain() {
        if (mainStarted) return
        mainStarted = true
        startActivity(Intent(this, MainActivity::class.java))
        // finish takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    override fun onDestroy() {
        // A null token removes every pending post on this handler, including the 4000 ms openMain
        // timer.
        timer.removeCallbacksAndMessages(null)
        billingHelper?.k()
        super.onDestroy()
    }

    companion object {
        const val SPLASH_DEFAULT = 0
    }
}
