/*
 * Holds one remote brand card for search results; SearchItem's count returns
 * additionalBottomPadding and title returns impressionKeyPrefix, not any brand detail.
 */
package app.search3

import app.brandcard.BrandCardData
import searchresult.SearchResultType as CardType
import com.eldatra.search.data.api.models.DataSource

data class RemoteBrandCardData(
    val data: BrandCardData,
    val matchTypes: List<String>,
    override val type: CardType,
    override val dataSource: DataSource,
    val deepLink: String?,
    val impressionKeyPrefix: String,
    val additionalBottomPadding: Int
): SearchItem {
    /**
     * A padding of 12 therefore reports a count of 12.
     */
    override val count: Int
        get() = additionalBottomPadding

    override val title: String
        get() = impressionKeyPrefix
}
