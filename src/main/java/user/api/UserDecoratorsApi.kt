package user.api

import client.ApiResponse
import com.eldatra.user.data.impl.network.models.NetworkUser
import http.GET
import http.Header
import http.Path
import http.Query

interface UserDecoratorsApi {

    /**
     * userId fills the path segment, showError goes out as the show_network_error header, and
     * decorators as the decorator query.
     */
    @GET("/api/user/{userId}/decorators")
    suspend fun fetchDecorators(
        @Path("userId") userId: String,
        @Header("show_network_error") showError: String,
        @Query("decorator") decorators: List<String>
    ): ApiResponse<NetworkUser>
}
