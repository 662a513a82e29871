/*
 * Wraps SharedPreferences so getAll and contains see the stored entries merged with
 * overrides.items, an override winning on a shared key; edits and typed getters go to the wrapped
 * store.
 */
package prefs.wrap

import android.content.SharedPreferences

class OverridingSharedPreferences(
    private val preferences: SharedPreferences,
    private val overrides: TrackingState,
) : SharedPreferences by preferences {

    override fun contains(key: String): Boolean = getAll().containsKey(key)

    override fun getAll(): Map<String, *> = preferences.all + overrides.items

    override fun edit(): SharedPreferences.Editor = preferences.edit()
}
