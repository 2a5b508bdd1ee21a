/*
 * Starts dependency injection once per process, with one shared Preferences instance and a new
 * SettingsViewModel built around it on each request.
 */
package com.MitaVo.AcLiveWireFinder

import android.app.Application
import com.MitaVo.AcLiveWireFinder.main_options.settings.SettingsViewModel
import com.MitaVo.AcLiveWireFinder.utils.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin fails if Koin is already running in the process, which is why the test base
        // stops it after every test.
        startKoin {
            androidContext(this@App)
            modules(module {
                // One Preferences for the process: it owns the DataStore of the "settings" file.
                single { Preferences(androidContext()) }
                // Because this is a factory rather than a single, every request builds a new
                // model, but get() always hands it the same Preferences.
                factory { SettingsViewModel(get()) }
            })
        }
    }
}
