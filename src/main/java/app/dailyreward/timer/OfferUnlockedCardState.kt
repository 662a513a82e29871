package app.dailyreward.timer

/**
 * The offer card a won game unlocks (SpinState.Success.offerUnlockedCardState). Written for that one
 * field: nothing in the tree reads it. [None]: no offer card (GameViewModel builds no card: the sponsor offer card's
 * factory exists only in the other game VM version).
 */
internal interface OfferUnlockedCardState {
    /**
     * As a data object, it has toString "None" and equality by type.
     */
    data object None : OfferUnlockedCardState
}
