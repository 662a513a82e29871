/*
 * A single brand search result with its detail and match types.
 */
package app.search2

import searchresult.SearchResultType as CardType

data class BrandSearchResult(
    val resultDetail: BrandResultDetail,
    val matchTypes: List<String>,
    override val type: CardType,
    override val deepLink: String,
    override val additionalBottomPadding: Int
) : SearchResult {
    /**
     * Rebuilt on each read from type and the brand's id, name and logoUrl; deepLink is not used.
     */
    override val impressionTag: String
        get() = "remote_search_result_impression_${type}_${resultDetail.id}_${resultDetail.name}_${resultDetail.logoUrl}"
}
