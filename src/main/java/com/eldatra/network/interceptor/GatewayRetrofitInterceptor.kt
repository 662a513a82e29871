package com.eldatra.network.interceptor

import app.network4.proceedSafely
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A Retrofit interceptor that adds the "X-API" header with the request path
 * and sends the request to the root path, unless the header is already set.
 */
class GatewayRetrofitInterceptor : Interceptor {
    /**
     * If the X-API header is already present the request passes through untouched, so running this
     * interceptor twice never rewrites an already rewritten request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        var header = request.header("X-API")

        return if (header != null) {
            chain.proceed(request)
        } else {
            val modifiedRequest = request.newBuilder()

            // The original encoded path, for example "/offers/list", travels in the header,
            // because the URL path is about to be replaced with "/".
            header = request.url.encodedPath
            modifiedRequest.addHeader("X-API", header)

            // Query string, host and scheme are kept; only the path changes.
            val url = request.url.newBuilder()
            url.encodedPath("/")
            modifiedRequest.url(url.build())
            request = modifiedRequest.build()

            chain.proceedSafely(request)
        }
    }
}
