/*
 * Passes each request down the chain through ChainHelper and checks whether the response came back
 * with no body. Such a response is reported as an IllegalStateException through the injected error
 * handling utilities. When the SemaphoreTarget semaphore is off, the response is then rebuilt with
 * a zero-length body, so code after this interceptor gets an empty body rather than null.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import android.content.Context
import app.infra.CoroutineContextProvider
import app.ui.util.EndpointNames
import core.concurrency.ConcurrencyDeps
import network.ChainHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import semaphores.SemaphoreTarget
import com.squareup.moshi.Moshi

/**
 * Response interceptor that reports responses without a body and, unless the
 * [SemaphoreTarget] semaphore is enabled, gives such responses an empty body.
 */
class ServiceFailureInterceptor(
    context: Context,
    moshiBuilder: Moshi.Builder,
    val coroutineContextProvider: CoroutineContextProvider,
    val fetchResponseBodyBuilder: ConcurrencyDeps
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = ChainHelper.proceed(chain, request)
        response.isSuccessful
        val url = request.url.toString()
        val endpoint = EndpointNames.endpointName(request)

        if (response.body == null) {
            val code = response.code
            // The message carries the url, endpoint name and status code, so reports from
            // different endpoints can be told apart.
            val exception = IllegalStateException(
                "null body in response, url: $url endpoint: $endpoint, error code: $code"
            )
            fetchResponseBodyBuilder.errorHandlingUtils.reportError(exception, null)
            // When the semaphore is enabled, the null-body response is returned as it is after the
            // report.
            if (!fetchResponseBodyBuilder.semaphores.isSemaphoreEnabled(SemaphoreTarget)) {
                response = response.newBuilder()
                    .body(ByteArray(0).toResponseBody())
                    .build()
            }
        }

        return response
    }
}
