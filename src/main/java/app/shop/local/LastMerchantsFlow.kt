/*
 * Turns each Preferences snapshot into a list of LastMerchant values, one for each entry kept by
 * the filter, and emits a new list whenever the upstream store changes.
 */
package app.shop.local

import androidx.datastore.preferences.core.Preferences
import app.shop.model.LastMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

internal class LastMerchantsFlow(
    private val upstream: Flow<Preferences>
) : Flow<List<LastMerchant>> {
    /**
     * The key name becomes the merchant id and the stored long becomes the timestamp, so an entry
     * named m1 holding 1500 gives LastMerchant(id = m1, timestamp = 1500 ms).
     */
    override suspend fun collect(
        collector: FlowCollector<List<LastMerchant>>
    ) = upstream.collect { preferences ->
        collector.emit(
            preferences.asMap()
                .entries
                .filterIsInstance<Map.Entry<Preferences.Key<Long>, Long>>()
                .map { (key, value) ->
                    LastMerchant(
                        id = key.name,
                        timestamp = value.milliseconds
                    )
                }
        )
    }

}
