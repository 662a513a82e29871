/*
 * Rebuilds each outgoing request with the headers from RequestHeaders, then adds a fixed
 * Authorization value. Each of these headers replaces any existing header of the same name.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import app.analytics.FirebaseCrashlyticsFilter
import com.google.android.gms.internal.measurement.n_2
import fetch.requests.RequestHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UnauthenticatedHeadersInterceptor(
    val headerFactory: RequestHeaders,
    val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // Apply headers
        headerFactory.buildHeaders().forEach { entry ->
            applyHeader(entry, requestBuilder)
        }
        // Applied after the factory headers, so this Authorization value wins over any value the
        // factory supplied.
        HashMap<String, String>().apply {
            put("Authorization", n_2.c("q2D:4 |%AG'?+?2t@b|u5~\"_`%&=#?}t5z#&y:*?5*+>y@#_'u&8ll"))
        }.toMap().forEach { entry ->
            applyHeader(entry, requestBuilder)
        }
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Removes every existing header with this key before adding, so each key ends up with at most
     * one value. A null value leaves the header removed and is logged.
     */
    fun applyHeader(entry: Map.Entry<String, String?>, requestBuilder: Request.Builder) {
        requestBuilder.removeHeader(entry.key)
        val value = entry.value
        if (value == null || requestBuilder.addHeader(entry.key, value) == null) {
            firebaseCrashlyticsFilter.log("Missing value for unauthenticated header ${entry.key}")
        }
    }
}
