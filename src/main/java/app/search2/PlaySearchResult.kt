/*
 * Wraps a play detail as a search result card with padding, a card type and a deep link.
 */
package app.search2

import searchresult.SearchResultType as CardType

data class PlaySearchResult(
    val resultDetail: PlayResultDetail,
    override val additionalBottomPadding: Int,
    override val type: CardType,
    override val deepLink: String
) : SearchResult {
    /**
     * Uses the image URL as the detail's identity, so two play results with equal type, link and
     * image get the same tag.
     */
    override val impressionTag: String
        get() = "remote_search_result_impression_${type}_${deepLink}_${resultDetail.imageUrl}"
}
