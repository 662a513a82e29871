/*
 * Wraps a HeaderResultDetail as a remote header item in search results.
 */
package app.search3

import searchresult.SearchResultType as CardType
import app.search2.HeaderResultDetail
import com.eldatra.search.data.api.models.DataSource

data class RemoteHeaderData(
    val data: HeaderResultDetail,
    val impressionKeyPrefix: String,
    override val type: CardType,
    override val dataSource: DataSource,
    val deepLink: String?,
    val additionalBottomPadding: Int
) : SearchItem
{
    // As with the other remote items, count returns additionalBottomPadding and title returns
    // impressionKeyPrefix, so a padding of 8 gives a count of 8.
    override val count: Int
        get() = additionalBottomPadding

    override val title: String
        get() = impressionKeyPrefix
}
