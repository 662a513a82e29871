package app.di2

import braretra.adapters.BrareTraAdapter
import app.websocket.json.WebSocketMessageConverter
import app.websocket.json.WrappedEventAdapterFactory
import okhttp3.OkHttpClient
import websocket.WebSocketLogContext
import websocket.WebSocketUrlUseCase

class WebSocketClientProvider : f21.c_2<y01.f_2> {
    companion object {
        fun provideWebSocketClient(
            okhttp: OkHttpClient,
            webSocketUrlUseCase: WebSocketUrlUseCase,
            lifecycle: y01.c_2,
            legacyLifecycle: y01.c_2,
            moshi: r01.l0_2.a_2,
            wrappedEventFactory: WrappedEventAdapterFactory,
            manager: WebSocketLogContext
        ): y01.f_2 {
            // Converter and adapter factories are added before the builder call a() at the end, so
            // the built client sees all of them.
            val webSocket = y01.f_2.a_2().also { webSocket ->
                webSocket.a = k11.a_2.a(
                    okhttp,
                    WebSocketUrlUseCase.buildUrl(webSocketUrlUseCase)
                )
                // The wrapped event factory is added to the shared Moshi builder before the
                // converter wraps it, so socket messages can decode wrapped events.
                moshi.c(wrappedEventFactory)
                webSocket.d.add(
                    WebSocketMessageConverter.MessageConverterFactory(
                        r01.l0_2(moshi),
                        manager
                    )
                )
                // Flow stream adapter lets service methods return flows of socket events.
                webSocket.e.add(
                    BrareTraAdapter.BrareTraAdapterFactory
                )
                // Socket lifecycle combined with the legacy one
                webSocket.b = lifecycle.b(legacyLifecycle)
            }.a()
            // The lifecycle passed here decides when the socket connects and disconnects.
            return webSocket
        }
    }
}
