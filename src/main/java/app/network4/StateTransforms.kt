/*
 * Helpers for reading and chaining DataState results. One reads data only from a WithDataState.
 * The other hands such a state to a suspend block and rebuilds every other state under the new
 * type parameter R, copying over its status, error code, message or cause.
 */
package app.network4

import app.environment.DataState

/**
 * Any state other than WithDataState, including loading, cancelled and error states, gives null.
 */
val <T> DataState<T>.valueOrNull: T?
    get() = (this as? DataState.StatusState.WithDataState<T>)?.data


suspend fun <T , R> DataState<T>.mapResult(block: suspend (DataState.StatusState.WithDataState<T>) -> DataState<R>): DataState<R> {
    // The when is used as an expression, so it has to cover every state. Each branch other than
    // the data branch builds a new instance because the type argument changes, and the block is
    // not called there. For example, a WithoutDataState<T> with status 204 becomes a
    // WithoutDataState<R> with status 204.
    return when (this)
    {
        is DataState.StatusState.WithDataState<T> -> block(this)
        is DataState.StatusState.WithoutDataState<T> -> DataState.StatusState.WithoutDataState<R>(httpStatus)


        is DataState.ErrorState.ApiErrorState<T> -> DataState.ErrorState.ApiErrorState(httpStatus, internalErrorCode, userFacingMessage)
        is DataState.ErrorState.DeserializationErrorState<T> -> DataState.ErrorState.DeserializationErrorState(cause)
        is DataState.ErrorState.NoConnectionState<T> -> DataState.ErrorState.NoConnectionState()
        is DataState.ErrorState.NoUserState<T> -> DataState.ErrorState.NoUserState()
        is DataState.ErrorState.TimeoutState<T> -> DataState.ErrorState.TimeoutState()
        is DataState.CancelledState<T> -> DataState.CancelledState()
        is DataState.ErrorState.UnknownErrorState<T> -> DataState.ErrorState.UnknownErrorState(cause)

        is DataState.DefaultState<T> -> DataState.DefaultState()
        is DataState.LoadingState<T> -> DataState.LoadingState()

    }
}
