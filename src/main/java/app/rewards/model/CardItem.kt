/*
 * Sealed set of card variants; a `when` over CardItem must cover Promotion, Marketing and
 * BrowseGames, or use an else branch.
 */
package app.rewards.model

sealed interface CardItem {

    /**
     * Unlike Marketing, carries a title and a separate multiplier string beside its header.
     */
    data class Promotion(
        val title: String,
        val iconUrl: String,
        val iconContentDescription: String?,
        val headerMultiplier: String,
        val header: String,
        val subHeader: String,
        val ctaButton: CtaButton?
    ) : CardItem

    data class Marketing(
        val iconUrl: String,
        val iconContentDescription: String?,
        val header: String,
        val subHeader: String,
        val ctaButton: CtaButton?
    ) : CardItem

    /**
     * Nullable ctaButton lets a card render without an action.
     */
    data class BrowseGames(
        val title: String,
        val ctaButton: CtaButton?
    ) : CardItem
}
