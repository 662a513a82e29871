/*
 * Wraps a shop detail as a search result card, with type, deep link and padding declared before
 * the detail.
 */
package app.search2

import searchresult.SearchResultType as CardType

data class ShopSearchResult(
    override val type: CardType,
    override val deepLink: String,
    override val additionalBottomPadding: Int,
    val resultDetail: ShopResultDetail,
) : SearchResult {
    /**
     * Uses the detail's data class hash, which covers image, titles and every merchant field, so
     * changing any of them changes the tag.
     */
    override val impressionTag: String
        get() = "remote_search_result_impression_${type}_${deepLink}_${resultDetail.hashCode()}"
}
