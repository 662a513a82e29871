/*
 * A brand-grid search result implementing SearchResult.
 */
package app.search2

import searchresult.SearchResultType as CardType

data class BrandGridSearchResult(
    val resultDetail: BrandGridResultDetail,
    override val type: CardType,
    override val deepLink: String,
    override val additionalBottomPadding: Int
) : SearchResult {
    /**
     * Built only from type and deepLink, so grids sharing both get identical tags.
     */
    override val impressionTag: String
        get() = "remote_search_result_impression_${type}_${deepLink}"
}
