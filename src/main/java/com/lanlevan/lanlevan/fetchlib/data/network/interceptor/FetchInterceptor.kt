/*
 * Wraps each OkHttp call and builds one log line with the method, URL, headers, request body,
 * status, timing and, if enabled, the response body; the finally block writes it whether the call
 * succeeds or throws. When a token repository is present and a 401 or 403 comes back, tokens are
 * refreshed and the request is replayed with a new Authorization header, limited by a retry
 * counter kept under the companion lock. For requests that RequestFilter matches, non-200
 * responses become UI prompts or a connection-lost report. The response body is read once into
 * bytes and rebuilt so later readers still get its content.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import analytics2.AnalyticsEvent
import android.content.Context
import android.net.ConnectivityManager
import com.lanlevan.fetchlib.data.model.AuthTokens
import app.infra.ErrorReporter
import java.io.IOException
import java.net.UnknownHostException
import kotlin.text.Charsets
import app.logging.Logger2
import app.analytics.FetchDataDogMetricSender
import app.analytics.FirebaseCrashlyticsFilter
import app.navigation.MainTabNavigator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.json.JSONObject
import app.ui.util.EndpointNames
import app.ui.util.RequestFilter
import network.token.TokenRepository
import network.ChainHelper
import app.diagnostics.AppUiHelper

/**
 * Logging interceptor that logs every call, refreshes the auth token and retries
 * when a 401/403 comes back, and shows the matching error prompts for failed calls.
 */
class FetchInterceptor(
        private val tokenRepository: TokenRepository?,
        private val logResponseBody: Boolean,
        private val navigationHelper: MainTabNavigator,
        private val eventBus: EventBus,
        private val errorHandlingUtils: ErrorReporter,
        private val context: Context,
        private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
        private val fetchDataDogMetricSender: FetchDataDogMetricSender
) : Interceptor {

    private companion object {
        /**
         * Kept in the companion, so every instance shares one counter; intercept reads and changes
         * it only inside synchronized(Companion).
         */
        var retryCount = 0
    }

    /**
     * Per-instance time in millis of the last counter reset or granted retry. It starts at 0, so
     * the first check sees a very large elapsed time and resets the counter.
     */
    private var lastCallTime = 0L

    /**
     * The log line and the analytics event are always sent; showError only decides whether the
     * connection prompt appears.
     */
    private fun reportInternetLost(showError: Boolean) {
        Logger2.broadcaster.logVerbose("Internet Lost")

        firebaseCrashlyticsFilter.log("Network Failure")

        // A null repository also gives null here, so interceptors built without one always report
        // "landing".
        val location = if (tokenRepository?.readStoredTokens() == null) {
            "landing"
        } else {
            when (navigationHelper.selectedTabId) {
                navigationHelper.rewardsFragmentId -> "rewards"
                navigationHelper.meFragmentId -> "account"
                else -> "discover"
            }
        }

        if (showError) {
            AppUiHelper.instance.showConnectionError()
        }
        eventBus.post(AnalyticsEvent("internet_lost", mapOf("location" to location)))
    }

    /**
     * For example, if lastCallTime was set 16000 ms ago this returns 16000, which passes the
     * 15-second reset check.
     */
    private fun timeSinceLastCall() = System.currentTimeMillis() - lastCallTime

    // The retry count starts over once more than 15 seconds have passed since the last reset or retry,
    // or once the stored token has expired
    private fun shouldResetRetryCount(expiresAt: DateTime?): Boolean {
        val elapsed = timeSinceLastCall()
        // For example, 10 s since the last retry with an unexpired token gives false, so the
        // counter stays; 16 s gives true.
        return elapsed > 15000L || isExpired(expiresAt, DateTime.now())
    }

    /**
     * A null expiry counts as not expired, so then only the elapsed time can reset the counter.
     */
    private fun isExpired(expiresAt: DateTime?, now: DateTime) = expiresAt != null && expiresAt < now

    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared outside the try so the finally block can log whatever was gathered, including
        // an exception message.
        val builder = StringBuilder()
        return try {
            val original = chain.request()
            builder.append(original.method).append(" ").append(original.url)
                    .append(", Headers: [")

            // read headers into the string, keeping the credentials out of the log
            val names = original.headers.names()
            // Every name except the first gets a leading comma. headers(name) returns a list, so
            // repeated headers show all their values.
            for (i in names.indices) {
                val name = names.elementAt(i)

                if (i > 0) {
                    builder.append(",")
                }

                builder.append(name).append(": ").append(
                        if (name.equals("Authorization", ignoreCase = true)) "[redacted]" else original.headers(name)
                )
            }
            builder.append("] ")

            // read request body into the string
            val data = original.body

            if (data != null) {
                try {
                    // The body is copied into a separate buffer for logging; a failure here is
                    // reported and the call still proceeds.
                    val requestData = Buffer()
                    data.writeTo(requestData)
                    builder.append("Request: ").append(requestData).append(" ")
                } catch (e: Exception) {
                    errorHandlingUtils.reportError(e, null)
                }
            }

            // proceed the call
            var response = ChainHelper.proceed(chain, original)
            // A local val lets the null check smart-cast, since the property is nullable.
            val tokenRepo = tokenRepository

            //refresh if needed
            if (tokenRepo != null) {
                val authTokens = tokenRepo.readStoredTokens()
                val expiresAt = authTokens?.expireDate

                // The reset check and the increment run under one lock, so concurrent calls cannot
                // both use the last slot. Example: the first 401 moves the count from 0 to 1 and
                // the second to 2; a third within 15 s is refused until the window passes or the
                // token expires.
                val retryAllowed = synchronized(Companion) {
                    if (shouldResetRetryCount(expiresAt)) {
                        // A reset also restarts the 15-second window.
                        lastCallTime = System.currentTimeMillis()
                        retryCount = 0
                    }

                    if (
                            response.code in arrayOf(401, 403) &&
                            retryCount < 2
                    ) {
                        retryCount += 1
                        // Each granted retry pushes the window back, so repeated failures spaced
                        // under 15 s apart stay capped at two retries.
                        lastCallTime = System.currentTimeMillis()
                        true
                    } else {
                        false
                    }
                }
                // The refresh and replay run outside the lock, so other calls are not blocked
                // during those network round trips.
                if (retryAllowed) {

                    val urlString = original.url
                    val authTokensRefToken = tokenRepo.readStoredTokens()?.refreshToken
                    if (authTokensRefToken != null) {
                        // The first response is closed before it is replaced, which releases its
                        // connection back to OkHttp.
                        response.close()
                        response = retryWithRefreshedToken(original, chain, authTokensRefToken)
                    } else {
                        // With no refresh token, the 401/403 response goes on unchanged, but the
                        // retry slot has still been used.
                        eventBus.post(AnalyticsEvent(
                                "logout_noRefToken",
                                mapOf(
                                        "statusCode" to response.code,
                                        "url" to urlString,
                                        "retryCount" to retryCount
                                )
                        ))
                    }
                }
            }

            // The timing is taken from the final response, which is the replayed one when a retry
            // happened.
            builder.append(response.code).append(" (${response.receivedResponseAtMillis - response.sentRequestAtMillis}ms)")

            // pull the string value of the body, could be null if the body doesn't exist
            val responseBody = response.body
            // The body stream can be read only once, so it is read here into bytes for the rebuilt
            // body at the end and a string that serves the log and the JSON error parsing.
            val bodyBytes = responseBody?.bytes()
            // Decoded as UTF-8 whatever charset the content type declares.
            val bodyData = bodyBytes?.let { String(it, Charsets.UTF_8) }

            // add the result to the log if enabled
            if (responseBody != null) {
                try {
                    if (logResponseBody) {
                        builder.append(" Result: ").append(bodyData)
                    }
                } catch (e: Exception) {
                    errorHandlingUtils.reportError(e, null)
                }
            }

            try {
                // showCustom only gates the error prompts; the unsupported-region check below runs
                // for every request.
                val showCustom = RequestFilter.matches(original)
                Logger2.broadcaster.logVerbose("Show Custom Error: $showCustom")
                val region = response.header("unauthorized_region")

                // toBoolean is true only for "true", ignoring case; any other header value falls
                // through to the checks below.
                if (region != null && region.toBoolean()) {
                    AppUiHelper.instance.showUnsupportedRegion()
                } else if (showCustom && response.code != 200) {
                    AppUiHelper.instance.dismissProgress()
                    // A 504 skips the connectivity lookup, so networkInfo stays null and it is
                    // handled like lost connectivity even when the device is online.
                    val networkInfo = if (response.code != 504) {
                        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
                    } else {
                        null
                    }
                    if (networkInfo != null && networkInfo.isConnected) {
                        if (bodyData != null) {
                            try {
                                val callBack = JSONObject(bodyData)

                                // determine error code from error and errorCode
                                val errorCode = when {
                                    callBack.has("errorCode") -> callBack.getString("errorCode")
                                    callBack.has("error") -> callBack.getString("error")
                                    else -> null
                                }

                                val isCustomErrorCode = errorCode == "CUSTOM_MESSAGE" ||
                                        errorCode == "CustomMessageError" ||
                                        errorCode == "INVALID_REQUEST"

                                // getString throws when neither key is present; the catch below
                                // then shows the default error unless the status is 409.
                                val message = when {
                                    callBack.has("message") -> callBack.getString("message")
                                    else -> callBack.getString("displayMessage")
                                }

                                if (isCustomErrorCode) {
                                    Logger2.broadcaster.logVerbose("Showing Custom Error: $message")
                                    firebaseCrashlyticsFilter.log(
                                        "Failed web call (should show to user), endpoint: " +
                                                EndpointNames.endpointName(original) +
                                                ", error code: " +
                                                response.code
                                    )
                                    AppUiHelper.instance.showServerError(message)
                                } else if (tokenRepository != null) {
                                    firebaseCrashlyticsFilter.log(
                                        "Failed web call (tokenRepository is not null) , endpoint: " +
                                                EndpointNames.endpointName(original) +
                                                ", error code: " +
                                                response.code
                                    )
                                    AppUiHelper.instance.showDefaultServerError()
                                }
                            } catch (e: Exception) {
                                // A 409 whose body cannot be parsed or lacks a message shows
                                // nothing.
                                if (response.code != 409) {
                                    firebaseCrashlyticsFilter.log(
                                        "Failed web call (Code is not 409) , endpoint: " +
                                                EndpointNames.endpointName(original) +
                                                ", error code: " +
                                                response.code
                                    )
                                    AppUiHelper.instance.showDefaultServerError()
                                }
                            }
                        } else {
                            AppUiHelper.instance.showDefaultServerError()
                        }
                    } else {
                        firebaseCrashlyticsFilter.log(
                            "Failed web call (no network or response code is 504), endpoint: " +
                                    EndpointNames.endpointName(original) +
                                    ", error code: " +
                                    response.code
                        )
                        // showCustom is always true in this branch, so the connection prompt is
                        // shown.
                        reportInternetLost(showCustom)
                    }
                }
            } catch (e: Exception) {
                // Only UnknownHostException gets handling here; other exception types are dropped,
                // so the response is still returned.
                when (e) {
                    is UnknownHostException -> {
                        firebaseCrashlyticsFilter.log(
                            "UnknownHostException, endpoint: " + EndpointNames.endpointName(original) +
                                    ", error code: " + response.code
                        )
                        reportInternetLost(RequestFilter.matches(original))
                    }
                }
            }

            // we need a new body instance since we read it above - retains the properties but we
            // send in the byte content instead
            val newBody = (bodyBytes ?: ByteArray(0)).toResponseBody(responseBody?.contentType())
            // Keeps the status, headers and content type; an empty byte array stands in when there
            // was no body.
            response.newBuilder().body(newBody).build()
        } catch (e: Exception) {
            // Errors from proceeding or refreshing land here; after reporting, the same exception
            // is rethrown to the caller.
            if (e is UnknownHostException) {
                firebaseCrashlyticsFilter.log("UnknownHostException, endpoint: " + EndpointNames.endpointName(chain.request()))
                reportInternetLost(RequestFilter.matches(chain.request()))
            } else {
                errorHandlingUtils.reportError(e, null)
            }
            e.printStackTrace()
            val message = e.message ?: "Unknown Error"
            builder.append("Exception: ").append(message)
            throw e
        } finally {
            // Runs on both success and failure, so each call produces exactly one log line.
            Logger2.broadcaster.logVerbose("%s", builder)
        }
    }

    /**
     * Calls the refresh endpoint synchronously with the refresh token in the path, stores whatever
     * tokens come back, and replays the original request once. removeHeader followed by addHeader
     * replaces any existing Authorization value. If no access token comes back, a metric and an
     * error are reported, but the request is still replayed.
     */
    @Throws(IOException::class)
    private fun retryWithRefreshedToken(
            original: Request, chain: Interceptor.Chain, authTokensRefToken: String
    ): Response {
        // A null repository or service at any step of the chain leaves refreshResponse null.
        val refreshResponse = tokenRepository?.noAuthEncryptedService?.refreshToken("/api/auth/token/refresh/$authTokensRefToken")?.execute()
        val authTokens: AuthTokens? = refreshResponse?.body()

        // The body is stored even when it is null, so a failed refresh replaces the saved tokens
        // with null.
        tokenRepository?.storeTokens(authTokens)

        if (authTokens?.accessToken == null) {
            fetchDataDogMetricSender.reportMissingAccessAfterRefresh()
            errorHandlingUtils.reportError(IllegalStateException("No access token found after refresh - status code ${refreshResponse?.code()}"), null)
        }

        val newRequest: Request = original
                .newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer ${authTokens?.accessToken ?: null}")
                .build()
        return ChainHelper.proceed(chain, newRequest)
    }
}
