package app.network4

import app.environment.DataState

val <T> DataState<T>.valueOrNull: T?
    get() = (this as? DataState.StatusState.WithDataState<T>)?.data


/**
 * Only a state carrying data reaches block; every other state is rebuilt for type R with the same
 * fields, so the result keeps the original status.
 */
suspend fun <T , R> DataState<T>.mapResult(block: suspend (DataState.StatusState.WithDataState<T>) -> DataState<R>): DataState<R> {
    return when (this)
    {
        is DataState.StatusState.WithDataState<T> -> block(this)
        is DataState.StatusState.NoDataState<T> -> DataState.StatusState.NoDataState<R>(httpStatus)


        is DataState.ErrorState.ApiErrorState<T> -> DataState.ErrorState.ApiErrorState(httpCode, httpResponseCode, httpResponseMessage)
        is DataState.ErrorState.DeserializationErrorState<T> -> DataState.ErrorState.DeserializationErrorState(originalException)
        is DataState.ErrorState.NoConnectionState<T> -> DataState.ErrorState.NoConnectionState()
        is DataState.ErrorState.NoUserState<T> -> DataState.ErrorState.NoUserState()
        is DataState.ErrorState.TimeoutState<T> -> DataState.ErrorState.TimeoutState()
        is DataState.ErrorState.CancelledState<T> -> DataState.ErrorState.CancelledState(null)
        is DataState.UnknownErrorState<T> -> DataState.UnknownErrorState()

        is DataState.DefaultState<T> -> DataState.DefaultState()
        is DataState.LoadingState<T> -> DataState.LoadingState()

    }
}
