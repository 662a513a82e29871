/*
 * Declares a Retrofit GET call that fetches receipt content, passing the scan session id as a
 * request header.
 */
package support.sytarel.api

import com.eldatra.nexus.data.impl.network.models.NetworkContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ReceiptApi {
    @GET("/nexus/receipt-nexus")
    suspend fun fetchReceipt(@Header("scan-session-id") sessionId: String): Response<NetworkContent>
}
