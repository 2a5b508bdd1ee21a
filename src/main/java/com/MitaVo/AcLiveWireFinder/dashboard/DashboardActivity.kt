/*
 * Home screen that shows the app name, turns each of four tiles into a launcher for its screen,
 * and loads a banner into adView, which it destroys along with the activity. Edge-to-edge drawing
 * is paired with an insets listener so the content stays clear of the system bars.
 */
package com.MitaVo.AcLiveWireFinder.dashboard

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.databinding.ActivityDashboardBinding
import com.MitaVo.AcLiveWireFinder.main_options.emf_detector.EmfDetectorActivity
import com.MitaVo.AcLiveWireFinder.main_options.how_it_works.HowItWorksActivity
import com.MitaVo.AcLiveWireFinder.main_options.magnetic_sensor.MagneticSensorActivity
import com.MitaVo.AcLiveWireFinder.main_options.settings.SettingsActivity
import com.google.android.gms.ads.AdRequest

class DashboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, the root would draw under the status and navigation bars. Padding
        // it by their insets keeps the tiles clear, and returning the insets passes them on to the
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.toolbar.toolbarTitle.text = getString(R.string.app_name)
        binding.layoutEmfDetector.setOnClickListener { open(EmfDetectorActivity::class.java) }
        binding.layoutMagneticSensor.setOnClickListener { open(MagneticSensorActivity::class.java) }
        binding.layoutHowItWorks.setOnClickListener { open(HowItWorksActivity::class.java) }
        binding.layoutSettings.setOnClickListener { open(SettingsActivity::class.java) }

        binding.adView.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        // Releases the banner before the activity itself is torn down by super.onDestroy.
        binding.adView.destroy()
        super.onDestroy()
    }

    /**
     * A plain explicit intent with no extras; AppStartTest relies on each tile starting exactly
     * the class passed here.
     */
    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
    }
}
