/*
 * Holds a success value or a failure with optional cause and message.
 */
package app.pendingresult

sealed interface Result<out T> {
    data class Success<T>(val value: T) : Result<T>
    data class Failure(
        val exception: Throwable? = null,
        val message: String? = null,
    ) : Result<Nothing>
}
