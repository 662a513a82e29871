/*
 * Wraps an offer detail, with an optional relevance score, as a search result card with a type,
 * deep link and bottom padding.
 */
package app.search2

import searchresult.SearchResultType as CardType

data class OfferSearchResult(
    val resultDetail: OfferResultDetail,
    val score: Float?,
    override val type: CardType,
    override val deepLink: String,
    override val additionalBottomPadding: Int,
) : SearchResult {
    /**
     * Built from type, deep link and offer id, so score never affects the tag.
     */
    override val impressionTag: String
        get() = "remote_search_result_impression_${type}_${deepLink}_${resultDetail.id}"
}
