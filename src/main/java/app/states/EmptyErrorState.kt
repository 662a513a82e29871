package app.states

/** A phone verification call that failed because the device is offline. */
object EmptyErrorState : SealedEmptyStateMarker
