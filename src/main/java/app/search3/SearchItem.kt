package app.search3

import com.eldatra.search.data.api.models.DataSource
import searchresult.SearchResultType as CardType

/**
 * Each search result reports its count, source, card type and title.
 */
interface SearchItem {
    val count: Int

    val dataSource: DataSource

    /**
     * This is the same enum that SearchResult uses, so one card-type mapping serves both.
     */
    val type: CardType

    val title: String
}
