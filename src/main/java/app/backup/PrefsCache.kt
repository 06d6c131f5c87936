/*
 * Reads every entry of the fast_record SharedPreferences file, or clears them all and saves the
 * clear with apply.
 */
package app.backup

import app.util.PreferenceDelegate

/**
 * 本地设置（SharedPreferences）的全部条目
 */
object PrefsCache {
    val allEntries: Map<String, *>
        get() = PreferenceDelegate.preferences().all

    fun clearAll() {
        PreferenceDelegate.preferences().edit().clear().apply()
    }
}
