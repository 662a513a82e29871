package app.states

/** A phone verification call the server accepted. */
object FallbackEmptyState : SealedEmptyStateMarker
