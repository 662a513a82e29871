/*
 * Offer detail screen state: loading, a loaded UI state, or two connection states grouped under
 * ConnectionState2 so they can be matched together.
 */
package app.offers.detail

sealed interface OfferDetailState {
    data object Loading: OfferDetailState
    data class Success(
        val offerDetailUiState: OfferDetailUiState
    ): OfferDetailState

    sealed interface ConnectionState2: OfferDetailState {
        data object NoConnection: ConnectionState2
        data object Unknown: ConnectionState2
    }
}
