/*
 * Marks a remote divider row in search results, carrying only type, source, link, impression
 * prefix and padding.
 */
package app.search3

import searchresult.SearchResultType as CardType
import com.eldatra.search.data.api.models.DataSource

data class RemoteDividerData(
    val impressionKeyPrefix: String,
    override val type: CardType,
    override val dataSource: DataSource,
    val deepLink: String?,
    val additionalBottomPadding: Int
) : SearchItem {
    /**
     * Count mirrors the padding, so 16 yields 16.
     */
    override val count: Int
        get() = additionalBottomPadding

    override val title: String
        get() = impressionKeyPrefix
}
