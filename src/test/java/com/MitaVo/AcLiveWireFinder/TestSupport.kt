/*
 * Shared base for Robolectric tests. It reaches the App under test, starts screens through their
 * full lifecycle, fakes a magnetometer and pushes readings to it, and waits on background work by
 * pumping the main looper.
 */
package com.MitaVo.AcLiveWireFinder

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** Each test gets a new App, which starts Koin again: stop it after each test. */
abstract class AppTest {
    @After
    fun stopKoin() {
        org.koin.core.context.stopKoin()
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * setup() drives create, start, post-create, resume and visible, so views are laid out and
     * listeners registered by the time it returns.
     */
    fun <T : Activity> start(screen: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(screen, Intent(app, screen)).setup()

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent names, as a launcher does. */
    fun startFromLauncher(): Activity {
        // Both !! assertions fail the test at once if the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, launch).setup().get()
    }

    /** Gives the phone a magnetometer and returns it. */
    fun addMagnetometer(): Sensor {
        // After addSensor, the shadow SensorManager returns this sensor from getDefaultSensor for
        // TYPE_MAGNETIC_FIELD.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(sensor)
        return sensor
    }

    /** Sends a reading to every listener registered for the magnetometer. */
    fun sendField(sensor: Sensor, x: Float, y: Float, z: Float) {
        val event = SensorEventBuilder.newBuilder(sensor, floatArrayOf(x, y, z)).build()
        shadowOf(app.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(event)
    }

    /** Runs the main looper until the condition holds; DataStore works on other threads. */
    fun idleUntil(condition: () -> Boolean) {
        // Polls every 10 ms for up to 10 s. A condition still false after about 10 000 ms fails
        // the check with a message instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // The condition is tested after each idle, so work that other threads post to the main
            // looper runs before the check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            Thread.sleep(10)
        }
    }
}
