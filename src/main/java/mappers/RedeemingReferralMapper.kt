package mappers

import com.eldatra.referrals.data.api.models.RedeemingReferral
import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import referral.ReferralCode

/** A redeemed referral as the app keeps it, from the server's copy. */
object RedeemingReferralMapper {
    /**
     * A null network referral code stays null; otherwise its value and code are copied unchanged.
     */
    fun map(referral: NetworkRedeemingReferral): RedeemingReferral = RedeemingReferral(
        referralCode = referral.referralCode?.let { ReferralCode(it.value, it.code) },
        status = referral.status,
    )
}
