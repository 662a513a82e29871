/*
 * Reads a string preference as a function object, falling back to defaultValue when the key is
 * absent.
 */
package semaphores

import android.content.SharedPreferences

internal object PreferenceStringGetter : (SharedPreferences, String, String?) -> String? {
    override fun invoke(preferences: SharedPreferences, key: String, defaultValue: String?): String? =
        preferences.getString(key, defaultValue)
}
