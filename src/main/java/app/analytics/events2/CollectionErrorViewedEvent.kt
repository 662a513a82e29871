/*
 * Records that a collection's detail error state was viewed, tagged with the collection id.
 */
package app.analytics.events2

data class CollectionErrorViewedEvent(
    val invalidCollectionId: String
) : CollectionsScreenEvent("collection_detail_error_state_viewed", mapOf("collection_id" to invalidCollectionId))
