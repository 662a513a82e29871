/*
 * A Retrofit interface that fetches a user's decorators by id. Each requested name is sent as a
 * repeated decorator query parameter and the error-display flag as a header, and the NetworkUser
 * comes back wrapped in a Response.
 */
package user.api

import retrofit2.Response
import com.eldatra.user.data.impl.network.models.NetworkUser
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface UserDecoratorsApi {

    @GET("/api/user/{userId}/decorators")
    suspend fun fetchDecorators(
        @Path("userId") userId: String,
        @Header("show_network_error") showError: String,
        @Query("decorator") decorators: List<String>
    ): Response<NetworkUser>
}
