package app.states

/** A phone verification call that failed with the device online (shown as a generic error). */
object EmptyDataState : SealedEmptyStateMarker
