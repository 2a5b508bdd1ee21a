/*
 * Static help screen that lays out edge to edge with system-bar padding, sets its toolbar title,
 * and makes the toolbar's back view act like the system back action.
 */
package com.MitaVo.AcLiveWireFinder.main_options.how_it_works

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.MitaVo.AcLiveWireFinder.R
import com.MitaVo.AcLiveWireFinder.databinding.ActivityHowItWorksBinding

class HowItWorksActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHowItWorksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityHowItWorksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.toolbar.toolbarTitle.text = getString(R.string.how_it_works)
        // Going through the dispatcher rather than calling finish() lets any registered back
        // callback run first; with none registered, the activity finishes just as it does on
        // system back.
        binding.toolbar.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
