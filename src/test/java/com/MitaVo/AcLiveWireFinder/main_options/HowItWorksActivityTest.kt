/*
 * Opens the How It Works screen under Robolectric through AppTest's start helper. It then checks
 * three things: the toolbar shows the literal English title, the main image has some drawable set,
 * and a click on the back view leaves the activity finishing.
 */
package com.MitaVo.AcLiveWireFinder.main_options

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.MitaVo.AcLiveWireFinder.AppTest
import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.main_options.how_it_works.HowItWorksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HowItWorksActivityTest : AppTest() {
    @Test
    fun showsTitleAndImageAndGoesBack() {
        val activity = start(HowItWorksActivity::class.java).get()
        assertEquals("How It Works", activity.findViewById<TextView>(R.id.toolbarTitle).text)
        assertNotNull(activity.findViewById<ImageView>(R.id.mainImage).drawable)
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}
