/*
 * Records a sort pill tap, sending the collection id and the previous and new sort order strings.
 */
package app.analytics.events2

data class OfferSortPillTappedEvent(
    val collectionId: String,
    val sortOrderFrom: String,
    val sortOrderTo: String
) : CollectionsScreenEvent("sort_pill_tapped", mapOf("collection_id" to collectionId, "sort_order_from" to sortOrderFrom, "sort_order_to" to sortOrderTo))
