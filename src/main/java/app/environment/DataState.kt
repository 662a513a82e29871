/*
 * Models the result of a data request as a closed set of states: loading, default, cancelled, a
 * family of errors, and HTTP status results with or without a payload. Each state hands a fixed
 * label to the base message property. Because T is declared out, a state for a subtype can be used
 * where a state for its supertype is expected.
 */
package app.environment

sealed class DataState<out T>(val message: String) {
    class LoadingState<T> : DataState<T>("Loading")
    class DefaultState<T> : DataState<T>("Default")
    class CancelledState<T> : DataState<T>("Cancelled")

    sealed class ErrorState<T>(message: String) : DataState<T>(message) {
        class NoUserState<T> : ErrorState<T>("No User")
        class NoConnectionState<T> : ErrorState<T>("No Connection")
        class TimeoutState<T> : ErrorState<T>("Timeout")
        /**
         * isCustomMessage is true when the code matches either of the two constants, ignoring
         * case; a null code gives false.
         */
        data class ApiErrorState<T>(
            val httpStatus: Int,
            val internalErrorCode: String? = null,
            val userFacingMessage: String? = null
        ) : ErrorState<T>("Api Error") {
            // Check if the error code indicates we should display a custom message
            val isCustomMessage: Boolean =
                internalErrorCode.equals("CUSTOM_MESSAGE", ignoreCase = true) ||
                        internalErrorCode.equals("CustomMessageError", ignoreCase = true)
        }

        class DeserializationErrorState<T>(val cause: Throwable) : ErrorState<T>("Deserialization")
        class UnknownErrorState<T>(val cause: Throwable? = null) : ErrorState<T>("Unknown")
    }

    sealed class StatusState<T>(message: String) : DataState<T>(message) {
        /**
         * Declared abstract so callers can read the status from either subtype without matching on
         * it.
         */
        abstract val httpStatus: Int

        data class WithDataState<T>(override val httpStatus: Int, val data: T) :
            StatusState<T>("With Data")

        data class WithoutDataState<T>(override val httpStatus: Int) : StatusState<T>("Without Data")
    }
}
