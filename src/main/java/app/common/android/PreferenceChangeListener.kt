/*
 * Forwards changes of one SharedPreferences key into a producer channel, re-reading the value with
 * the supplied reader and default.
 */
package app.common.android

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.channels.ProducerScope

internal class PreferenceChangeListener<V>(
  private val key: String,
  private val reader: (SharedPreferences, String, V) -> V,
  private val defaultValue: V,
  private val collector: ProducerScope<V>,
) : OnSharedPreferenceChangeListener {
  public override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    if (key == this@PreferenceChangeListener.key) {
      // trySend never suspends, as this callback can't; a null preferences argument throws.
      collector.trySend(reader(sharedPreferences!!, this@PreferenceChangeListener.key,
          defaultValue))
    }
  }
}
