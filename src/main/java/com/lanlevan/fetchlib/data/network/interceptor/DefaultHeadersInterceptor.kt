/*
 * OkHttp interceptor that adds the header factory's default headers to every outgoing request
 * before passing it down the chain.
 */
package com.lanlevan.fetchlib.data.network.interceptor

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor(val headerFactory: HeaderFactory) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        headerFactory.defaultHeaders.forEach { (headerName, headerValue) ->
            requestBuilder.removeHeader(headerName)
            requestBuilder.addHeader(headerName, headerValue)
        }
        return chain.proceed(requestBuilder.build())
    }
}
