/*
 * Records that a collection was viewed on the collections screen, tagged with its id.
 */
package app.analytics.events2

data class CollectionScreenViewedEvent(
    val collectionId: String
) : CollectionsScreenEvent("collection_viewed", mapOf("collection_id" to collectionId))
