/*
 * Models the cards to show as either a list of MultiArUiCardState entries or Single.
 */
package app.offers.detail

sealed interface CardsState {
    data class Multi(val cards: List<MultiArUiCardState>) : CardsState
    data object Single : CardsState
}
