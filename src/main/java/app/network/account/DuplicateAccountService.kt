/*
 * Retrofit interface with one suspend call. It posts a CleanDuplicateAccountRequest with two
 * header values and returns the Response wrapping AuthTokens.
 */
package app.network.account

import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.phoneverification.data.network.requests.CleanDuplicateAccountRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DuplicateAccountService {
    /**
     * "." resolves to the Retrofit base URL itself; the value passed as path travels only in the
     * X-API header.
     */
    @POST(".")
    suspend fun cleanDuplicateAccount(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body request: CleanDuplicateAccountRequest,
    ): Response<AuthTokens>
}
