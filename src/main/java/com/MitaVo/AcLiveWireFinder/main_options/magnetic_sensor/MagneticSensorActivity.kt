/*
 * Shows live magnetometer readings on a meter screen and alerts when the field strength passes a
 * user-set threshold. Three preference flows, collected in onCreate, keep the vibrate, sound and
 * threshold fields current. On every reading, onSensorChanged reads those fields, updates the
 * per-axis text and bars, rotates the needle through calculateRotation, and may vibrate or beep.
 * The sensor listener is registered in onResume and removed in onPause, and the SoundPool and
 * banner are released in onDestroy. Ads go through consent, a one-time SDK setup, a banner, and an
 * interstitial tried on each back action before the screen closes.
 */
package com.MitaVo.AcLiveWireFinder.main_options.magnetic_sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.ads.Admob
import com.MitaVo.AcLiveWireFinder.consent.GoogleMobileAdsConsentManager
import com.MitaVo.AcLiveWireFinder.databinding.ActivityMagneticSensorBinding
import com.MitaVo.AcLiveWireFinder.utils.Preferences
import com.MitaVo.AcLiveWireFinder.utils.vibratePhone
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject

class MagneticSensorActivity : AppCompatActivity(), SensorEventListener {
    private val preferences: Preferences by inject()
    /**
     * Written only by the preference collectors in onCreate and read on each sensor event; false
     * until the first emission, so no vibration or beep can happen before then.
     */
    var currentVibrateValue: Boolean = false
    var currentSoundValue: Boolean = false
    /**
     * Stays 0 until the threshold flow emits. The stored value is converted with toFloat and
     * compared against the unscaled magnitude in μT.
     */
    var currentThresholdValue: Float = 0f

    private lateinit var sensorManager: SensorManager
    private lateinit var binding: ActivityMagneticSensorBinding
    private lateinit var soundPool: SoundPool
    /**
     * Stays 0 until setUpSoundPool stores the id returned by SoundPool.load.
     */
    private var beepSoundId: Int = 0

    private var adView: AdView? = null
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Lets initializeMobileAdsSdk run its setup at most once, even though setUpAds can reach it
     * twice.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Converts the window width from pixels to dp by dividing by density. For example, 1080 px at
     * density 2.75 gives 392 dp for the anchored adaptive banner. API 30 and up use the current
     * window bounds, older versions the display metrics.
     */
    private fun getAdSizeMagneticSensorActivity(): AdSize {
        val display = resources.displayMetrics
        val adWidthPixels =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.windowManager.currentWindowMetrics.bounds.width()
            } else {
                display.widthPixels
            }

        val density = display.density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this,
            adWidth
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // False gives light status bar icons, matching the dark app_main_black bar color set next.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
            false
        window.statusBarColor = ContextCompat.getColor(this, R.color.app_main_black)

        binding = ActivityMagneticSensorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar insets, which enableEdgeToEdge would otherwise let
        // content draw under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Each preference gets its own coroutine because collect suspends for the life of the
        // flow. lifecycleScope cancels all three when the activity is destroyed.
        lifecycleScope.launch {
            preferences.getVibrateValue()
                .onEach { value -> Log.d("FLOW_DEBUG", "getVibrateValue Value emitted: $value") }
                .collect { value ->
                    currentVibrateValue = value
                }
        }

        lifecycleScope.launch {
            preferences.getAlarmThresholdValue()
                .onEach { value -> Log.d("FLOW_DEBUG", "getAlarmThresholdValue Value emitted: $value") }
                .collect { value ->
                    currentThresholdValue = value.toFloat()
                }
        }

        lifecycleScope.launch {
            preferences.getSoundValue()
                .onEach { value -> Log.d("FLOW_DEBUG", "getSoundValue Value emitted: $value") }
                .collect { value ->
                    currentSoundValue = value
                }
        }

        // setUpSensors must run in onCreate because onResume and onPause use the lateinit
        // sensorManager it assigns.
        setUpToolBarText()

        setUpSensors()

        setUpSoundPool()

        // Sets the pivot to the needle's bottom centre on every layout pass, so rotation swings
        // the needle around its base.
        binding.meterNeedle.viewTreeObserver.addOnGlobalLayoutListener {
            binding.meterNeedle.apply {
                pivotX = (width / 2).toFloat()
                pivotY = height.toFloat()
            }
        }

        setUpAds()
    }

    private fun setUpToolBarText() {
        binding.toolbar.toolbarTitle.text = getString(R.string.magnetic_sensor)
        binding.toolbar.back.setOnClickListener {
            showInterstitial()
        }
    }

    private fun setUpSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
        beepSoundId = soundPool.load(this, R.raw.beep, 1)
    }

    private fun setUpSensors() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // A missing magnetometer only shows the error dialog; the activity stays open.
        if (magneticSensor == null) {
            showCustomErrorDialog()
        }
    }

    /**
     * Shrinks large readings for display: 12345 becomes 123, 5000 becomes 500, and 999 or less is
     * returned unchanged.
     */
    fun scaleMagnitude(magnitudeValue: Int): Int {
        var scaledValue = magnitudeValue
        when {
            scaledValue > 9999 -> scaledValue /= 100
            scaledValue > 999 -> scaledValue /= 10
        }
        return scaledValue
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Null events and other sensor types are ignored. For TYPE_MAGNETIC_FIELD, the three
        // values are the x, y and z field in μT.
        if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val magnitude = sqrt((x * x + y * y + z * z).toDouble())

            binding.layoutMagneticValues.apply {
                // toInt truncates toward zero before abs, so -3.7 shows as 3, and each bar gets
                // the same whole number as its text.
                textMagneticValueX.textViewValue.text = (abs(x.toInt())).toString()
                textMagneticValueY.textViewValue.text = (abs(y.toInt())).toString()
                textMagneticValueZ.textViewValue.text = (abs(z.toInt())).toString()
                gradientProgressBarX.setProgress(abs(x.toInt()))
                gradientProgressBarY.setProgress(abs(y.toInt()))
                gradientProgressBarZ.setProgress(abs(z.toInt()))
            }

            // toLong drops the fraction, so a magnitude of 20.9 still maps to -140 degrees.
            updateNeedle(magnitude.toLong())

            // The check runs on every event, so a field held above the threshold vibrates and
            // beeps again with each reading.
            if (magnitude > currentThresholdValue) {
                if (currentVibrateValue) {
                    this.vibratePhone(milliseconds = 200)
                }
                if (currentSoundValue) {
                    // Plays the beep at full volume on both channels with priority 0, no loop and
                    // normal rate; the pool was built for a single stream.
                    soundPool.play(
                        beepSoundId,
                        1F,
                        1F,
                        0,
                        0,
                        1F
                    )
                }
            }

            // The text uses the scaled value, while the needle and the threshold use the unscaled
            // magnitude.
            val magnitudeText = "${scaleMagnitude(magnitude.toInt())} μT"
            binding.textViewMagnitudeValue.text = magnitudeText
        }
    }

    private fun updateNeedle(sensorValue: Long) {
        val degree = calculateRotation(sensorValue)
        binding.meterNeedle.rotation = degree
    }

    /**
     * Between 20 and 21 the angle jumps from -140 to about -126.4, since 1 / 109 * 280 - 129 ≈
     * -126.4. A negative input would take the else branch and give 0.
     */
    private fun calculateRotation(sensorValue: Long): Float {
        // Maps field strength to needle angle. Up to 20 pins at -140, and from 121 on the needle
        // stays at 129. For example, 75 gives 55 / 109 * 280 - 129 ≈ 12.3 degrees.
        return when (sensorValue) {
            in 0..20 -> -140f
            in 21..140 -> {
                ((sensorValue - 20).toFloat() / 109 * 280f - 129f).coerceAtMost(129f)
            }

            in 141..200 -> 129f
            in 201..Long.MAX_VALUE -> 129f
            else -> 0f
        }
    }

    private fun showCustomErrorDialog() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.custom_sensor_error_dialog, null)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        val layout = dialogView.findViewById<ConstraintLayout>(R.id.dialogLayout)

        // Tapping anywhere on the dialog's root layout closes it.
        layout.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onPause() {
        // Sensor callbacks stop while the activity is not in the foreground, and onResume
        // registers again at normal rate.
        sensorManager.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onDestroy() {
        // Frees the SoundPool and, if loadBanner created one, the banner.
        soundPool.release()
        adView?.destroy()
        super.onDestroy()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}


    private fun setUpAds() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // The callback may start the SDK once consent allows requests, and it refreshes the
        // options menu when privacy options are required.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                Log.d("AdsLog", "${consentError.errorCode}: ${consentError.message}")
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
            }
        }

        // Consent from an earlier session can already allow requests, so the SDK may start here
        // before gatherConsent calls back.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and proceeds.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Initialize the Google Mobile Ads SDK on a background thread.
        lifecycleScope.launch(Dispatchers.IO) {
            MobileAds.initialize(this@MagneticSensorActivity) {}

            withContext(Dispatchers.Main) {
                // Start loading ads on the main thread, unless the activity is destroyed by now
                loadBanner()
                Admob.loadInter(this@MagneticSensorActivity)
               }
        }
    }

    private fun loadBanner() {
        // The shimmer stands in for the banner until either AdListener callback stops and hides
        // it.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()

        // Create the AdView programmatically
        val adView = AdView(this).apply {
            adUnitId = getString(R.string.banner_id)
            // Set adaptive ad size based on screen width
            setAdSize(getAdSizeMagneticSensorActivity())

            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.adViewContainer.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.adViewContainer.visibility = View.GONE
                    Log.e("AdMob", "Ad failed to load: ${adError.message}")
                }
            }
        }

        // Add AdView to the container
        binding.adViewContainer.removeAllViews()
        // removeAllViews just above keeps only one AdView in the container if loadBanner runs
        // again.
        binding.adViewContainer.addView(adView)

        // Load the ad
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // The container stays hidden until onAdLoaded shows it; a failed load leaves it gone.
        binding.adViewContainer.visibility = View.GONE

        // Kept so onDestroy can destroy the banner.
        this.adView = adView
    }

    /**
     * Each path ends in back navigation: after the ad is dismissed (with a toast), after it fails
     * to show, or at once when no ad is loaded.
     */
    private fun showInterstitial() {
        if (Admob.mInterstitialAd != null) {
            Admob.mInterstitialAd?.show(this)
            Admob.mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Toast.makeText(
                            this@MagneticSensorActivity,
                            "Interstitial Ad Shown",
                            Toast.LENGTH_SHORT
                        ).show()
                        onBackPressedDispatcher.onBackPressed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // The shared ad is cleared once shown, so it cannot be shown a second
                        // time.
                        Admob.mInterstitialAd = null
                    }
                }

        } else {
            onBackPressedDispatcher.onBackPressed()
            Log.d("Admob", "Interstitial ad not loaded yet")
        }
    }

    /**
     * System back goes through showInterstitial, as does the toolbar back button.
     */
    override fun onBackPressed() {
        showInterstitial()
    }
}
