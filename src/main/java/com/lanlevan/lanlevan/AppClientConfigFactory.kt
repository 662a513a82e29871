package com.lanlevan.lanlevan

import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * Supplies the image client configuration: a lazy memory store, a decoder chosen by API level, and
 * a lazy HTTP client.
 */
class AppClientConfigFactory(
        val application: FetchApplication
) : ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(application)

        // memoryCache() defers the memory store until it is first needed, so building the config
        // does no work for it.
        builder.memoryCache(ClientProvider(application))

        val interceptorBuilder = ComponentRegistry.Builder()

        // API 28 and above get the platform variant, older versions the compat one
        if (Build.VERSION.SDK_INT >= 28) {
            interceptorBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            interceptorBuilder.add(GifDecoder.Factory())
        }

        builder.components(interceptorBuilder.build())

        // The HTTP client is also created lazily, on its first request.
        builder.okHttpClient(OkHttpClientProvider(application))

        return builder.build()
    }
}
