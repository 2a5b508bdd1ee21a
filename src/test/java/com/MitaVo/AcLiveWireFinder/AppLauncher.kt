/*
 * Robolectric entry point that boots the real launcher activity, drains the main looper once, and
 * walks the window's view tree, printing every visible, non-empty text.
 */
package com.MitaVo.AcLiveWireFinder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric, its host, the way a launcher does: the activity that the
 * manifest's MAIN/LAUNCHER intent names, with the app's own Application, then prints the texts
 * that the first screen shows. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher : AppTest() {
    @Test
    fun start() {
        val activity = startFromLauncher()
        // A condition that is already true makes idleUntil run the main looper exactly once and
        // then return.
        idleUntil { true }
        println("Started ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Returns on any view that is not VISIBLE, so INVISIBLE and GONE subtrees are skipped
        // whole; buttons print too, since they are TextViews.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
