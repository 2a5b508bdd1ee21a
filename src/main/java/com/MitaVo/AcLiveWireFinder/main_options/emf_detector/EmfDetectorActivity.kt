/*
 * Turns the device's magnetic field sensor readings into a live gauge, per-axis numbers and bars,
 * and optional vibration or beep alerts when the field exceeds a stored threshold. onCreate starts
 * collecting three preference flows into the current* fields, then builds the gauge, sensor
 * manager, sound pool and ads. onResume registers the activity for magnetic field events and
 * onPause unregisters it, so readings arrive only while it is in the foreground. Each event runs
 * onSensorChanged, which reads the current* fields to decide on alerts. Ads are set up after
 * consent, and back navigation, whether from the toolbar or the system, passes through an
 * interstitial if one is loaded.
 */
package com.MitaVo.AcLiveWireFinder.main_options.emf_detector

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
import com.MitaVo.AcLiveWireFinder.databinding.ActivityEmfDetectorBinding
import com.MitaVo.AcLiveWireFinder.utils.Preferences
import com.MitaVo.AcLiveWireFinder.utils.vibratePhone
import com.github.anastr.speedviewlib.components.Section
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.AdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.sqrt

class EmfDetectorActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var sensorManager: SensorManager
    private lateinit var binding: ActivityEmfDetectorBinding

    /**
     * Created in setUpSoundPool and released in onDestroy; beepSoundId is the id that load
     * returned for the beep, used by play in onSensorChanged.
     */
    private lateinit var soundPool: SoundPool
    private var beepSoundId: Int = 0

    /**
     * These three mirror stored preferences and are written only by the flow collectors in
     * onCreate. Until a flow first emits, they stay false, false and 0, so no alert fires even
     * though any nonzero magnitude already exceeds a threshold of 0.
     */
    var currentVibrateValue: Boolean = false
    var currentSoundValue: Boolean = false
    var currentThresholdValue: Float = 0f

    private var adView: AdView? = null

    private val preferences: Preferences by inject<Preferences>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmfDetectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()

        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = false
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.app_main_black)
        // With edge-to-edge drawing, the root view is padded by the system bar insets so content
        // is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Observe Vibrate Value
        lifecycleScope.launch {
            preferences.getVibrateValue()
                .onEach { newValue ->
                    Log.d("FLOW_DEBUG", "getVibrateValue Value emitted: $newValue")
                }
                .collect { value ->
                    currentVibrateValue = value
                }
        }

        // Like the other two collectors, this runs in lifecycleScope until the activity is
        // destroyed, so a threshold changed elsewhere reaches onSensorChanged on its next event.
        lifecycleScope.launch {
            preferences.getAlarmThresholdValue()
                .onEach { newValue ->
                    Log.d("FLOW_DEBUG", "getAlarmThresholdValue Value emitted: $newValue")
                }
                .collect { value ->
                    currentThresholdValue = value.toFloat()
                }
        }

        // Observing Sound Value
        lifecycleScope.launch {
            preferences.getSoundValue()
                .onEach { newValue ->
                    Log.d("FLOW_DEBUG", "getSoundValue Value emitted: $newValue")
                }
                .collect { value ->
                    currentSoundValue = value
                }
        }
        // onResume, which runs after onCreate, needs sensorManager from setUpSensors, and sensor
        // events need the sound pool, so all of this must finish inside onCreate.
        setUpToolBarText()
        setUpEventListeners()
        setUpSensors()
        setUpSoundPool()
        setUpAds()
    }

    private fun setUpToolBarText() {
        binding.apply {
            toolbar.apply {
                toolbarTitle.text = getString(R.string.emf_detector)
                back.setOnClickListener {
                    showInterstitial()
                }
            }
        }
    }

    private fun setUpEventListeners() {
        binding.apply {
            // Ten colour bands, each a tenth of the gauge's range as fractions from 0 to 1, going
            // from green at the low end to dark brown at the high end; the same fourth argument,
            // 50f, is passed to every section.
            speedView.clearSections()
            speedView.addSections(
                Section(0f, 0.10f, getColor(R.color.color_1_green), 50f),
                Section(0.1f, 0.20f, getColor(R.color.color_2_light_green), 50f),
                Section(0.2f, 0.30f, getColor(R.color.color_3_mix_green_yellow), 50f),
                Section(0.3f, 0.40f, getColor(R.color.color_4_yellow), 50f),
                Section(0.4f, 0.50f, getColor(R.color.color_5_dark_yellow), 50f),
                Section(0.5f, 0.60f, getColor(R.color.color_6_light_orange), 50f),
                Section(0.6f, 0.70f, getColor(R.color.color_7_orange), 50f),
                Section(0.7f, 0.80f, getColor(R.color.color_8_dark_orange), 50f),
                Section(0.8f, 0.90f, getColor(R.color.color_9_light_brown), 50f),
                Section(0.9f, 1.00f, getColor(R.color.color_10_dark_brown), 50f)
            )

            speedView.tickNumber = 0
        }

    }

    private fun setUpSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // With at most one stream, a new beep takes the place of one still playing, so rapid
        // readings above the threshold do not stack sounds.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()

        // Load beep sound from res/raw
        beepSoundId = soundPool.load(this, R.raw.beep, 1)
    }


    private fun setUpSensors() {

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        // The dialog only informs the user; the same sensor lookup is repeated in onResume when
        // registering.
        val magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (magneticFieldSensor == null) {
            showCustomErrorDialog()
        }
    }

    /**
     * Shortens large magnitudes for the text display only: 12345 gives 123, 1500 gives 150, and
     * 999 or less is unchanged. The gauge and threshold check use the unscaled value.
     */
    fun scaleMagnitude(value: Int): Int {

        return if (value > 9999) {
            value / 100
        } else if (value > 999) {
            value / 10
        } else {
            value
        }
    }

    /**
     * Android reports magnetic field values in microtesla, one per axis in values 0 to 2.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let { sensorEvent ->
            if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {

                // Get raw sensor values
                val magneticX: Float = sensorEvent.values[0]
                val magneticY: Float = sensorEvent.values[1]
                val magneticZ: Float = sensorEvent.values[2]

                //  Calculate the magnitude (total strength)
                val magnitude = sqrt((magneticX * magneticX + magneticY * magneticY + magneticZ * magneticZ).toDouble())

                with(binding.layoutMagneticValues) {
                    // toInt truncates toward zero before abs, so -12.7 shows as 12; the progress
                    // bars below get the same whole numbers.
                    textMagneticValueX.textViewValue.text = abs(magneticX.toInt()).toString()
                    textMagneticValueY.textViewValue.text = abs(magneticY.toInt()).toString()
                    textMagneticValueZ.textViewValue.text = abs(magneticZ.toInt()).toString()

                    gradientProgressBarX.setProgress(abs(magneticX.toInt()))
                    gradientProgressBarY.setProgress(abs(magneticY.toInt()))
                    gradientProgressBarZ.setProgress(abs(magneticZ.toInt()))
                }


                //  Update needle
                updateNeedle(magnitude.toLong())

                // Compared against the unscaled double magnitude; each event above the threshold
                // vibrates and beeps again, so alerts repeat at the sensor rate for as long as the
                // field stays high.
                if (magnitude > currentThresholdValue) {

                    //  Handle vibration
                    if (currentVibrateValue) {
                        vibratePhone(200)
                    }

                    //  Handle sound
                    if (currentSoundValue) {
                        soundPool.play(beepSoundId, 1f, 1f, 0, 0, 1f)
                    }
                }

                //  Update magnitude display
                binding.textViewMagnitudeValue.text = "${scaleMagnitude(magnitude.toInt())} \u03bcT"

            }
        }

    }

    private fun updateNeedle(sensorValue: Long) {
        with(binding) {
            speedView.speedTo(sensorValue)
        }
    }

    /**
     * Tapping the dialog's layout dismisses it; the dialog is built from a custom view without
     * buttons.
     */
    private fun showCustomErrorDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.custom_sensor_error_dialog, null)
        val builder = AlertDialog.Builder(this).setView(dialogView)
        val dialog = builder.create()
        val dialogLayout = dialogView.findViewById<ConstraintLayout>(R.id.dialogLayout)

        dialogLayout.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not used
    }

    /**
     * Unregistering here, paired with registering in onResume, stops sensor events and alerts
     * while the activity is not in the foreground.
     */
    override fun onPause() {
        sensorManager.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Both the sound pool and the banner held in adView are freed here; adView is null when no
     * banner was ever loaded.
     */
    override fun onDestroy() {
        soundPool.release()
        adView?.destroy()
        super.onDestroy()
    }

    //---------------------------------------------Ads Work------------------------------------------------------------//

    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Guards initializeMobileAdsSdk, which setUpAds can reach twice: once directly when earlier
     * consent allows it and again from the consent callback.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Computes the adaptive banner size from the window width in dp. For example, 1080 px at
     * density 2.625 gives 411 dp; on API 30 and above, the current window bounds are used instead
     * of the display width.
     */
    private fun getAdSizeEmfActivity(): AdSize {
        // Determine the screen width (in pixels) from windowMetrics
        val displayMetrics = resources.displayMetrics
        val outerWidthInPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }

        // Convert pixels to dp using displayMetrics.density
        val density = displayMetrics.density
        val adWidthDp = (outerWidthInPixels / density).toInt()

        // Get adaptive banner size based on screen width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp)
    }


    /**
     * gatherConsent reports back through a callback, so ads may start either right away from
     * earlier consent or later once the callback runs.
     */
    private fun setUpAds() {

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.gatherConsent(this) { error ->
            if (error != null) {
                // Consent not obtained in current session.
                Log.d("AdsLog", "${error.errorCode}: ${error.message}")
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Regenerate the options menu.
                invalidateOptionsMenu()
            }
        }

        // Initialize the Mobile Ads SDK right away if consent from an earlier session allows it.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first call proceeds and later calls
        // return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK on a background thread.
        lifecycleScope.launch(Dispatchers.IO) {
            MobileAds.initialize(this@EmfDetectorActivity) {}
            // The banner and interstitial setup touch views and the activity, so they run back on
            // the main thread after initialization, and not once the activity is destroyed.
            withContext(Dispatchers.Main) {
                loadBanner()
                Admob.loadInter(this@EmfDetectorActivity)
            }
        }
    }

    /**
     * A shimmer placeholder shows until the banner reports success or failure; either outcome
     * hides the shimmer, and only success shows the container.
     */
    private fun loadBanner() {
        // Show the shimmer effect
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()

        // Create a new ad view
        val adView: AdView = AdView(this)
        adView.adUnitId = getString(R.string.banner_id)
        adView.setAdSize(getAdSizeEmfActivity())

        // Set an AdListener to handle ad events
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Stop the shimmer effect and show the ad view
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                binding.adViewContainer.visibility = View.VISIBLE  // Display the ad layout
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Stop the shimmer effect and keep the ad view invisible
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                binding.adViewContainer.visibility = View.GONE  // Hide the ad view

                Log.e("AdMob", "Ad failed to load: ${adError.message}")
            }
        }

        // Add the ad view to the layout
        binding.adViewContainer.removeAllViews() // Ensure if any previous views are removed
        binding.adViewContainer.addView(adView)

        // Create and load an ad request
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Ensure the ad view remains hidden until the ad is loaded successfully
        binding.adViewContainer.visibility = View.GONE

        // Keep a reference to the ad view
        this.adView = adView
    }

    //---------------------------------Handling Interstitial ADs---------------------------------------------------
    private fun showInterstitial() {
        // Reads the interstitial held in the shared Admob object, which loadInter filled during
        // initialization.
        if (Admob.mInterstitialAd != null) {
            Admob.mInterstitialAd.show(this)
            // onAdShowedFullScreenContent clears the shared ad so the same interstitial is not
            // shown twice; dismissing it or failing to show it then continues the back navigation.
            Admob.mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Toast.makeText(this@EmfDetectorActivity, "Interstitial Ad Shown", Toast.LENGTH_SHORT).show()
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onAdShowedFullScreenContent() {
                    Admob.mInterstitialAd = null
                }
            }
        } else {
            // With no interstitial loaded, the back navigation happens at once.
            onBackPressedDispatcher.onBackPressed()
            Log.d("Admob", "Interstitial ad not loaded yet")
        }
    }

    /**
     * System back is routed through showInterstitial, the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        showInterstitial()
    }
    //---------------------------------Handling Interstitial ADs Ended---------------------------------------------------

    //---------------------------------------------Ads Ended------------------------------------------------------------//
}
