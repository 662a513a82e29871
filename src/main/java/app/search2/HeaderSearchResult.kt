/*
 * A header search result wrapping its title detail.
 */
package app.search2

import searchresult.SearchResultType as CardType

data class HeaderSearchResult(
    val result: HeaderResultDetail,
    override val type: CardType,
    override val deepLink: String,
    override val additionalBottomPadding: Int
) : SearchResult {
    /**
     * Fixed at construction from type, title and the type's hashCode, so headers with equal type
     * and title get equal tags.
     */
    override val impressionTag: String = "remote_search_result_impression_${type}_${result.title}_${type.hashCode()}"
}
