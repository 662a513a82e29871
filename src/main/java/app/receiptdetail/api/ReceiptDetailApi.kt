package app.receiptdetail.api

import cc1.GET
import cc1.Header
import cc1.PUT
import cc1.Path
import cc1.Query
import com.eldatra.receiptdetail.data.api.models.Source
import com.eldatra.receiptdetail.data.impl.network.models.NetworkReceiptDetail
import yb1.Response

/**
 * Both calls send show_network_error as a header, taking it as a String.
 */
internal interface ReceiptDetailApi {
    /**
     * The path id here is a scan session id, not a receipt id.
     */
    @PUT("/receipt/{id}/userViewed")
    suspend fun markReceiptViewed(
        @Path("id") scanSessionId: String,
        @Header("show_network_error") showWebCheckErrorHeader: String
    ): Response<Unit>

    /**
     * The receipt id goes in the path, while the scan session id travels as a header.
     */
    @GET("/receipt-details/{id}")
    suspend fun fetchReceiptDetail(
        @Path("id") receiptId: String,
        @Query("source") source: Source,
        @Header("scan-session-id") scanSessionId: String,
        @Header("show_network_error") showWebCheckErrorHeader: String
    ): Response<NetworkReceiptDetail>
}
