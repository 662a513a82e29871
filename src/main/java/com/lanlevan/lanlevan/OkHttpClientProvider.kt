/*
 * Builds a new OkHttp client on each invocation. Its network interceptor gets the app's
 * localization manager and sees only requests that reach the network.
 */
package com.lanlevan.lanlevan

import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.ImageLoaderInterceptor
import okhttp3.OkHttpClient

class OkHttpClientProvider(
        val application: FetchApplication,
) : Function0<OkHttpClient> {

    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
                .addNetworkInterceptor(ImageLoaderInterceptor(application.fetchLocalizationManager.get()))
                .build()
    }
}
