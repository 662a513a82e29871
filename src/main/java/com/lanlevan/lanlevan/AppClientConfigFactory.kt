package com.lanlevan.lanlevan

import android.os.Build
import decoding.CompatDecoder
import decoding.PlatformDecoder
import imaging.ImageClient
import imaging.ImageClientConfig
import imaging.ImageClientFactory
import imaging.InterceptorRegistry
import util.Lazies

/**
 * Supplies the image client configuration: a lazy memory store, a decoder chosen by API level, and
 * a lazy HTTP client.
 */
class AppClientConfigFactory(
        val application: FetchApplication
) : ImageClientFactory {

    override fun newClient(): ImageClient {
        val builder = ImageClientConfig.Builder(application)

        // Lazies.create defers the memory store until it is first needed, so building the config
        // does no work for it.
        builder.client = Lazies.create(ClientProvider(application))

        val interceptorBuilder = InterceptorRegistry.Builder()
        val factories = interceptorBuilder.factories

        // API 28 and above get the platform variant, older versions the compat one
        if (Build.VERSION.SDK_INT >= 28) {
            factories.add(PlatformDecoder.Factory())
        } else {
            factories.add(CompatDecoder.Factory())
        }

        builder.interceptors = interceptorBuilder.build()

        // The HTTP client is also created lazily, on its first request.
        builder.restClient = Lazies.create(OkHttpClientProvider(application))

        return builder.build()
    }
}
