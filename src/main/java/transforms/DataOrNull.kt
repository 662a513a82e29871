package transforms

import app.environment.DataState

/** The data of a successful response with a body, else null. */
fun <T> dataOrNull(state: DataState<T>): T? = (state as? DataState.StatusState.WithDataState<T>)?.data
