/*
 * Declares Retrofit calls for celebrations: one reports a celebration as viewed, and the other
 * fetches eligible receipt celebrations. Both pass on the caller's show_network_error header
 * value.
 */
package celebrations

import com.eldatra.celebrations.data.impl.models.CelebrationSeenRequest
import com.eldatra.celebrations.data.impl.models.EligibleCelebrations
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

internal interface CelebrationsEventApi {
    /**
     * The body type is Void?, so callers rely on the Response status rather than on content.
     */
    @PUT("/celebrations/celebration-viewed")
    suspend fun postCelebrationViewed(
        @Body celebrationSeenRequest: CelebrationSeenRequest,
        @Header("show_network_error") showError: String
    ): Response<Void?>

    @GET("/celebrations/receipt-celebrations")
    suspend fun fetchReceiptCelebrations(
        @Header("show_network_error") showError: String
    ): Response<List<EligibleCelebrations>>
}
