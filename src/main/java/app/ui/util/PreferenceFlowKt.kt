package app.ui.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.diagnostics.ErrorReporter
import java.io.IOException
import kotlinx.coroutines.flow.catch

/**
 * Reads [key] from this DataStore with a default of `true`.
 * Read failures are reported; an [IOException] additionally emits an empty
 * Preferences snapshot so the default value is used.
 */
public fun DataStore<Preferences>.dataStoreFlow(
    key: Preferences.Key<Boolean>,
): DataStoreFlowMapper =
    DataStoreFlowMapper(
        data.catch { ex ->
            if (ex is IOException) {
                // The DataStore could not be read: fall back to an empty snapshot
                emit(emptyPreferences())
            }
            // This runs for every upstream failure; only an IOException also emits the empty
            // snapshot, and any other error still ends the flow after being reported.
            ErrorReporter.instance.reportError(
                ex, mapOf("message" to "Reading data from DataStore")
            )
        },
        key,
        true,
    )
