/*
 * Declares Retrofit suspend endpoints for support data. One lists categories, and the other loads
 * a category's data collector, sending the caller's string as the show_network_error request
 * header.
 */
package app.support2

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import com.eldatra.support.data.tickets.model.SupportCategoryResponse
import com.eldatra.support.data.tickets.model.SupportTicketDataCollectorResponse

import retrofit2.Response

interface SupportApi {

    /**
     * Both calls return the raw Response with a nullable body, so callers check success and null
     * themselves.
     */
    @GET("/app-support/categories")
    suspend fun fetchCategories(): Response<SupportCategoryResponse?>

    @GET("/app-support/category/{categoryId}/data-collector")
    suspend fun fetchDataCollector(
        @Path("categoryId") categoryId: String,
        @Header("show_network_error") showError: String
    ): Response<SupportTicketDataCollectorResponse?>
}
