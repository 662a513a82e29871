package app.ui.util

import android.content.SharedPreferences

/** Writes one value and applies the edit at once (asynchronously, as [SharedPreferences.Editor.apply]). */
fun SharedPreferences.putLong2(key: String, value: Long) {
    // apply returns before the disk write, but a read right after already sees the value.
    edit().putLong(key, value).apply()
}

fun SharedPreferences.putBoolean2(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

/**
 * A null value removes the key.
 */
fun SharedPreferences.putString2(key: String, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.remove2(key: String) {
    edit().remove(key).apply()
}
