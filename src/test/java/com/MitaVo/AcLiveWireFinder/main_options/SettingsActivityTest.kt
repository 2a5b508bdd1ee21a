/*
 * Exercises the settings screen under Robolectric. It covers the vibration and sound toggles and
 * whether they survive a restart, the threshold dialog's validation, how a saved threshold reaches
 * the EMF detector, the rate-us and privacy links, and the exit sheet. Checks after a click wait
 * with idleUntil rather than asserting at once.
 */
package com.MitaVo.AcLiveWireFinder.main_options

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.MitaVo.AcLiveWireFinder.AppTest
import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.dashboard.ExitBottomSheetFragment
import com.MitaVo.AcLiveWireFinder.main_options.emf_detector.EmfDetectorActivity
import com.MitaVo.AcLiveWireFinder.main_options.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : AppTest() {
    /**
     * Returns the resource id the switch's drawable was created from, via Robolectric's shadow, or
     * null while the image has no drawable yet.
     */
    private fun icon(activity: SettingsActivity, switch: Int) =
        activity.findViewById<ImageView>(switch).drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun vibrationAndSoundTogglesFlipTheirIconsAndAreKept() {
        val checked = R.drawable.ic_switch_checked
        val unchecked = R.drawable.ic_switch_un_checked
        val activity = start(SettingsActivity::class.java).get()
        idleUntil { icon(activity, R.id.switchShock) == checked && icon(activity, R.id.switchSound) == checked }

        activity.findViewById<View>(R.id.layout_vibration).performClick()
        idleUntil { icon(activity, R.id.switchShock) == unchecked }
        activity.findViewById<View>(R.id.layout_sound).performClick()
        idleUntil { icon(activity, R.id.switchSound) == unchecked }
        // Sound is clicked twice so it ends on again, and the restart below must then show the
        // mixed state: vibration off, sound on.
        activity.findViewById<View>(R.id.layout_sound).performClick()
        idleUntil { icon(activity, R.id.switchSound) == checked }

        // A new instance must read both states back from storage, not from the first activity's
        // views.
        val restarted = start(SettingsActivity::class.java).get()
        idleUntil { icon(restarted, R.id.switchShock) == unchecked && icon(restarted, R.id.switchSound) == checked }
    }

    @Test
    fun thresholdDialogRefusesEmptyLowAndOversizedValuesAndSavesTheRest() {
        val activity = start(SettingsActivity::class.java).get()
        // The private currentThresholdValue is read by reflection; 80 is the stored default the
        // dialog must prefill.
        idleUntil { ReflectionHelpers.getField<Int>(activity, "currentThresholdValue") == 80 }
        activity.findViewById<View>(R.id.layout_sensitivity).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.alarmThresholdValue)
        val save = dialog.findViewById<View>(R.id.save)
        assertEquals("80", field.text.toString())

        field.setText("")
        save.performClick()
        assertEquals("Please enter a value", field.error)
        // 49 is below the bound and 99999999999 exceeds Int's 2147483647 maximum, yet both get the
        // same message and leave the dialog open.
        for (refused in listOf("49", "99999999999")) {
            field.setText(refused)
            save.performClick()
            assertEquals("Please enter a valid value greater than 50", field.error)
            assertTrue(dialog.isShowing)
        }

        // 50 is accepted although the message says greater than 50, so the lower bound is
        // inclusive.
        field.setText("50")
        save.performClick()
        assertFalse(dialog.isShowing)
        // Another screen reading 50 shows the save went to shared storage, not only to this
        // activity.
        val detector = start(EmfDetectorActivity::class.java).get()
        idleUntil { detector.currentThresholdValue == 50f }
    }

    @Test
    fun rateUsAndPrivacyPolicyOpenTheirPages() {
        val activity = start(SettingsActivity::class.java).get()
        val market = Uri.parse("market://details?id=com.MitaVo.AcLiveWireFinder")
        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.MitaVo.AcLiveWireFinder")

        activity.findViewById<View>(R.id.layout_rate_us).performClick()
        assertEquals(market, shadowOf(activity).nextStartedActivity.data)

        // Without a store app only a browser handles the listing.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With checking on, Robolectric refuses a started intent that nothing resolves, so the
        // market link fails and the activity must fall back to the registered web listing.
        shadowOf(app).checkActivities(true)
        activity.findViewById<View>(R.id.layout_rate_us).performClick()
        assertEquals(web, shadowOf(activity).nextStartedActivity.data)
        // Checking goes off again because nothing is registered for the privacy page, which would
        // otherwise be refused.
        shadowOf(app).checkActivities(false)

        activity.findViewById<View>(R.id.layout_privacy_policy).performClick()
        assertEquals(Uri.parse("https://privacy.example/p/privacy-policy.html"),
            shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun exitSheetCancelsOrClosesTheApp() {
        val activity = start(SettingsActivity::class.java).get()
        activity.findViewById<View>(R.id.layout_exit).performClick()
        // The condition is already true, so this only runs pending work, such as the sheet's
        // fragment transaction, before the fragments are read.
        idleUntil { true }
        // single() also fails if the activity holds any other fragment.
        var sheet = activity.supportFragmentManager.fragments.single() as ExitBottomSheetFragment
        assertTrue(sheet.dialog!!.isShowing)
        sheet.requireView().findViewById<View>(R.id.btnCancel).performClick()
        idleUntil { activity.supportFragmentManager.fragments.isEmpty() }
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.layout_exit).performClick()
        idleUntil { true }
        sheet = activity.supportFragmentManager.fragments.single() as ExitBottomSheetFragment
        sheet.requireView().findViewById<View>(R.id.btnExit).performClick()
        // The exit button must finish the activity at once, with no idling before the check.
        assertTrue(activity.isFinishing)
    }
}
