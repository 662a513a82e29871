package app.common.android

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Converts a [SharedPreferences] into a [Flow] that emits the current value based on the provided
 * [key] and its [defaultValue]
 *
 * @param key the [SharedPreferences] key to listen for
 * @param retrieve a function needed to pass to get value for the key, this could be [getString],
 *   [getInt], [getLong], etc. with a default value
 * @param defaultValue the default value for the key
 */
public fun <V> SharedPreferences.asFlow(
  key: String,
  defaultValue: V,
  retrieve: (SharedPreferences, String, V) -> V,
): Flow<V> = callbackFlow {
  val preferenceListener = PreferenceChangeListener(
      key = key,
      reader = retrieve,
      defaultValue = defaultValue,
      collector = this,
    )
  // Registered before the first read so a change made between the two is not lost.
  registerOnSharedPreferenceChangeListener(preferenceListener)
  // Emit the current value immediately.
  send(retrieve(this@asFlow, key, defaultValue))
  // Holds the flow open until the collector cancels it, then removes the listener.
  awaitClose {
    // Unregister the listener when the flow is closed.
    unregisterOnSharedPreferenceChangeListener(preferenceListener)
  }
}.conflate()
