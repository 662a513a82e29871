/*
 * Tap handler for a sort offer pill. When invoked, it first submits the offer's name, ids, filter
 * type and sort mode through onSubmit, then logs a pill-tap event for the current club.
 */
package app.article.ui

import app.club.events.ClubOfferPillTapEvent
import app.clubs.model.OfferFilterType
import clubs.signup2.ClubsSignupState
import clubs.ui.cta.ClubsOfferSortItemState
import app.listeners.ResultListener

internal class ClubsOptOutAction(
    private val onSubmit: (String, List<String>, OfferFilterType, String) -> Unit,
    private val offer: ClubsOfferSortItemState,
    private val eventLogger: ResultListener,
    private val clubsState: ClubsSignupState,
    ) : () -> Unit {

    override fun invoke() {
        val name = offer.name
        val offerIds = offer.offerIds
        val filterType = offer.filterType
        val sortMode = offer.sortMode
        onSubmit(name, offerIds, filterType, sortMode)
        eventLogger.onFinished(
            ClubOfferPillTapEvent(
                clubId = (clubsState as ClubsSignupState.Loaded).data.clubId,
                offerId = sortMode,
            )
        )
    }
}
