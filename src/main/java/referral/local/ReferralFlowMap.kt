package referral.local

import app.preferences.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream Preferences snapshot to the flag at preferenceKey, emitting false when it is
 * absent.
 */
class ReferralFlowMap(
    private val upstream: Flow<Any?>,
    private val dataSource: ReferralsLocalStore,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            val prefs = value as Preferences
            collector.emit(prefs.getBoolean(dataSource.preferenceKey) ?: false)
        }
    }
}
