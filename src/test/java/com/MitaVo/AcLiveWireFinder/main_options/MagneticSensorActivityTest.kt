/*
 * Drives the magnetic sensor screen under Robolectric, adding a magnetometer and pushing field
 * readings through AppTest's helpers. It checks the axis and magnitude texts, the meter needle's
 * angle, and when vibration and the beep fire. The activity's settings arrive after start, so
 * tests wait with idleUntil until its threshold and alert flags match before sending readings. The
 * SoundPool is taken from the private soundPool field by reflection, so renaming that field breaks
 * these tests.
 */
package com.MitaVo.AcLiveWireFinder.main_options

import android.app.Activity
import android.media.SoundPool
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import com.MitaVo.AcLiveWireFinder.AppTest
import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.main_options.emf_detector.EmfDetectorActivity
import com.MitaVo.AcLiveWireFinder.main_options.magnetic_sensor.MagneticSensorActivity
import com.MitaVo.AcLiveWireFinder.utils.Preferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MagneticSensorActivityTest : AppTest() {
    private fun magnitudeText(activity: Activity) =
        activity.findViewById<TextView>(R.id.textViewMagnitudeValue).text

    private fun needle(activity: Activity) = activity.findViewById<View>(R.id.meter_needle).rotation

    @Test
    fun readingsShowAndAlertOverTheThreshold() {
        val sensor = addMagnetometer()
        val activity = start(MagneticSensorActivity::class.java).get()
        // The stored defaults are threshold 80 with vibration and sound on. Waiting for them keeps
        // the quiet check below from passing only because the alerts were still off.
        idleUntil {
            activity.currentThresholdValue == 80f && activity.currentVibrateValue &&
                activity.currentSoundValue
        }
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val sounds = shadowOf(ReflectionHelpers.getField<SoundPool>(activity, "soundPool"))

        // (30, 40, 0) has magnitude √2500 = 50, which is under 80, so no alert may fire; the Y row
        // shows its raw 40.
        sendField(sensor, 30f, 40f, 0f)
        assertEquals("40", activity.findViewById<View>(R.id.textMagneticValueY)
            .findViewById<TextView>(R.id.textViewValue).text)
        assertEquals("50 μT", magnitudeText(activity))
        assertFalse(vibrator.isVibrating || sounds.wasResourcePlayed(R.raw.beep))

        // √18100 ≈ 134.54 is expected as 134, so the text truncates rather than rounds; it is over
        // 80, so both alerts must have fired.
        sendField(sensor, 80f, 90f, 60f)
        assertEquals("134 μT", magnitudeText(activity))
        assertTrue(vibrator.isVibrating && sounds.wasResourcePlayed(R.raw.beep))
    }

    @Test
    fun needleRotationFollowsTheFieldBands() {
        val sensor = addMagnetometer()
        val activity = start(MagneticSensorActivity::class.java).get()
        sendField(sensor, 20f, 0f, 0f)
        // Expected bands: 20 μT gives −140°, 75 μT gives (75 − 20) / 109 × 280 − 129 ≈ 12.29°, and
        // 141 μT gives the 129° end.
        assertEquals(-140f, needle(activity), 0.01f)
        sendField(sensor, 75f, 0f, 0f)
        assertEquals(55f / 109 * 280f - 129f, needle(activity), 0.01f)
        sendField(sensor, 141f, 0f, 0f)
        assertEquals(129f, needle(activity), 0.01f)
        // At 1500 μT the needle stays at 129° and the text reads 150 μT, not the raw magnitude.
        sendField(sensor, 0f, 0f, 1500f)
        assertEquals(129f, needle(activity), 0.01f)
        assertEquals("150 μT", magnitudeText(activity))
    }

    @Test
    fun alertsFollowTheStoredSettings() {
        val sensor = addMagnetometer()
        val preferences = GlobalContext.get().get<Preferences>()
        // runBlocking completes both writes before start, so the activity loads them; vibration
        // keeps its stored value, which the wait expects to be on.
        runBlocking {
            preferences.setSoundValue(false)
            preferences.setAlarmThresholdValue(150)
        }
        val activity = start(MagneticSensorActivity::class.java).get()
        idleUntil { activity.currentThresholdValue == 150f && activity.currentVibrateValue }
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val sounds = shadowOf(ReflectionHelpers.getField<SoundPool>(activity, "soundPool"))

        // 134 μT is under 150, so there is no vibration. √30000 ≈ 173 μT is over it, yet no beep
        // plays because sound is off.
        sendField(sensor, 80f, 90f, 60f)
        assertFalse(vibrator.isVibrating)
        sendField(sensor, 100f, 100f, 100f)
        assertTrue(vibrator.isVibrating)
        assertFalse(sounds.wasResourcePlayed(R.raw.beep))
    }

    @Test
    fun withoutMagnetometerBothScreensShowTheErrorDialogThatATapCloses() {
        // No magnetometer is added, so each screen must show its no-sensor dialog, read as the
        // latest dialog Robolectric recorded.
        for (screen in listOf(EmfDetectorActivity::class.java, MagneticSensorActivity::class.java)) {
            start(screen)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(app.getString(R.string.no_sensor_on_your_phone),
                dialog.findViewById<TextView>(R.id.dialogTitle2).text)
            dialog.findViewById<View>(R.id.dialogLayout).performClick()
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun toolbarAndSystemBackReturn() {
        val viaToolbar = start(MagneticSensorActivity::class.java).get()
        viaToolbar.findViewById<View>(R.id.back).performClick()
        assertTrue(viaToolbar.isFinishing)

        val viaSystem = start(MagneticSensorActivity::class.java).get()
        @Suppress("DEPRECATION")
        viaSystem.onBackPressed()
        assertTrue(viaSystem.isFinishing)
    }
}
