package app.transforms

import app.environment.DataState

/** The data of a successful call that returned a body, or null for any other state. */
fun <T> DataState<T>.successOrNull(): T? = (this as? DataState.StatusState.WithDataState<T>)?.data
