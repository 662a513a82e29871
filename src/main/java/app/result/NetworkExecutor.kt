package app.result

import app.environment.DataState
import retrofit2.Response

/**
 * Runs a network call and turns its response or failure into a [DataState]; isCacheable tells
 * whether a connection error is shown to the user.
 */
interface NetworkExecutor {
    suspend fun <T> execute(isCacheable: Boolean, networkCall: suspend () -> Response<T>): DataState<T>
}
