/*
 * Swipe callback for the collection carousel: each call reports a CollectionCarouselSwipedEvent
 * carrying the collection's id to the given ResultListener.
 */
package collection.ui

import app.analytics.events2.CollectionCarouselSwipedEvent
import app.collections.CollectionState
import app.listeners.ResultListener

class CollectionActionHandler(
    private val actionHandler: ResultListener,
    private val collection: CollectionState.Success
) : () -> Unit {
    override fun invoke() {
        actionHandler.onFinished(CollectionCarouselSwipedEvent(collection.collectionId))
    }
}
