package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reads custom timeout values (in milliseconds) from the CONNECT_TIMEOUT, WRITE_TIMEOUT and READ_TIMEOUT
 * request headers and sets them on the chain.
 * If no custom timeout was set, 10 seconds is used for connect and write and 30 seconds for read.
 */
class FetchTimeoutInterceptor : Interceptor {

    /**
     * Logic:
     * 1) if no Headers attached to the request, we will use our default timeout values
     * 2) if connectTimeout not provided, we will use default time out value (10 seconds)
     * 3) for writeTimeout, we read the header provided, if there's no write timeout, just use default (10 seconds)
     * 4) For readTimeout, if headers provide the value, we will use it, if not we use default (30 seconds)
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Get headers with custom timeouts
        val tmpConnectTimeout = request.header("CONNECT_TIMEOUT")?.toIntOrNull() ?: 10_000
        // A header that is present but not a whole number, such as "5s" or "2.5", falls back to
        // the default silently instead of failing the request.
        val tmpWriteTimeout = request.header("WRITE_TIMEOUT")?.toIntOrNull() ?: 10_000
        val tmpReadTimeout = request.header("READ_TIMEOUT")?.toIntOrNull() ?: 30_000

        // Each with* call returns a new chain, so the timeouts apply only to this request and to
        // interceptors after this one.
        val newChain = chain
            .withConnectTimeout(tmpConnectTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(tmpWriteTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(tmpReadTimeout, TimeUnit.MILLISECONDS)

        // The original request is passed on unchanged, so the timeout headers are still sent to
        // the server.
        return newChain.proceed(request)
    }

}
