package app.celebration

/**
 * Holds one Celebration per milestone kind.
 */
data class MilestoneCelebration(
    val AcmeWallet: Celebration,
    val ReferralSuccess: Celebration,
    val Cozykins: Celebration,
)
