package focr

import app.environment.DataState

/** Maps the data of a state that carries data, keeping its http status. */
internal inline fun <T, R> DataState.StatusState.WithDataState<T>.mapValue(transform: (T) -> R): DataState<R> =
    DataState.StatusState.WithDataState(httpStatus, transform(data))
