/*
 * Maps an ApiResult to a DataState. Success becomes a state with or without data, an error becomes
 * an API, unknown or no-connection error, and loading maps straight to a loading state.
 */
package app.ui.util

import app.apiHelper.ApiResult
import app.connectivity.ConnectionListener
import app.environment.DataState

fun <T> ApiResult<T>.toResourceState(): DataState<T> {
    val isNetworkAvailable = ConnectionListener.isNetworkAvailable
    return when (this.status) {
        ApiResult.Status.SUCCESS -> {
            // A missing code becomes -1.
            val statusCode = this.code ?: -1
            this.data?.let { dataModel ->
                DataState.StatusState.WithDataState(statusCode, dataModel)
            } ?: DataState.StatusState.WithoutDataState(statusCode)
        }

        ApiResult.Status.ERROR -> {
            // Without connectivity, every error is reported as no connection, even when it carries
            // an API error. With connectivity, an error lacking a code becomes UnknownErrorState.
            if (isNetworkAvailable) {
                this.error?.code?.let { apiErrorCode ->
                    DataState.ErrorState.ApiErrorState(
                        code = apiErrorCode,
                        errorCode = this.error.errorCode,
                        errorMessage = this.error.message
                    )
                } ?: DataState.ErrorState.UnknownErrorState(null)
            } else {
                DataState.ErrorState.NoConnectionState()
            }
        }

        ApiResult.Status.LOADING -> DataState.LoadingState<T>()
    }
}
