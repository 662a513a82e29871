/*
 * Per-user record of the shimmer session count, shimmer visibility and whether the user reacted.
 */
package app.offers.reactions3

data class OfferReactionShimmerDataEntity(
    val userId: String,
    val numSessionsWithActiveShimmer: Int,
    val shouldShowShimmer: Boolean,
    val hasUserReacted: Boolean,
)
