/*
 * Drives the EMF detector screen under Robolectric with a fake magnetometer. Readings must update
 * the axis texts, the bar, the magnitude and the gauge, and must alert by vibration and beep only
 * above the stored threshold. The tests also check the magnitude scaling, the hidden banner area
 * after a failed load, and how back waits for a loaded interstitial.
 */
package com.MitaVo.AcLiveWireFinder.main_options

import android.media.SoundPool
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.MitaVo.AcLiveWireFinder.AppTest
import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.ads.Admob
import com.MitaVo.AcLiveWireFinder.main_options.emf_detector.EmfDetectorActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.anastr.speedviewlib.SpeedView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EmfDetectorActivityTest : AppTest() {
    /**
     * Each axis is an included block whose own textViewValue holds the number, so the lookup goes
     * through the block's id first.
     */
    private fun valueText(activity: EmfDetectorActivity, axis: Int): CharSequence =
        activity.findViewById<View>(axis).findViewById<TextView>(R.id.textViewValue).text

    /** Starts the screen and waits for the settings and the failed banner load. */
    private fun startLoaded(): EmfDetectorActivity {
        val activity = start(EmfDetectorActivity::class.java).get()
        val container = activity.findViewById<FrameLayout>(R.id.ad_view_container)
        // Waits for the values read from storage (threshold 80, vibration and sound on), an AdView
        // added to the container, and the shimmer hidden.
        idleUntil {
            activity.currentThresholdValue == 80f && activity.currentVibrateValue &&
                activity.currentSoundValue && container.childCount == 1 &&
                activity.findViewById<View>(R.id.shimmerLayout).visibility == View.GONE
        }
        return activity
    }

    @Test
    fun readingsShowAndAlertOnlyOverTheThreshold() {
        val sensor = addMagnetometer()
        val activity = startLoaded()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val sounds = shadowOf(ReflectionHelpers.getField<SoundPool>(activity, "soundPool"))

        // Axis texts drop the sign and the fraction, so -40.7 shows as 40. The magnitude sqrt(900
        // + 1656.49) ≈ 50.6 shows as 50 μT, which is under the threshold of 80, so nothing
        // vibrates or beeps.
        sendField(sensor, 30f, -40.7f, 0f)
        assertEquals("30", valueText(activity, R.id.textMagneticValueX))
        assertEquals("40", valueText(activity, R.id.textMagneticValueY))
        assertEquals("0", valueText(activity, R.id.textMagneticValueZ))
        assertEquals(40, activity.findViewById<ProgressBar>(R.id.gradientProgressBarY).progress)
        assertEquals("50 μT", activity.findViewById<TextView>(R.id.textViewMagnitudeValue).text)
        assertEquals(50f, activity.findViewById<SpeedView>(R.id.speedView).speed)
        assertFalse(vibrator.isVibrating)
        assertFalse(sounds.wasResourcePlayed(R.raw.beep))

        // sqrt(6400 + 8100 + 3600) ≈ 134.5 shows as 134 μT, above 80, so a 200 ms vibration and
        // the beep are expected, with the gauge expected at 100.
        sendField(sensor, 80f, 90f, 60f)
        assertEquals("134 μT", activity.findViewById<TextView>(R.id.textViewMagnitudeValue).text)
        assertEquals(100f, activity.findViewById<SpeedView>(R.id.speedView).speed)
        assertTrue(vibrator.isVibrating)
        assertEquals(200L, vibrator.milliseconds)
        assertTrue(sounds.wasResourcePlayed(R.raw.beep))
    }

    @Test
    fun scaleMagnitudeKeepsAboutThreeDigits() {
        val activity = start(EmfDetectorActivity::class.java).get()
        // Values of up to three digits stay as they are; larger ones lose trailing digits until
        // three remain, so 1500 becomes 150 and 12345 becomes 123.
        assertEquals(999, activity.scaleMagnitude(999))
        assertEquals(150, activity.scaleMagnitude(1500))
        assertEquals(123, activity.scaleMagnitude(12345))
    }

    @Test
    fun bannerThatFailsToLoadLeavesTheAdAreaHidden() {
        val activity = startLoaded()
        val container = activity.findViewById<FrameLayout>(R.id.ad_view_container)
        val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
        assertEquals(View.GONE, container.visibility)
        assertFalse(shimmer.isShimmerStarted)
        // The container still holds an AdView for the banner unit, even though it stays hidden
        // after the load fails.
        assertEquals(activity.getString(R.string.banner_id), (container.getChildAt(0) as AdView).adUnitId)
        assertNull(Admob.mInterstitialAd)
    }

    @Test
    fun backWithoutInterstitialReturnsAtOnce() {
        val activity = startLoaded()
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithInterstitialReturnsOnceItIsDismissed() {
        val activity = startLoaded()
        Admob.mInterstitialAd = InterstitialAd()
        // With an ad present, back must not finish the screen at once. The screen finishes only
        // after the ad is dismissed, and then a toast is shown and the shared field is cleared.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        idleUntil { activity.isFinishing }
        assertEquals("Interstitial Ad Shown", ShadowToast.getTextOfLatestToast())
        assertNull(Admob.mInterstitialAd)
    }
}
