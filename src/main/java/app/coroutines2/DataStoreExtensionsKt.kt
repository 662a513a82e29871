/*
 * Returns the store's data flow; if reading that property throws, it returns a flow that rethrows
 * the same exception when collected.
 */
package app.coroutines2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DataStore<Preferences>.safeData(): Flow<Preferences> = try {
    this.data
} catch (e: Exception) {
    flow {
        throw e
    }
}
