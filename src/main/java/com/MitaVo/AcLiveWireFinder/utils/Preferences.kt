/*
 * Stores user settings (dark theme, keep screen on, vibration, sound and alarm threshold) in one
 * Preferences DataStore named "settings". Each getter maps the store's data into a Flow that emits
 * again whenever the stored values change. Each setter is a suspend function that writes its key
 * through edit. Absent keys fall back to defaults, except the dark theme, which emits null.
 */
package com.MitaVo.AcLiveWireFinder.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class Preferences (private val context: Context){
    /**
     * The delegate resolves to a DataStore named "settings". Both the cached field below and the
     * isDarkTheme getter read through it.
     */
    private val Context.dataStore: DataStore<androidx.datastore.preferences.core.Preferences> by preferencesDataStore("settings")

    private val dataStore: DataStore<androidx.datastore.preferences.core.Preferences> = context.dataStore

    /**
     * This flow has no default, so it emits null until setDarkThemeValue has stored a value.
     * Callers can therefore tell "unset" apart from false.
     */
    val isDarkTheme: Flow<Boolean?>
        get() = context.dataStore.data
            .map { it[IS_DARK_THEME] }

    suspend fun setDarkThemeValue(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[IS_DARK_THEME] = value
        }
    }

    fun getKeepScreenOnValue(): Flow<Boolean> {
        return dataStore.data.map { preferences ->
            preferences[KEEP_SCREEN_ON] ?: true // Default to true if not set
        }
    }

    suspend fun setKeepScreenOnValue(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEEP_SCREEN_ON] = value
        }
    }

    fun getVibrateValue(): Flow<Boolean> {
        return dataStore.data.map { preferences ->
            preferences[SHOULD_VIBRATE] ?: true // Default to true if not set
        }
    }

    suspend fun setVibrateValue(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[SHOULD_VIBRATE] = value
        }
    }

    fun getSoundValue(): Flow<Boolean> {
        return dataStore.data.map { preferences ->
            preferences[SHOULD_PLAY_SOUND] ?: true // Default to true if not set
        }
    }

    suspend fun setSoundValue(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[SHOULD_PLAY_SOUND] = value
        }
    }

    /**
     * When the key is absent this returns 80. The setter stores any Int without range checks, so a
     * value such as -5 comes back unchanged.
     */
    fun getAlarmThresholdValue(): Flow<Int> {
        return dataStore.data.map { preferences ->
            preferences[ALARM_THRESHOLD] ?: 80
        }
    }

    suspend fun setAlarmThresholdValue(value: Int) {
        dataStore.edit { preferences ->
            preferences[ALARM_THRESHOLD] = value
        }
    }

    /**
     * These string names identify the stored entries, and SHOULD_PLAY_SOUND is stored under
     * "play_sound". Renaming a string would make reads miss the old entry and return the default.
     */
    companion object {
        val IS_DARK_THEME = booleanPreferencesKey("is_dark_theme")
        val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
        val SHOULD_VIBRATE = booleanPreferencesKey("should_vibrate")
        val ALARM_THRESHOLD = intPreferencesKey("alarm_threshold")
        val SHOULD_PLAY_SOUND = booleanPreferencesKey("play_sound")
    }
}
