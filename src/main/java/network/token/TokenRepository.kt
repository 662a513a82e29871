/*
 * Manages the app's sign-in tokens. It trades Google, Facebook or phone credentials for AuthTokens
 * through the no-auth encrypted service, and also requests the phone one-time code. When a call
 * returns a state with data, the tokens are saved to shared preferences as JSON and the access
 * token is pushed into a state flow. Every read parses preferences again and also updates the
 * companion's userId. storeTokens(null) clears the preferences entry, the flow and userId
 * together.
 */
package network.token

import android.content.SharedPreferences
import app.environment.DataState
import app.phone.verification.PhoneNumber
import auth.NoAuthEncryptedService
import auth.TokenService
import com.eldatra.auth.data.api.requests.FacebookAuthTokenRequest
import com.eldatra.auth.data.api.requests.GoogleAuthTokenRequest
import com.eldatra.auth.data.api.requests.PhoneNumberSecurityCodeRequest
import com.eldatra.auth.data.api.requests.PhoneNumberTokenRequest
import com.eldatra.serialization.MoshiDateTimeAdapter
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.squareup.moshi.Moshi
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import app.repos.continuations.KountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.result.NetworkExecutor

class TokenRepository(
    private val tokenService: TokenService,
    private val sharedPreferences: SharedPreferences,
    val noAuthEncryptedService: NoAuthEncryptedService,
    private val networkCallFactory: NetworkExecutor,
    private val debugMenuUtils: DebugMenuUtils,
    private val kountRepository: KountRepository
) {
    /**
     * Shared by every instance. It is set by each successful read or store and cleared on sign-out
     * or when parsing yields null.
     */
    companion object {
        var userId: String? = null
    }

    // Build version without any suffix after the first '-'
    val version: String = "3.77.0".split("-").first()

    /**
     * Seeded from preferences when the repository is built, so collectors see the persisted token
     * before any login call.
     */
    private val accessTokenState: MutableStateFlow<String?> = MutableStateFlow(readStoredAccessToken())
    val accessTokenFlow: StateFlow<String?> = accessTokenState.asStateFlow()

    suspend fun createTokensWithGoogle(googleToken: String): DataState<AuthTokens> {
        return networkCallFactory.execute(false) {
            noAuthEncryptedService.loginWithGoogle(
                body = GoogleAuthTokenRequest(
                    googleToken = googleToken,
                    kountSessionId = kountRepository.getKountSessionId()
                ),
                url = "/api/auth/token/google",
                clearTokens = false.toString()
            )
        }.also {
            // Only data-carrying states are stored. Any other state leaves the existing stored
            // tokens and flow value unchanged.
            if (it is DataState.StatusState.WithDataState) {
                storeTokens(it.data)
            }
        }
    }

    suspend fun createTokensWithFacebook(facebookId: String): DataState<AuthTokens> {
        return networkCallFactory.execute(false) {
            // The Facebook id travels in the URL path; the body carries only the session id from
            // kountRepository.
            noAuthEncryptedService.loginWithFacebook(
                body = FacebookAuthTokenRequest(
                    kountSessionId = kountRepository.getKountSessionId()
                ),
                url = "/api/auth/token/facebook/$facebookId",
                clearTokens = false.toString()
            )
        }.also {
            if (it is DataState.StatusState.WithDataState) {
                storeTokens(it.data)
            }
        }
    }

    suspend fun createTokensWithPhone(
        phoneNumber: PhoneNumber,
        oneTimeSecurityCode: String
    ): DataState<AuthTokens> {
        return networkCallFactory.execute(false) {
            noAuthEncryptedService.loginWithPhoneNumber(
                body = PhoneNumberTokenRequest(
                    phoneNumber = phoneNumber.digits(),
                    oneTimeSecurityCode = oneTimeSecurityCode,
                    kountSessionId = kountRepository.getKountSessionId()
                ),
                url = "/token/phonenumber",
                clearTokens = false.toString()
            )
        }.also {
            if (it is DataState.StatusState.WithDataState) {
                storeTokens(it.data)
            }
        }
    }

    /**
     * Only requests the code. Nothing is stored, and the DataState is returned exactly as the
     * executor produced it.
     */
    suspend fun getPhoneSignupOtp(phoneNumber: PhoneNumber) = networkCallFactory.execute(false) {
        noAuthEncryptedService.sendPhoneSecurityCode(
            body = PhoneNumberSecurityCodeRequest(phoneNumber = phoneNumber.digits()),
            url = "/token/phonenumber/code",
            clearTokens = false.toString()
        )
    }

    fun readStoredTokens(): AuthTokens? {
        // A missing key or an empty string gives null without parsing. A fresh Moshi instance with
        // the date-time adapter is built on every read, matching the one used in storeTokens.
        val tokens: AuthTokens? = sharedPreferences.getString("tokens", null)?.takeIf { it.isNotEmpty() }?.let { tokensString ->
            val moshi = Moshi.Builder().add(MoshiDateTimeAdapter()).build()
            val tokenAdapter = moshi.adapter(AuthTokens::class.java)
            // Reading has a side effect: userId is overwritten, and becomes null if the JSON
            // parses to null.
            tokenAdapter.fromJson(tokensString).also { userId = it?.userId }
        }
        return tokens
    }

    fun readStoredAccessToken(): String? {
        return readStoredTokens()?.accessToken
    }

    /** The stored tokens; null when signed out. */
    val tokens: AuthTokens?
        get() = readStoredTokens()

    /**
     * Refreshes the stored tokens with their refresh token (the backend's token refresh) while [accessToken] is still the stored
     * one; another caller may have refreshed them since, and signed-out tokens stay cleared. A refused refresh throws.
     */
    fun createTokensWithRefresh(accessToken: String) {
        // Returns without a network call when nothing is stored or the stored access token differs
        // from the caller's. That happens when another caller has already refreshed or the user
        // signed out.
        val stored = readStoredTokens()?.takeIf { it.accessToken == accessToken } ?: return
        // Uses the synchronous execute(), so the calling thread blocks until the response arrives.
        val response = noAuthEncryptedService.refreshToken("/api/auth/token/refresh/${stored.refreshToken}").execute()
        // A failed status or a null body throws IOException with the status code, and the stored
        // tokens stay as they were.
        storeTokens(response.body()?.takeIf { response.isSuccessful }
            ?: throw java.io.IOException("Token refresh refused: ${response.code()}"))
    }

    /** The signed-in user's id from the stored tokens, null when signed out (the id callers put in paths and look users up by). */
    fun getUserId(): String? = readStoredTokens()?.userId

    fun storeTokens(tokens: AuthTokens?) {
        if (tokens != null) {
            userId = tokens.userId
            // The flow is updated before the preferences write. apply() updates the in-memory
            // preferences at once, so an immediate readStoredTokens sees the new JSON.
            accessTokenState.value = tokens.accessToken
            sharedPreferences.edit().putString(
                "tokens",
                Moshi.Builder().add(MoshiDateTimeAdapter()).build().adapter(AuthTokens::class.java).toJson(tokens)
            ).apply()
        } else {
            // Sign-out path: the flow, userId and the persisted entry are all cleared.
            accessTokenState.value = null
            userId = null
            sharedPreferences.edit().remove("tokens").apply()
        }
    }
}
