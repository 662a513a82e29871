/*
 * OkHttp interceptor that builds one debug line per request with method, URL and headers, then the
 * response code or the exception message. It logs that line through Timber in the finally block,
 * so it is written on both success and failure.
 */
package com.lanlevan.fetchlib.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class TimberLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val message = StringBuilder()
        try {
            val request = chain.request()

            message.append(request.method).append(" ").append(request.url)

            message.append(", Headers: [")
            request.headers.names().forEachIndexed { index, headerName ->
                if (index > 0) {
                    message.append(",")
                }
                // headers(name) returns a list, so repeated headers print together, e.g. "Accept:
                // [a, b]".
                message.append(headerName).append(": ").append(request.headers(headerName))
            }
            message.append("]")

            val response = chain.proceed(request)
            // The code is appended right after the closing bracket, with no separator.
            message.append(response.code)
            return response
        } catch (e: Exception) {
            message.append("Exception: ").append(e.message)
            // Rethrown so callers still see the failure; the finally block logs before it
            // propagates.
            throw e
        } finally {
            Timber.d("%s", message)
        }
    }
}
