/*
 * OkHttp interceptor that rewrites every outgoing request's headers before handing it to
 * ChainHelper. Factory headers are applied first; stored tokens then decide the Authorization
 * header.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import network.ChainHelper
import com.google.android.gms.internal.measurement.n_2
import app.analytics.FirebaseCrashlyticsFilter
import fetch.requests.RequestHeaders
import network.token.TokenRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class DefaultHeadersInterceptor(
    private val headerFactory: RequestHeaders,
    private val tokenRepository: TokenRepository,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // if token exists attach the bearer token, if not attach the default authorization
        val requestBuilder = chain.request().newBuilder()

        headerFactory.buildHeaders().entries.forEach { addHeaderEntry(it, requestBuilder) }

        tokenRepository.readStoredTokens()?.let {
            // A second factory map is built and extended, so factory headers are reapplied
            // alongside bearer token, optional userId and User-Agent.
            val headers = headerFactory.buildHeaders()
            // With tokens stored but no access token, no Authorization header is added here.
            it.accessToken?.let { accessToken ->
                headers.putAll(mapOf("Authorization" to "Bearer $accessToken") +
                        (tokenRepository.getUserId()?.let { userId ->
                            (mapOf("userId" to userId))
                        } ?: mapOf()))
            }
            // Set whenever tokens are stored, even without an access token.
            headers["User-Agent"] = headerFactory.buildUserAgent()
            headers.entries.forEach { entry -> addHeaderEntry(entry, requestBuilder) }
        } ?: run {
            // Runs only when readStoredTokens returns null, so a fixed Authorization value is sent
            // instead of a bearer token.
            mapOf("Authorization" to n_2.c("q2D:4 |%AG'?+?2t@b|u5~\"_`%&=#?}t5z#&y:*?5*+>y@#_'u&8ll")).entries.forEach { entry ->
                addHeaderEntry(entry, requestBuilder)
            }
        }

        return ChainHelper.proceed(chain, requestBuilder.build())
    }

    private fun addHeaderEntry(entry: Map.Entry<String, String?>, requestBuilder: Request.Builder) {
        // Removing first prevents duplicates; for a null value the header is dropped entirely,
        // then logged.
        requestBuilder.removeHeader(entry.key) // Overwrite any existing header with ours of the same key
        entry.value?.let { requestBuilder.addHeader(entry.key, it) } ?: run {
            firebaseCrashlyticsFilter.log("Missing value for header ${entry.key}")
        }
    }
}
