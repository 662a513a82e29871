/*
 * Holds a shop result detail, deep link and bottom padding as a search item. Its title is read
 * from impressionKeyPrefix and its count from additionalBottomPadding.
 */
package app.search3

import com.eldatra.search.data.api.models.DataSource
import searchresult.SearchResultType as CardType
import app.search2.ShopResultDetail

data class RemoteShopCardData(
    val impressionKeyPrefix: String,
    override val type: CardType,
    override val dataSource: DataSource,
    val deepLink: String?,
    val additionalBottomPadding: Int,
    val data: ShopResultDetail,
) : SearchItem {
    override val title: String
    get() = impressionKeyPrefix
    override val count: Int
    get() = additionalBottomPadding
}
