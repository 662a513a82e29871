package app.referral.domain

import kotlinx.coroutines.flow.Flow
import media.store.MediaRepository
import referral2.ReferralEvent

/**
 * The [GetAutoReferralUiFlowUseCase] determines the UI behavior for applying a referral.
 */
class GetAutoReferralUiFlowUseCase internal constructor(
    internal val getAutoAppliedReferralString: ReferralStringFormatter,
    internal val getReferralCodeDetails: GetReferralCodeDetailsUseCase,
    val referralsRepository: MediaRepository
) {
    /** One event per change of the stored auto-referral flag (shown: Dismiss; else the snackbar, when details exist). */
    operator fun invoke(): Flow<ReferralEvent> = AutoReferralUiFlow(referralsRepository.uploader, this)
}
