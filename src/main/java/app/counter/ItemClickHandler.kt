/*
 * On an offer tap, reports an OfferCardTapped event with the button's analytics name, the card
 * position and the offer id. It then forwards the id to the card state's onOfferClicked handler.
 */
package app.counter

import app.analytics.events8.OfferCardTapped
import app.listeners.ResultListener
import app.nexus.cards.OfferCardUiState
import app.util.LazyValue

private class ItemClickHandler(
    private val config: OfferCardUiState,
    private val position: Int,
    private val eventBus: LazyValue<ResultListener>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        with(config) {
            eventBus.value.onFinished(OfferCardTapped(button.analytics.name, position, id))
            onOfferClicked(id)
        }
    }
}
