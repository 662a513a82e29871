/*
 * Declares Retrofit suspend endpoints that look up retailers around a latitude/longitude pair: a
 * discovery list, one retailer's details by id, and a nearby lookup. Each returns the raw
 * Response, so callers read the status and body themselves.
 */
package belvino.network

import com.eldatra.belvino.impl.network.model.NetworkNearbyRetailerDetails
import com.eldatra.belvino.impl.network.model.NetworkNearbyRetailerPreviews
import com.eldatra.belvino.impl.network.model.NetworkDorvaLio
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface NearbyRetailerApi {
  /**
   * Only this call sends the show_network_error header, and the caller's string is passed through
   * as its value.
   */
  @GET("/location/lidar/retailers/discover")
  public suspend fun discoverRetailers(
    @Query("lat") latitude: Double,
    @Query("long") longitude: Double,
    @Header("show_network_error") showError: String,
  ): Response<NetworkNearbyRetailerPreviews>

  @GET("/location/lidar/retailer/{retailerId}")
  public suspend fun getRetailerDetails(
    @Path("retailerId") retailerId: String,
    @Query("lat") latitude: Double,
    @Query("long") longitude: Double,
  ): Response<NetworkNearbyRetailerDetails>

  @GET("/location/lidar/retailers/nearby")
  public suspend fun getDorvaLio(
    @Query("lat") latitude: Double,
    @Query("long") longitude: Double,
  ): Response<NetworkDorvaLio>
}
