package resultmapping

import app.environment.DataState

/**
 * A state carrying data gets transform applied to its data; every other state is rebuilt for R
 * with the same status or error fields.
 */
fun <T, R> DataState<T>.mapSuccess(transform: (T) -> R): DataState<R> = when (this) {
    is DataState.StatusState.WithDataState -> DataState.StatusState.WithDataState(httpStatus, transform(data))
    is DataState.StatusState.WithoutDataState -> DataState.StatusState.WithoutDataState(httpStatus)
    is DataState.ErrorState.ApiErrorState -> DataState.ErrorState.ApiErrorState(httpStatus, internalErrorCode, userFacingMessage)
    is DataState.ErrorState.DeserializationErrorState -> DataState.ErrorState.DeserializationErrorState(cause)
    is DataState.ErrorState.UnknownErrorState -> DataState.ErrorState.UnknownErrorState(cause)
    is DataState.ErrorState.NoUserState -> DataState.ErrorState.NoUserState()
    is DataState.ErrorState.NoConnectionState -> DataState.ErrorState.NoConnectionState()
    is DataState.ErrorState.TimeoutState -> DataState.ErrorState.TimeoutState()
    is DataState.LoadingState -> DataState.LoadingState()
    is DataState.DefaultState -> DataState.DefaultState()
    is DataState.CancelledState -> DataState.CancelledState()
}
