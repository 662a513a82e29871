/*
 * Implements NetworkExecutor by passing each call to a new NetworkCallHandler, so no handler state
 * is shared between calls.
 */
package network

import app.environment.DataState
import app.infra.ErrorReporter
import app.result.NetworkExecutor
import retrofit2.Response

class DefaultNetworkCallFactory(private val errorHandlingUtils: ErrorReporter) : NetworkExecutor {
    override suspend fun <T> execute(
        isCacheable: Boolean,
        networkCall: suspend () -> Response<T>
    ): DataState<T> {
        return NetworkCallHandler<T>(errorHandlingUtils).execute(isCacheable, networkCall)
    }
}
