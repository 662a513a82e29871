package app.dailyreward.timer

/**
 * The offer card a won game unlocks (SpinState.Success.offerUnlockedCardState). Written (session 7, D2) for that one
 * field: nothing in the tree reads or builds it, so it has no members.
 */
internal interface OfferUnlockedCardState
