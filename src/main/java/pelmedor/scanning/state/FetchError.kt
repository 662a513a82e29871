/*
 * Fetch errors that also count as CountResult cases; each carries an optional exception message,
 * with cancellation kept apart from the two failure kinds.
 */
package pelmedor.scanning.state

sealed interface FetchError: CountResult {
    sealed interface Failure : FetchError {
        data class DataNotFound(override val exception: String?) : Failure
        data class Default(override val exception: String?) : Failure
    }
    data class Cancel(override val exception: String?) : FetchError
    val exception: String?
}
