/*
 * Turns each Preferences snapshot from upstream into a full list of flags, one per string entry,
 * keyed by the preference name.
 */
package app.flags.data

import androidx.datastore.preferences.core.Preferences
import app.flags7.FlagEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlagListFlow(private val upstream: Flow<Preferences>) : Flow<List<FlagEntity>> {
    override suspend fun collect(collector: FlowCollector<List<FlagEntity>>) {
        // Emits once per upstream snapshot without skipping unchanged ones, so an empty store
        // yields an empty list rather than no emission.
        upstream.collect { preferences ->
            collector.emit(
                preferences.asMap().mapNotNull { (key, value) ->
                    when (value) {
                        is String -> FlagEntity(
                            key = key.name,
                            value = value,
                        )

                        else -> {
                            // Only string values are kept as flags
                            null
                        }
                    }
                }
            )
        }
    }
}
