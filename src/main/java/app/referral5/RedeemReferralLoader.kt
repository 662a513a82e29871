/*
 * Redeems the held referral code through the repository's remote source, mapping a non-null
 * response to RedeemingReferral and passing null through.
 */
package app.referral5

import referrals.remote.DefaultReferralsRemoteDataSource

class RedeemReferralLoader(
    val repository: DefaultReferralsRepository,
    val referralCode: String,
) {
    suspend fun load(): RedeemingReferral? =
        (repository.remoteApi as DefaultReferralsRemoteDataSource)
            .redeemReferral(referralCode)
            ?.toDomain()
}
