/*
 * Records a carousel swipe on the collections screen, tagged with the collection id.
 */
package app.analytics.events2

data class CollectionCarouselSwipedEvent(
    val collectionId: String
) : CollectionsScreenEvent("user_swiped_carousel", mapOf("collection_id" to collectionId))
