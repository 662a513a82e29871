/*
 * Supplies the semaphore flag repository itself as the feature flags, fixed at construction, which
 * requires SemaphoreFlagRepository to be a FeatureFlags.
 */
package receiptdetail3

import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import receipts.ReceiptDetailRepository
import semaphores.SemaphoreFlagRepository

class ReceiptDetailFlagsProvider(
    private val receiptDetailRepository: ReceiptDetailRepository,
    flagsUseCase: SemaphoreFlagRepository
) : FlagsProvider {
    override val flags: FeatureFlags = flagsUseCase
}
