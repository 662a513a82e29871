/*
 * Wraps a SharedPreferences instance and exposes it unchanged as a public property.
 */
package app.alert

import android.content.SharedPreferences

class PreferenceStore(val sharedPreferences: SharedPreferences)
