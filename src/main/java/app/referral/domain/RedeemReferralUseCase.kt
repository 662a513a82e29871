package app.referral.domain

import app.user.domain.RefreshUserUseCase
import com.eldatra.referrals.data.api.models.RedeemingReferral
import mappers.RedeemingReferralMapper
import media.store.MediaRepository

internal class RedeemReferralUseCase(
    private val referralsRepository: MediaRepository,
    private val refreshUserUseCase: RefreshUserUseCase
) {
    /**
     * Redeems referral and returns the api response.
     *
     * @param promoCode referral code that is being redeemed
     * @return null when no referral was redeemed.
     */
    suspend operator fun invoke(promoCode: String): RedeemingReferral? {
        // The user is refreshed only after a successful, non-null redemption.
        return referralsRepository.redeemReferral(promoCode)
            ?.let(RedeemingReferralMapper::map)
            ?.also {
                refreshUserUseCase(false)
            }
    }
}
