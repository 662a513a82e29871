/*
 * Declares Retrofit endpoints that mark a receipt viewed (PUT) and fetch its details (GET). Both
 * suspend and return raw Response objects, so callers check the status themselves.
 */
package app.receiptdetail.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.eldatra.receiptdetail.data.api.models.Source
import com.eldatra.receiptdetail.data.impl.network.models.NetworkReceiptDetail
import retrofit2.Response

interface ReceiptDetailApi {
    /**
     * The path id here is filled from scanSessionId.
     */
    @PUT("/receipt/{id}/userViewed")
    suspend fun markReceiptViewed(
        @Path("id") scanSessionId: String,
        @Header("show_network_error") showWebCheckErrorHeader: String
    ): Response<Unit>

    /**
     * The receipt id fills the path, the scan session id travels as a header, and source becomes a
     * query parameter.
     */
    @GET("/receipt-details/{id}")
    suspend fun fetchReceiptDetail(
        @Path("id") receiptId: String,
        @Query("source") source: Source,
        @Header("scan-session-id") scanSessionId: String,
        @Header("show_network_error") showWebCheckErrorHeader: String
    ): Response<NetworkReceiptDetail>
}
