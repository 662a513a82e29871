package app.referral.domain

import media.store.MediaRepository

/**
 * The [GetAutoReferralUiFlowUseCase] determines the UI behavior for applying a referral.
 */
internal class GetAutoReferralUiFlowUseCase(
    val getAutoAppliedReferralString: ReferralStringFormatter,
    val getReferralCodeDetails: GetReferralCodeDetailsUseCase,
    val referralsRepository: MediaRepository
)
