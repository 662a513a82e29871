/*
 * Wraps a click handler as a function object that reports an OfferFilterChipSelectedEvent with the
 * collection id to the tracker and then runs onClick.
 */
package collection.ui

import app.collections.CollectionState
import app.analytics.events2.OfferFilterChipSelectedEvent
import app.listeners.ResultListener

class CollectionLikeAction(
    private val collection: CollectionState.Success,
    private val onClick: () -> Unit,
    private val tracker: ResultListener,
) : () -> Unit {
    override fun invoke() {
        tracker.onFinished(OfferFilterChipSelectedEvent(collection.collectionId))
        onClick()
    }
}
