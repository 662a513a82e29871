/*
 * Click handler for an offer filter item that passes the item's name, field values, filter type
 * and id to the submit callback, then reports a pill-tap event carrying the club id and item id.
 */
package app.article.ui

import app.club.events.ClubOfferPillTapEvent
import app.listeners.ResultListener
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubsOfferFilterItemState
import clubs.filter.OfferFilterType

class ArticleSubmitAction(
    private val onSubmit: (String, List<String>, OfferFilterType, String) -> Unit,
    private val state: ClubsOfferFilterItemState,
    private val eventSink: ResultListener,
    private val store: ClubsLandingState
) : () -> Unit {
    override fun invoke() {
        onSubmit(state.name, state.fieldValues, state.filterType, state.id)
        // This cast runs after onSubmit, so a store that is not landing content throws only after
        // the submit callback has already fired, and no event is sent.
        val successState = store as ClubsLandingState.LandingContentState
        eventSink.onFinished(ClubOfferPillTapEvent(successState.data.clubId, state.id))
    }
}
