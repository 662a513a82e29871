/*
 * Watches every response passing through the chain and, for client error codes other than 404,
 * posts an auth_failure analytics event on the default EventBus. The response itself is always
 * returned unchanged, so this interceptor only observes traffic.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import analytics2.AnalyticsEvent
import network.token.TokenRepository
import java.net.HttpURLConnection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val code = response.code

        // If response code is between 401 & 500, except 404
        if (code in 401..499 && code != HttpURLConnection.HTTP_NOT_FOUND) {
            val tz: TimeZone = TimeZone.getTimeZone("UTC")
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'") // Quoted "Z" to indicate UTC, no timezone offset
            // Without this the formatter would use the device zone while still printing the
            // literal Z from the pattern.
            df.timeZone = tz
            val timestamp = df.format(Date())

            // Reached only for codes 401 through 499 except 404; for example 403 is reported,
            // while 404 and 500 are not. A missing user id or server header is sent as Unknown.
            EventBus.getDefault().post(
                AnalyticsEvent(
                    "auth_failure",
                    hashMapOf(
                        "Response_Code" to code,
                        "User_Email" to "Unknown",
                        "Refresh_Token" to (TokenRepository.userId ?: "Unknown"),
                        "Timestamp" to timestamp,
                        "Url" to request.url.toString(),
                        "Header" to (response.header("server") ?: "Unknown")
                    )
                )
            )
        }
        return response
    }
}
