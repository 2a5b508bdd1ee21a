/*
 * Forwards each setting change to Preferences in a coroutine tied to the model. Callers return at
 * once, and a write still pending is cancelled if the model is cleared.
 */
package com.MitaVo.AcLiveWireFinder.main_options.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.MitaVo.AcLiveWireFinder.utils.Preferences
import kotlinx.coroutines.launch

class SettingsViewModel(private val preferences: Preferences) : ViewModel() {
    fun setVibrateValue(value: Boolean) {
        viewModelScope.launch { preferences.setVibrateValue(value) }
    }

    fun setSoundValue(value: Boolean) {
        viewModelScope.launch { preferences.setSoundValue(value) }
    }

    fun setAlarmThresholdValue(value: Int) {
        viewModelScope.launch { preferences.setAlarmThresholdValue(value) }
    }
}
