/*
 * Checks the launcher screen end to end: its toolbar title, and for each of the four tiles, that a
 * click starts the expected activity, which must then start itself without throwing.
 */
package com.MitaVo.AcLiveWireFinder

import android.view.View
import android.widget.TextView
import com.MitaVo.AcLiveWireFinder.main_options.emf_detector.EmfDetectorActivity
import com.MitaVo.AcLiveWireFinder.main_options.how_it_works.HowItWorksActivity
import com.MitaVo.AcLiveWireFinder.main_options.magnetic_sensor.MagneticSensorActivity
import com.MitaVo.AcLiveWireFinder.main_options.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Test
    fun launcherShowsDashboardWhoseTilesOpenTheirScreens() {
        val dashboard = startFromLauncher()

        assertEquals("AC live wire finder", dashboard.findViewById<TextView>(R.id.toolbarTitle).text)
        val tiles = mapOf(
            R.id.layout_emf_detector to EmfDetectorActivity::class.java,
            R.id.layout_magnetic_sensor to MagneticSensorActivity::class.java,
            R.id.layout_how_it_works to HowItWorksActivity::class.java,
            R.id.layout_settings to SettingsActivity::class.java,
        )
        for ((tile, target) in tiles) {
            dashboard.findViewById<View>(tile).performClick()
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click produced.
            val opened = shadowOf(dashboard).nextStartedActivity
            assertEquals(target.name, opened.component!!.className)
            // Starting the target from the captured intent runs its onCreate, so a screen that
            // crashes on start fails this test.
            Robolectric.buildActivity(target, opened).setup()
        }
    }
}
