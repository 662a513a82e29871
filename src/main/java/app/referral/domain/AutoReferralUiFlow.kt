/*
 * Turns a Boolean flow into referral events: each collect wraps the downstream collector in
 * AutoReferralUiFlowCollector and collects the upstream through it.
 */
package app.referral.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import referral2.ReferralEvent

internal class AutoReferralUiFlow(
    val upstreamFlow: Flow<Boolean>,
    val autoReferralUseCase: GetAutoReferralUiFlowUseCase
) : Flow<ReferralEvent> {
    override suspend fun collect(collector: FlowCollector<ReferralEvent>) {
        upstreamFlow.collect(AutoReferralUiFlowCollector(collector, autoReferralUseCase))
    }
}
