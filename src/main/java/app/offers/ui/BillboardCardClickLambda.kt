package app.offers.ui

import app.offers.model.SpecialtyCardState

/** Click handler of the billboard card: fires the card's click event, then [onClick]. */
class BillboardCardClickLambda(
    val state: SpecialtyCardState.BillboardCard,
    val onClick: () -> Unit,
) : Function0<Unit> {
    /**
     * The card's click event fires before the caller's handler, so it is recorded even if onClick
     * navigates away.
     */
    override operator fun invoke() {
        state.clickEvent.fire()
        onClick()
    }
}
