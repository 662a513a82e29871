package app.offer

/**
 * List state for the list of OfferTileStates that are displayed on the Offers screen.
 */
sealed interface OfferListState {
    /** the list of tile states to represent:
     * - Loading: List of `size` (20 by default) Loading tile states
     * - Success: List of Success tile states
     */
    val data: List<OfferTileState>

    /**
     * Loading shows a fixed number of skeleton tiles, 20 unless size says otherwise.
     */
    data class Loading(
        val size: Int = 20,
    ) : OfferListState {
        // A new list is built on every read, all entries the same Loading object.
        override val data: List<OfferTileState.Loading>
            get() = List(size) { OfferTileState.Loading }
    }

    /**
     * Success carries only fully loaded tiles.
     */
    data class Success(
        override val data: List<OfferTileState.Success>,
    ) : OfferListState
}
