/*
 * Exercises MeterActivity and SensorActivity with a fake magnetometer. Each test adds the sensor
 * before starting the screen, feeds it readings, and checks the texts, the gauge and the beep; the
 * last test leaves the sensor out so that the alert appears.
 */
package com.MitaVo.AcLiveWireFinder

import android.widget.TextView
import com.github.anastr.speedviewlib.base.Gauge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo

@RunWith(RobolectricTestRunner::class)
class OlderScreensTest : AppTest() {
    /** Robolectric's MediaPlayer plays a source only once told what it holds: a short beep. */
    @Before
    fun describeBeep() {
        // MediaInfo(125, 0) gives every source a duration of 125 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(125, 0) }
    }

    @Test
    fun meterShowsStatusValueAndGaugeAndBeepsBetween80And140() {
        val sensor = addMagnetometer()
        val activity = start(MeterActivity::class.java).get()
        val status = activity.findViewById<TextView>(R.id.status)

        // A reading of 30 gives Searching and no beep, 60 gives Searching..., and 100, inside the
        // 80 to 140 band in the test name, gives Wire Located and starts the beep.
        sendField(sensor, 30f, 0f, 0f)
        assertEquals("Searching", status.text)
        assertFalse(activity.mediaPlayer?.isPlaying == true)
        sendField(sensor, 60f, 0f, 0f)
        assertEquals("Searching...", status.text)
        sendField(sensor, 100f, 0f, 0f)
        assertEquals("Wire Located", status.text)
        assertEquals("100", activity.findViewById<TextView>(R.id.m_value).text)
        // The gauge is expected at 5 for a field of 100, not at 100.
        assertEquals(5f, activity.findViewById<Gauge>(R.id.AwesomeSpeedometer).speed)
        assertTrue(activity.mediaPlayer.isPlaying)
    }

    @Test
    fun simpleSensorShowsAxesStatusAndCalibration() {
        val sensor = addMagnetometer()
        val activity = start(SensorActivity::class.java).get()
        // A field of (30, 40, 0) has magnitude sqrt(900 + 1600) = 50, hence 50 μT, while each axis
        // is shown raw with one decimal.
        sendField(sensor, 30f, 40f, 0f)
        assertEquals("30.0", activity.findViewById<TextView>(R.id.txtx_simple).text)
        assertEquals("40.0", activity.findViewById<TextView>(R.id.txty_simple).text)
        assertEquals("0.0", activity.findViewById<TextView>(R.id.txtz_simple).text)
        assertEquals("Searching...", activity.findViewById<TextView>(R.id.status_simple).text)
        assertEquals("50 μT", activity.findViewById<TextView>(R.id.utvalue).text)
        assertEquals("Calibration : 2.0", activity.findViewById<TextView>(R.id.sensorvalue).text)
        sendField(sensor, 100f, 0f, 0f)
        assertTrue(activity.mediaPlayer.isPlaying)
    }

    @Test
    fun simpleSensorWithoutMagnetometerShowsItsAlert() {
        // No magnetometer was added, so the screen has no sensor and must show its alert dialog.
        start(SensorActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text.contains("magnetic sensor"))
    }
}
