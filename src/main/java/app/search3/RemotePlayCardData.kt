/*
 * Wraps a PlayResultDetail as a remote play card in search results.
 */
package app.search3

import searchresult.SearchResultType as CardType
import app.search2.PlayResultDetail
import com.eldatra.search.data.api.models.DataSource

data class RemotePlayCardData(
    val data: PlayResultDetail,
    override val type: CardType,
    override val dataSource: DataSource,
    val deepLink: String?,
    val impressionKeyPrefix: String,
    val additionalBottomPadding: Int
) : SearchItem {
    /**
     * Count returns the bottom padding and title returns the impression prefix, so a padding of 4
     * gives a count of 4.
     */
    override val count: Int
        get() = additionalBottomPadding

    override val title: String
        get() = impressionKeyPrefix
}
