/*
 * Records selection of a filter chip for a collection, sending its id as collection_id.
 */
package app.analytics.events2

data class OfferFilterChipSelectedEvent(
    val collectionId: String
) : CollectionsScreenEvent("offer_like_chip_selected", mapOf("collection_id" to collectionId))
