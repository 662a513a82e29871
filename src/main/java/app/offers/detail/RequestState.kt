package app.offers.detail

/**
 * A request is idle or failed, with an optional message.
 */
sealed interface RequestState {
    data object Idle: RequestState
    data class GenericError(val message: String? = null): RequestState
}
