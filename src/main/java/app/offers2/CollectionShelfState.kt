/*
 * Models a collection shelf as a row of loading placeholder tiles or a loaded collection. The
 * loaded collection carries offer tiles, pinned offer ids and metadata, plus callbacks for
 * see-more, offer and reaction clicks. Loading has an empty tag, is visible and is disabled.
 */
package app.offers2

import app.badge.FeedRow
import app.offer.OfferTileState
import com.eldatra.core.common.extensions.mapOfNotNull
import discover.DiscoverAnalyticsEvent

sealed interface CollectionShelfState : ShelfEntry {
    data class Loading(
        override val rank: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent? = null,
        val listItems: List<OfferTileState.LoadingTile>,
    ) : CollectionShelfState {
        override val tag: String
            get() = ""
        override val isVisible: Boolean
            get() = true
        override val isEnabled: Boolean
            get() = false
    }

    data class Success(
        override val rank: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent?,
        val listItems: List<OfferTileState.SuccessTile>,
        val pinnedOfferIds: Set<String>,
        val id: String,
        val name: String,
        val subtitle: String?,
        val priority: Int?,
        val onSeeMoreClicked: (String) -> Unit,
        val onOfferClicked: (String) -> Unit,
        val onReactionClicked: (FeedRow.ReactionRow) -> Unit,
    ) : CollectionShelfState {
        /**
         * Unlike the stored fields, this getter rereads listItems on every access and yields true
         * only for an empty list.
         */
        override val isEnabled: Boolean
            get() = listItems.isEmpty()
        override val isVisible: Boolean
            get() = false
        override val tag: String = "collection_section"
        val kind: String = "collection"
        /**
         * The map is built once from the constructor values under fixed analytics keys. For
         * example, with priority 3 it holds collection_id, collection_name and collection_priority
         * set to 3.
         */
        val analyticsParams: Map<String, Any?> = mapOfNotNull(
            "collection_id" to id,
            "collection_name" to name,
            "collection_priority" to priority
        )
    }
}
