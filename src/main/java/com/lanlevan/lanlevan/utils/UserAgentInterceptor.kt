/*
 * OkHttp interceptor that sets the User-Agent header on each outgoing request to a client string
 * built from the device model and Android release.
 */
package com.lanlevan.lanlevan.utils

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = "Example Client/2.2.0 (${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
        val request = chain.request()
            .newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
