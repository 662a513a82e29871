/*
 * Models a pending value: loading, failed with optional cause, or succeeded.
 */
package app.pendingresult

sealed interface PendingStatus<out T> {
    data object Loading : PendingStatus<Nothing>
    data class Error(val exception: Throwable? = null) : PendingStatus<Nothing>
    data class Success<out T>(val data: T) : PendingStatus<T>
}
