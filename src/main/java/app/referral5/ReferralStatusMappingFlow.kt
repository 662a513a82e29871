/*
 * Turns a flow of local invite-page data into UI models by wrapping each collector, so every
 * source item is mapped with toUiModel and forwarded in order.
 */
package app.referral5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import receipt.mapping.toUiModel
import referral.invite.InviteFriendsPageData
import referral.local2.LocalInviteFriendsPageData

class ReferralStatusMappingFlow(
    private val source: Flow<LocalInviteFriendsPageData?>,
) : Flow<InviteFriendsPageData?> {
    override suspend fun collect(collector: FlowCollector<InviteFriendsPageData?>) {
        source.collect(ReferralStatusMappingCollector(collector))
    }

    private class ReferralStatusMappingCollector(
        private val downstream: FlowCollector<InviteFriendsPageData?>,
    ) : FlowCollector<LocalInviteFriendsPageData?> {
        override suspend fun emit(value: LocalInviteFriendsPageData?) {
            // Null items pass through as null instead of being dropped.
            val mappedValue = value?.toUiModel()
            downstream.emit(mappedValue)
        }
    }
}
