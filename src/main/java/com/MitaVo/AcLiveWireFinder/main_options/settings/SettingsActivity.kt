/*
 * Shows a settings screen where the user can toggle vibration and sound, set an alarm threshold,
 * rate the app, open a privacy policy page, exit, and see a banner ad. onCreate builds the layout,
 * wires the click listeners and starts ad setup, then launches three collectors that copy the
 * stored preference values into fields and switch icons. The vibration, sound and threshold
 * controls do not update the screen themselves: they send a new value to the view model, and the
 * change shows up when the preference flows emit again. Ads go through consent gathering, then a
 * one-time SDK initialization on an IO coroutine, then banner loading on the main thread.
 */
package com.MitaVo.AcLiveWireFinder.main_options.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.consent.GoogleMobileAdsConsentManager
import com.MitaVo.AcLiveWireFinder.dashboard.ExitBottomSheetFragment
import com.MitaVo.AcLiveWireFinder.databinding.ActivitySettingsBinding
import com.MitaVo.AcLiveWireFinder.utils.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.concurrent.atomic.AtomicBoolean

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private val viewModel: SettingsViewModel by inject()
    private val preferences: Preferences by inject()

    /**
     * These hold the latest values emitted by the preference flows, and the click handlers read
     * them to work out the next value. Until the first emission they keep their defaults of false,
     * false and 0.
     */
    private var currentVibrateValue: Boolean = false
    private var currentSoundValue: Boolean = false
    private var currentThresholdValue: Int = 0

    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * setUpAds can call initializeMobileAdsSdk twice, once from the consent callback and once for
     * consent from a previous session. This flag lets only the first call go on.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Stored so onDestroy can destroy the banner, and replaced each time loadBanner runs.
     */
    private var adView: AdView? = null
    /**
     * The adaptive banner API takes a width in dp, so the pixel width is divided by density. For
     * example, 1080 px at density 2.75 gives 392 after toInt truncates. On API 30 and up the
     * current window bounds are used, which follow multi-window sizing; older versions fall back
     * to the display width.
     */
    private fun getAdSizeSettingsActivity(): AdSize {
        // Get the ad size for the current activity
        val display = resources.displayMetrics
        val screenWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            display.widthPixels
        }
        val density = display.density
        val adWidth = (screenWidthPixels / density).toInt()
        // Use the calculated ad width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Setting this to false asks for light status bar icons, which suit the dark status bar
        // colour set below.
        if (windowInsetsController != null) {
            windowInsetsController.isAppearanceLightStatusBars = false
        }
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.app_main_black)
        // With edge-to-edge on, content draws behind the system bars, so the root view is padded
        // by their insets. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setUpToolBarText()
        setUpEventListeners()
        setUpAds()

        // Each collector runs in lifecycleScope and is cancelled when the activity is destroyed.
        // The onEach only logs and passes each value through unchanged.
        lifecycleScope.launch {
            preferences.getVibrateValue().onEach {
                Log.d("FLOW_DEBUG", "getVibrateValue Value emitted: $it")
            }.collect {
                currentVibrateValue = it
                // The checked drawable means true and the unchecked drawable means false. The same
                // mapping is used for the sound switch below.
                if (currentVibrateValue) {
                    binding.switchShock.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SettingsActivity,
                            R.drawable.ic_switch_checked
                        )
                    )
                } else {
                    binding.switchShock.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SettingsActivity,
                            R.drawable.ic_switch_un_checked
                        )
                    )
                }
            }
        }

        lifecycleScope.launch {
            preferences.getSoundValue().onEach {
                Log.d("FLOW_DEBUG", "getSoundValue Value emitted: $it")
            }.collect {
                currentSoundValue = it
                if (currentSoundValue) {
                    binding.switchSound.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SettingsActivity,
                            R.drawable.ic_switch_checked
                        )
                    )
                } else {
                    binding.switchSound.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SettingsActivity,
                            R.drawable.ic_switch_un_checked
                        )
                    )
                }
            }
        }
        lifecycleScope.launch {
            preferences.getAlarmThresholdValue().onEach {
                Log.d("FLOW_DEBUG", "getAlarmThresholdValue Value emitted: $it")
            }.collect {
                // The value is only cached here. The dialog reads it when it opens, so its field
                // is pre-filled with the latest stored threshold.
                currentThresholdValue = it

            }
        }

    }

    private fun setUpToolBarText() {
        binding.toolbar.apply {
            toolbarTitle.text = getString(R.string.settings)
            back.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setUpEventListeners() {

        binding.layoutSensitivity.setOnClickListener {
            openThresholdDialog(currentThresholdValue)
        }

        binding.layoutVibration.setOnClickListener {
            // This writes the negation of the cached value. The icon changes only after the
            // preference flow emits the new value, so a tap before the first emission writes true.
            viewModel.setVibrateValue(!currentVibrateValue)
        }

        binding.layoutSound.setOnClickListener {
            viewModel.setSoundValue(!currentSoundValue)
        }

        binding.layoutRateUs.setOnClickListener {
            rateUs()
        }

        binding.layoutPrivacyPolicy.setOnClickListener {
            openPrivacyPolicy()
        }

        binding.layoutExit.setOnClickListener {
            // A new sheet instance is created and shown on every tap.
            val exitBottomSheetFragment = ExitBottomSheetFragment()
            exitBottomSheetFragment.show(supportFragmentManager, exitBottomSheetFragment.tag)
        }
    }

    private fun openPrivacyPolicy() {
        val i = Intent(
            Intent.ACTION_VIEW,
            "https://privacy.example/p/privacy-policy.html".toUri()
        )
        startActivity(i)
    }

    private fun rateUs() {
        val uri = "market://details?id=$packageName".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK open it in a separate task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        // If no installed app handles the market scheme, the same package id is opened through the
        // web store address instead.
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$packageName".toUri()
                )
            )
        }
    }

    /**
     * The parameter has the same name as the field, so inside this method the name refers to the
     * value passed in when the dialog opens. A new dialog and view are inflated on every call.
     */
    private fun openThresholdDialog(currentThresholdValue: Int) {
        val dialogView = LayoutInflater.from(this).inflate(
            R.layout.custom_alarm_threshold_dialog,
            null
        )
        val dialogBuilder =
            AlertDialog.Builder(this).setView(dialogView)
        // The dialog is created before the save handler is attached because that handler has to
        // call dismiss on it.
        val dialog = dialogBuilder.create()
        val dialogLayout = dialogView.findViewById<ConstraintLayout>(R.id.dialogThresholdLayout)
        val alarmThresholdValue =
            dialogView.findViewById<EditText>(R.id.alarmThresholdValue)
        val saveButton = dialogView.findViewById<TextView>(R.id.save)

        saveButton.setOnClickListener {
            // An empty field gets its own error message before any number parsing is tried.
            if (alarmThresholdValue.text.isNullOrEmpty()) {
                alarmThresholdValue.error = "Please enter a value"
            } else {
                // Values below 50, and numbers too large for an Int, are rejected and 50 itself is
                // accepted. A valid entry is saved and closes the dialog, while an invalid one keeps
                // it open with an error.
                if ((alarmThresholdValue.text.toString().toIntOrNull() ?: 0) < 50) {
                    alarmThresholdValue.error = "Please enter a valid value greater than 50"
                } else {
                    // Calling toInt cannot throw here because toIntOrNull already succeeded. For
                    // example, "120" is saved, "abc" becomes 0 and is rejected, and "3000000000"
                    // overflows to null and is rejected.
                    viewModel.setAlarmThresholdValue(alarmThresholdValue.text.toString().toInt())
                    dialog.dismiss()
                }
            }

        }


        // The field is pre-filled with the threshold passed in, so with no stored value yet it
        // shows 0.
        alarmThresholdValue.setText(currentThresholdValue.toString())

        dialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy so its ad resources are released together
        // with the activity.
        adView?.destroy()
        super.onDestroy()
    }

    private fun setUpAds() {
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // The callback logs a consent error if there is one but still checks canRequestAds. Ads
        // may be allowed even when this session's consent request failed.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.d("AdsLog", "${consentError.errorCode}: ${consentError.message}")
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            // When privacy options are required, invalidateOptionsMenu makes the system rebuild
            // the options menu.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Regenerate the options menu.
                invalidateOptionsMenu()
            }
        }

        // Attempt to load ads using consent obtained in a previous session.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()

        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on.
        // Every later call returns immediately.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Because the coroutine is in lifecycleScope, it is cancelled if the activity is destroyed
        // before initialization finishes.
        lifecycleScope.launch(Dispatchers.IO) {

            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(this@SettingsActivity) {}
            // loadBanner touches views, so it has to run on the main thread rather than the IO
            // thread used for initialization, and not once the activity is destroyed.
            withContext(Dispatchers.Main) {
                loadBanner()
            }
        }
    }

    private fun loadBanner() {
        // A shimmer placeholder shows while the banner loads and is hidden by either listener
        // callback.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()

        // The unit id comes from string resources, and the size comes from the current window
        // width.
        val adView = AdView(this).apply {
            adUnitId = getString(R.string.banner_id)
            setAdSize(getAdSizeSettingsActivity())

            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // On success the shimmer is stopped and hidden, and the container that holds
                    // the banner is shown.
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.adViewContainer.visibility = View.VISIBLE
                }

                // On failure the shimmer and the container are both hidden, so no empty ad area is
                // left on screen.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.adViewContainer.visibility = View.GONE
                    Log.e("AdMob", "Ad failed to load: ${adError.message}")
                }
            }
        }

        // Any earlier banner is removed first, so the container only ever holds the newest AdView.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // The container stays hidden, with the shimmer shown instead, until onAdLoaded makes it
        // visible.
        binding.adViewContainer.visibility = View.GONE
        this.adView = adView
    }
}
