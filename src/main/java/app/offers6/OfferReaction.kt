/*
 * Holds reactions keyed by string, alongside the list of reacting users.
 */
package app.offers6

data class OfferReaction(
    val reactions: Map<String, OfferReactionData>,
    val users: List<OfferReactionUser>
)
