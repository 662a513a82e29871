package app.referral5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import receipt.mapping.toDomainReceipt
import referral.ReferralDataWithReferredUsers
import referral.local2.LocalReferralDataWithReferredUserData

class ReferralDataMappingFlow(
    private val source: Flow<LocalReferralDataWithReferredUserData?>,
) : Flow<ReferralDataWithReferredUsers?> {
    override suspend fun collect(collector: FlowCollector<ReferralDataWithReferredUsers?>) {
        source.collect(ReferralDataMappingCollector(collector))
    }

    private class ReferralDataMappingCollector(
        private val downstream: FlowCollector<ReferralDataWithReferredUsers?>,
    ) : FlowCollector<LocalReferralDataWithReferredUserData?> {
        override suspend fun emit(value: LocalReferralDataWithReferredUserData?) {
            // A null source item is forwarded as null rather than skipped, so downstream sees
            // every emission.
            val mappedValue = value?.toDomainReceipt()
            downstream.emit(mappedValue)
        }
    }
}
