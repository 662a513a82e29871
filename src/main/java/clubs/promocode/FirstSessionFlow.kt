package clubs.promocode

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Use this flow to listen to the changes of the promotion first session flag.
 *  See PromoCodeKeys.firstSessionKey
 */
class FirstSessionFlow(
    private val upstream: Flow<Preferences>,
    private val keys: PromoCodeKeys,
) : Flow<Boolean> {
    /**
     * Emits once per upstream value; a missing flag is reported as false rather than null.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(it[keys.firstSessionKey] ?: false)
        }
    }
}
