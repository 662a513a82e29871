/*
 * Pairs one referral record with the users it referred.
 */
package referral.local2

data class LocalReferralDataWithReferredUserData(
    val referralData: LocalReferralData,
    val referredUsers: List<LocalReferredUserData>
)
