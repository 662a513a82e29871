/*
 * Groups remote brand cards into one grid search item, whose count and title come from the grid's
 * own padding and prefix, never from the nested brands.
 */
package app.search3

import searchresult.SearchResultType as CardType
import com.eldatra.search.data.api.models.DataSource

data class RemoteBrandGridData(
    val brands: List<RemoteBrandCardData>,
    override val type: CardType,
    override val dataSource: DataSource,
    val deepLink: String?,
    val impressionKeyPrefix: String,
    val additionalBottomPadding: Int
): SearchItem {
    override val count: Int
        get() = additionalBottomPadding

    override val title: String
        get() = impressionKeyPrefix
}
