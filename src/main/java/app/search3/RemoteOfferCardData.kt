/*
 * Holds one remote offer card for search results, whose offer state and score may each be null,
 * together with the ResultItemStateFunction it keeps as generateImpression.
 */
package app.search3

import app.discover.ui.OfferListItemState
import app.search.usecases.ResultItemStateFunction
import searchresult.SearchResultType as CardType
import com.eldatra.search.data.api.models.DataSource

/**
 * Unlike the other remote items here, this class is internal and visible only within its module.
 */
internal data class RemoteOfferCardData(
    val data: OfferListItemState?,
    val score: Float?,
    override val type: CardType,
    override val dataSource: DataSource,
    val deepLink: String?,
    val impressionKeyPrefix: String,
    val additionalBottomPadding: Int,
    val generateImpression: ResultItemStateFunction
) : SearchItem
{
    // Count and title are backed by the padding and impression prefix.
    override val count: Int
        get() = additionalBottomPadding

    override val title: String
        get() = impressionKeyPrefix
}
