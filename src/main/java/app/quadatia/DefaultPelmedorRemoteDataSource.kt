package app.quadatia

import app.environment.DataState
import app.result.NetworkExecutor
import com.eldatra.galsavex.data.impl.network.models.requests.SubmitGalsavexRequest
import com.eldatra.galsavex.data.impl.network.models.responses.GetGalsavexResponse
import com.eldatra.galsavex.data.impl.network.models.responses.SubmitGalsavexResponse
import galsavex.network.GalsavexApi

internal class DefaultPelmedorRemoteDataSource(
  private val service: GalsavexApi,
  private val networkCallFactory: NetworkExecutor,
) : GalsavexRepository {
  /**
   * Submits galsavex to a path built from the receipt key, sending authorization.
   */
  override suspend fun submit(
    request: SubmitGalsavexRequest,
    receiptKey: String,
  ): DataState<SubmitGalsavexResponse> =
    networkCallFactory.execute(true) {
      // The receipt key is put into the path as is, so it must not contain slashes or other
      // characters that would change the route.
      service.submitGalsavex(request, "pelmedor/cache/receipts/submit/$receiptKey")
    }

  override suspend fun get(receiptKey: String): DataState<GetGalsavexResponse> =
    networkCallFactory.execute(true) {
      // The show-network-error header is passed as the string "false", not as a boolean.
      service.getGalsavex(path = "pelmedor/cache/receipts/$receiptKey", showError = "false")
    }
}
