/*
 * Marks receipts unseen by storing each id in the mutable preferences under a key of the same
 * name, so duplicate ids simply overwrite.
 */
package app.receipts

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MarkAsUnseenAction(
    private val preferences: MutablePreferences,
    private val receiptIds: Array<out String>
) {
    suspend operator fun invoke() {
        receiptIds.forEach { id ->
            preferences[stringPreferencesKey(id)] = id
        }
    }
}
