/*
 * Records a share of a collection, sending its id under the collection_id key.
 */
package app.analytics.events2

data class ShareCollectionEvent(
    val collectionId: String
) : CollectionsScreenEvent("share_collection", mapOf("collection_id" to collectionId))
