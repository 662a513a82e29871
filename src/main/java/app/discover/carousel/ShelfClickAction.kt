/*
 * Handles a click on a boost in a shelf. It builds a clicked event for the DISCOVER screen with
 * the shelf index as the shelf_index extra and publishes it. Only after that does it pass the
 * boost id to the shelf state, which must be a BoostShelf or the cast throws.
 */
package app.discover.carousel

import app.boost3.Boost
import app.brand.impression.BrandEvents
import app.brand.EventScreen
import app.offers2.BoostShelfState

internal class ShelfClickAction(
    private val analytics: BrandEvents,
    private val position: Int,
    private val shelfItem: Boost,
    private val shelfIndex: Int,
    private val shelfContent: BoostShelfState,
) : Function0<Unit> {
    override fun invoke() {
        val screen = EventScreen.DISCOVER
        val extras = mapOf(Pair("shelf_index", shelfIndex))
        val baseEvent = analytics.clickedEventFromBoostWithExtras(position, shelfItem, screen, extras)
        baseEvent.publish()
        (shelfContent as BoostShelfState.BoostShelf).onBoostClicked(shelfItem.id)
    }
}
