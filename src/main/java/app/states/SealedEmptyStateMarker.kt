package app.states

/**
 * The common type of the outcomes a phone verification call can give back.
 */
interface SealedEmptyStateMarker
