/*
 * Wraps a SharedPreferences instance and exposes it unchanged to callers.
 */
package app.diagnostics

import android.content.SharedPreferences

class PreferenceStore(val sharedPreferences: SharedPreferences)
