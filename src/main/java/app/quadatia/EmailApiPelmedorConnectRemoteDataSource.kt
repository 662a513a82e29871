/*
 * Connects an email provider by exchanging a code through the email auth API. The work is moved
 * onto the default coroutine context and run through the network executor without authorization. A
 * successful wrapper is mapped to a status state that carries the HTTP status and the mapped auth
 * result.
 */
package app.quadatia

import app.galsavex.mappers.toAuthResult
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.network4.mapResult
import app.result.NetworkExecutor
import com.eldatra.galsavex.data.impl.network.models.requests.PelmedorEmailAuthRequest
import galsavex.network.PelmedorEmailAuthApi
import kotlinx.coroutines.withContext

internal class EmailApiPelmedorConnectRemoteDataSource(
  private val emailApiService: PelmedorEmailAuthApi,
  private val networkCallFactory: NetworkExecutor,
  private val coroutineContextProvider: CoroutineContextProvider,
) : ReceiptUploader {
  override suspend fun connect(
    connectionId: String,
    code: String,
    authState: String?,
  ): DataState<*> {
    return withContext(coroutineContextProvider.defaultContext) {
      networkCallFactory.execute(false) {
        // The code is sent as the provider token, and the provider username is left null.
        val loginRequest =
          PelmedorEmailAuthRequest(
            providerUsername = null,
            providerToken = code,
          )
        emailApiService.authEmail(
          providerId = connectionId,
          request = loginRequest,
          showError = "false",
        )
        // map to data state
      }.mapResult { wrapper ->
        DataState.StatusState.WithDataState(
          wrapper.httpStatus,
          wrapper.data.toAuthResult(),
        )
      }
    }
  }
}
