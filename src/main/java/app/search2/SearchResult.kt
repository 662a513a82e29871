package app.search2

import searchresult.SearchResultType as CardType

/**
 * One row of a search response (SearchResponse.results); BuildRemoteResultUiDataCoroutine reads the
 * impression tag of each.
 */
interface SearchResult {
    val type: CardType
    val deepLink: String
    /**
     * A value of 0 adds no space; the brand mapper uses 0 when the response has none.
     */
    val additionalBottomPadding: Int
    val impressionTag: String
}
