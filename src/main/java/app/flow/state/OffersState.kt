/*
 * Describes the offer section's states: idle, or a loaded list that always has display modes and
 * is loading, flat, or grouped into categories. The flat and grouped variants also carry an
 * OfferImpression for building impression keys and events.
 */
package app.flow.state

import app.discover.ui.OfferCategory
import app.discover.ui.OfferListItemState
import app.discover.ui.VisibleOffersDisplayModes

internal sealed interface OffersState {
    object Idle : OffersState

    sealed interface LoadedOfferList : OffersState {
        val displayModes: VisibleOffersDisplayModes

        /**
         * offerCount is 0 unless the caller passes a count while loading.
         */
        data class Loading(
            override val displayModes: VisibleOffersDisplayModes,
            val offerCount: Int = 0
        ) : LoadedOfferList

        /**
         * offerCount defaults to the list size, so 12 items give 12, but a caller may pass another
         * value.
         */
        data class Default(
            val offerProperties: List<OfferListItemState>,
            val offerImpression: OfferImpression,
            override val displayModes: VisibleOffersDisplayModes,
            val offerCount: Int = offerProperties.size
        ) : LoadedOfferList

        /**
         * offerKeyToImpressionIndex gives an Int for each offer key string, and a lookup of a key
         * missing from the map returns null.
         */
        data class Categorical(
            val offerProperties: List<OfferCategory>,
            val offerKeyToImpressionIndex: Map<String, Int>,
            val offerImpression: OfferImpression,
            override val displayModes: VisibleOffersDisplayModes,
            val expandedCategories: Set<String>
        ) : LoadedOfferList {
            init {
                // Each category's size is read but not validated.
                offerProperties.forEach { it.offerProperties.size }
            }
        }
    }
}
