/*
 * Click handler for a sort chip that submits the chip with no field values and no filter type,
 * putting its sort mode in the last slot, then reports a pill-tap event for the current club.
 */
package app.article.ui

import app.club.events.ClubOfferPillTapEvent
import app.listeners.ResultListener
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubsOfferSortItemState
import clubs.filter.OfferFilterType

class ChipSelectAction(
    private val onSubmit: (String, List<String>, OfferFilterType, String) -> Unit,
    private val state: ClubsOfferSortItemState,
    private val eventSink: ResultListener,
    private val store: ClubsLandingState
) : () -> Unit {
    override fun invoke() {
        // The sort mode fills the slot where ArticleSubmitAction passes a filter id, so one submit
        // callback serves both sorting and filtering.
        onSubmit(state.name, emptyList(), OfferFilterType.NONE, state.sortMode)
        // Throws ClassCastException unless the store is landing content, and only after onSubmit
        // has already run.
        val successState = store as ClubsLandingState.LandingContentState
        eventSink.onFinished(
            ClubOfferPillTapEvent(
                successState.data.clubId,
                state.sortMode
            )
        )
    }
}
