/*
 * Tap handler for an offer filter chip. Invoking it submits the filter's name with an empty id
 * list, OfferFilterType.NONE and the filter's id. It then logs a pill-tap event carrying the club
 * id and that same filter id.
 */
package app.article.ui

import app.club.events.ClubOfferPillTapEvent
import app.clubs.model.OfferFilterType
import clubs.signup2.ClubsSignupState
import clubs.ui.cta.ClubsOfferFilterItemState
import app.listeners.ResultListener

internal class OfferSelectAction(
    private val onSubmit: (String, List<String>, OfferFilterType, String) -> Unit,
    private val offer: ClubsOfferFilterItemState,
    private val eventLogger: ResultListener,
    private val clubsState: ClubsSignupState,
    ) : () -> Unit {

    override fun invoke() {
        val name = offer.name
        val optIds = emptyList<String>()
        val selectedSortMode = OfferFilterType.NONE
        val offerId = offer.id
        onSubmit(name, optIds, selectedSortMode, offerId)
        eventLogger.onFinished(
            ClubOfferPillTapEvent(
                clubId = (clubsState as ClubsSignupState.Loaded).data.clubId,
                offerId = offerId,
            )
        )
    }
}
