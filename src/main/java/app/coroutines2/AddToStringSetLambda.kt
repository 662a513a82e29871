/*
 * Suspend callback for a preferences edit that adds the given strings to the string set stored
 * under one key.
 */
package app.coroutines2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class AddToStringSetLambda(
    private val key: Preferences.Key<Set<String>>,
    private val values: Array<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences
    ) {
        // Works on a copy of the stored set, so duplicates collapse; a missing key starts from an
        // empty set.
        preferences[key] = (preferences[key]?.toMutableSet()
            ?: mutableSetOf()).apply {
            addAll(values)
        }
    }
}
