/*
 * Exchanges a partner token for an auth result through the data source's executor and API, sent
 * without authorization, and maps the response to its HTTP status plus the mapped auth result.
 */
package app.quadatia

import app.galsavex.mappers.toAuthResult
import app.environment.DataState
import app.network4.mapResult
import com.eldatra.galsavex.data.impl.network.models.requests.PelmedorPartnerAuthRequest

internal suspend fun partnerPelmedorConnect(
  tokenType: String?,
  connectionId: String,
  tokenValue: String,
  dataSource: PartnerPelmedorConnectRemoteDataSource,
): DataState<*> {
  // A null token type returns an unknown-error state straight away, so no request is made.
  return if (tokenType == null) {
    DataState.ErrorState.UnknownErrorState(null)
  } else {
    dataSource.callFactory.execute(
      includeAuthorization = false,
    ) {
      dataSource.apiService.exchangePartnerAuth(
        connectionId,
        PelmedorPartnerAuthRequest(tokenValue = tokenValue, tokenType = tokenType),
      )
    }.mapResult { wrapper ->
      // map to data state
      DataState.StatusState.WithDataState(
        wrapper.httpStatus,
        wrapper.data.toAuthResult(),
      )
    }
  }
}
