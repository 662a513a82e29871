/*
 * Reads a string preference by key and returns the given default when the key is absent; a stored
 * non-string value makes getString throw ClassCastException.
 */
package app.repos.continuations

import android.content.SharedPreferences
import readers.KeyValueOptionalReader

class PreferenceStringReader : KeyValueOptionalReader<SharedPreferences, String, String?> {
    override fun readString(sharedPreferences: SharedPreferences, key: String, default: String?): String? {
        return sharedPreferences.getString(key, default)
    }
}
