/*
 * Turns a flow of preference snapshots into a flow of the auto referral UI flag, one emission per
 * upstream value, false when unset.
 */
package referral.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralFlowMap(
    private val upstream: Flow<Any?>,
    private val dataSource: DefaultReferralsLocalDataSource,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            val prefs = value as Preferences
            collector.emit(prefs[dataSource.autoReferralUiFlag] ?: false)
        }
    }
}
