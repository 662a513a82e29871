/*
 * A divider search result carrying only the common fields.
 */
package app.search2

import searchresult.SearchResultType as CardType

data class DividerSearchResult(
    override val type: CardType,
    override val deepLink: String,
    override val additionalBottomPadding: Int
) : SearchResult {
    /**
     * Set once at construction from type alone, so same-type dividers share one tag.
     */
    override val impressionTag: String = "remote_search_result_impression_${type}_${type.hashCode()}"
}
