package auth

import com.eldatra.auth.data.api.requests.FacebookAuthTokenRequest
import com.eldatra.auth.data.api.requests.GoogleAuthTokenRequest
import com.eldatra.auth.data.api.requests.PhoneNumberSecurityCodeRequest
import com.eldatra.auth.data.api.requests.PhoneNumberTokenRequest
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedStringsResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The sign-in calls, made before the user has an access token; each call names its own path, and
 * clear_tokens tells the server whether tokens issued before are dropped.
 */
interface NoAuthEncryptedService {
    @POST
    suspend fun loginWithGoogle(
        @Body body: GoogleAuthTokenRequest,
        @Url url: String,
        @Header("clear_tokens") clearTokens: String,
    ): Response<AuthTokens>

    /**
     * Same shape as the Google call; only the request body differs.
     */
    @POST
    suspend fun loginWithFacebook(
        @Body body: FacebookAuthTokenRequest,
        @Url url: String,
        @Header("clear_tokens") clearTokens: String,
    ): Response<AuthTokens>

    /**
     * Returns Response rather than the body, so an HTTP error status does not throw; callers check
     * isSuccessful.
     */
    @POST
    suspend fun loginWithPhoneNumber(
        @Body body: PhoneNumberTokenRequest,
        @Url url: String,
        @Header("clear_tokens") clearTokens: String,
    ): Response<AuthTokens>

    /**
     * No body is read, so success here is judged only by the status code.
     */
    @POST
    suspend fun sendPhoneSecurityCode(
        @Body body: PhoneNumberSecurityCodeRequest,
        @Url url: String,
        @Header("clear_tokens") clearTokens: String,
    ): Response<Unit>

    /** Asks for a password reset e-mail; [url] is Constants.getRecoverPasswordPath(email). */
    @GET
    suspend fun recoverPassword(@Url url: String): Response<Unit>

    /** The strings of [languageCode] updated since [version]. */
    @GET("/api/g11n/strings")
    suspend fun getUpdatedG11nStrings(
        @Query("version") version: String,
        @Query("languageCode") languageCode: String,
    ): Response<UpdatedStringsResponse>

    /** New tokens for a refresh token that [url] carries; FetchInterceptor calls it synchronously. */
    @POST
    fun refreshToken(@Url url: String): Call<AuthTokens>
}
