package api.rewards

import com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiRequest
import com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiResponse
import com.lanlevan.lanlevan.pelmedor.models.requests.JavascriptPelmedorRequest
import com.lanlevan.lanlevan.pelmedor.processors.base.data.PelmedorSubmissionResponse
import repos.PartnerV1AccountDisconnectRequest
import repos.PartnerV2AccountDisconnectRequest
import repos.ScrapeRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * E-receipt provider calls: submitting scraped receipts, connecting Gmail and partner accounts,
 * and disconnecting partners. The "interception" header asks the network layer to handle errors.
 */
interface PelmedorSubmitApi {
    /**
     * [data] is a [JavascriptPelmedorRequest]; the body is declared as Any so Moshi writes it with
     * the adapter of its runtime subtype (HTML or JSON request), as the sealed interface has none.
     */
    @POST("pelmedor/submit")
    suspend fun submitPelmedor(
        @Body data: Any,
        @Header("interception") interception: Boolean,
    ): Response<PelmedorSubmissionResponse>

    /**
     * signUp travels in the query string, for example ?signUp=true. add_auth_headers is a header
     * flag, not a body field.
     */
    @POST("pelmedor/gmail/connect")
    suspend fun connectGmailProviderReliable(
        @Body body: ScrapeRequestBody,
        @Header("add_auth_headers") addAuthHeaders: Boolean,
        @Query("signUp") signUp: Boolean,
    ): Response<Unit>

    /**
     * Retrofit URL-encodes providerId before putting it in the path segment.
     */
    @GET("pelmedor/gmail/status/{providerId}")
    suspend fun retrieveGmailStatus(@Path("providerId") providerId: String): Response<GmailStatusResponse>

    /**
     * The interception header is a flag, not part of the request body.
     */
    @POST("pelmedor/partner/connect")
    suspend fun connectPartnerApiReliable(
        @Body data: ConnectPartnerApiRequest,
        @Header("interception") interception: Boolean,
    ): Response<ConnectPartnerApiResponse>

    /**
     * v1 disconnect: its path and body type differ from v2. Use the one that matches the account's
     * partner version.
     */
    @POST("pelmedor/partner/disconnect/{id}")
    suspend fun disconnectPartnerApiReliable(
        @Path("id") providerId: String,
        @Body body: PartnerV1AccountDisconnectRequest,
        @Header("interception") interception: Boolean,
    ): Response<Unit>

    /**
     * v2 disconnect: a separate path and request type from v1.
     */
    @POST("pelmedor/partner/v2/disconnect/{id}")
    suspend fun disconnectPartnerV2ApiReliable(
        @Path("id") providerId: String,
        @Body body: PartnerV2AccountDisconnectRequest,
        @Header("interception") interception: Boolean,
    ): Response<Unit>
}
