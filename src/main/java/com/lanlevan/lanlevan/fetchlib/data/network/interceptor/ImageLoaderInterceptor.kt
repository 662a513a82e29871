package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import localization.FetchLocalizationManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to write the Accept-Language header on image requests.
 * It does not write out Authorization header.
 */
class ImageLoaderInterceptor(
    val localizationManager: FetchLocalizationManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // header() replaces any Accept-Language already on the request, so exactly one value is
        // sent.
        val newRequest = request.newBuilder()
            .header("Accept-Language", localizationManager.resolvedLanguage)
            .build()

        // Only this header is added; no Authorization header is written here.
        return chain.proceed(newRequest)
    }
}
