/*
 * Resolves referral code details, preferring details already held by the tracking helper and
 * otherwise looking up, through the repository, the install-attributed code stored in shared
 * preferences.
 */
package app.referral.domain

import referral3.ReferralTrackingHelper
import com.lanlevan.lanlevan.models.ReferralCodeDetails
import media.store.MediaRepository

internal class GetReferralCodeDetailsUseCase(
    private val referralTrackingHelper: ReferralTrackingHelper,
    private val referralsRepository: MediaRepository
) {
    /**
     * Fetch the referral code details either from persisted referral details or from persisted referral
     * code.
     */
    suspend operator fun invoke(): ReferralCodeDetails? {
        val referralCodeDetails = referralTrackingHelper.referralCodeDetails
        val attributedReferralCode =
            referralTrackingHelper.sharedPreferences.getString("install_attributed_referral_code", null)
        // The preference is read even when details exist but is used only as a fallback; the
        // result is null when neither source yields anything.
        return referralCodeDetails
            ?: attributedReferralCode
                ?.let { referralCode ->
                    referralsRepository.getReferralCodeDetails(referralCode)
                }
    }
}
