/*
 * Retrofit endpoint that fetches changes since lastFetched; the device path travels in the X-API
 * header.
 */
package app.remoteconfig3

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RemoteConfigService {
  @GET(".")
  suspend fun fetchRemoteValues(
    @Query("last_fetched") lastFetched: Long,
    @Header("X-API") path: String,
    @Header("show_network_error") showError: String
  ): Response<RemoteConfigResponse>
}
