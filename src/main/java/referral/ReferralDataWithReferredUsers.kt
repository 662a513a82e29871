/*
 * Groups ReferralData with the list of referred users that belong with it.
 */
package referral

data class ReferralDataWithReferredUsers(
    val referralData: ReferralData,
    val referredUsers: List<ReferredUserData>
)
