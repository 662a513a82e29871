package clubs.promocode

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Use this flow to listen to the changes of clubs promotion code
 */
class PromoCodeFlow(
    private val upstream: Flow<Preferences>,
    private val keys: PromoCodeKeys,
) : Flow<String?> {
    /**
     * Emits once per upstream Preferences value, so an unrelated key change re-emits the same
     * code; null means no code is stored.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect {
            collector.emit(it[keys.promoCodeKey])
        }
    }
}
