package app.screen

/**
 * Sealed, so a `when` over screen states must handle every implementation in this module.
 */
sealed interface ScreenState {
    /** No message to show. */
    data object None : ScreenState
}
