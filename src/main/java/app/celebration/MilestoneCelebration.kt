/*
 * Groups three FetchCelebration values, one per named milestone property.
 */
package app.celebration

data class MilestoneCelebration(
    val AcmeWallet: FetchCelebration,
    val ReferralSuccess: FetchCelebration,
    val Cozykins: FetchCelebration,
)
