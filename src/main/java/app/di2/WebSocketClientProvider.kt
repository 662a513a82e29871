package app.di2

import braretra.adapters.BrareTraAdapter
import app.websocket.json.WebSocketMessageConverter
import app.websocket.json.WrappedEventAdapterFactory
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import okhttp3.OkHttpClient
import websocket.WebSocketLogContext
import websocket.WebSocketUrlUseCase

class WebSocketClientProvider {
    companion object {
        fun provideWebSocketClient(
            okhttp: OkHttpClient,
            webSocketUrlUseCase: WebSocketUrlUseCase,
            lifecycle: Lifecycle,
            legacyLifecycle: Lifecycle,
            moshi: Moshi.Builder,
            wrappedEventFactory: WrappedEventAdapterFactory,
            manager: WebSocketLogContext
        ): Scarlet {
            // The wrapped event factory is added to the shared Moshi builder before the
            // converter wraps it, so socket messages can decode wrapped events.
            moshi.add(wrappedEventFactory)
            // Converter and adapter factories are added before build() at the end, so
            // the built client sees all of them.
            val webSocket = Scarlet.Builder()
                .webSocketFactory(okhttp.newWebSocketFactory(webSocketUrlUseCase.buildUrl()))
                .addMessageAdapterFactory(
                    WebSocketMessageConverter.MessageConverterFactory(
                        moshi.build(),
                        manager
                    )
                )
                // Flow stream adapter lets service methods return flows of socket events.
                .addStreamAdapterFactory(BrareTraAdapter.BrareTraAdapterFactory)
                // Socket lifecycle combined with the legacy one: it decides when the socket
                // connects and disconnects.
                .lifecycle(lifecycle.combineWith(legacyLifecycle))
                .build()
            return webSocket
        }
    }
}
