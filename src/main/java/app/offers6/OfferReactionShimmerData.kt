/*
 * Per-user flags and session count that decide whether a reaction shimmer shows.
 */
package app.offers6

data class OfferReactionShimmerData(
    val userId: String,
    val numSessionsWithActiveShimmer: Int,
    val shouldShowShimmer: Boolean,
    val hasUserReacted: Boolean
)
