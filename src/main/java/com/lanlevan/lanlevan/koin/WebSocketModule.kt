/*
 * Registers the websocket stack with Koin as lazily created singletons, in two modules: one for
 * event handling and one for the connection. Each positional get() is resolved by its parameter's
 * type or, where named, by its qualifier. The connection path starts at a dedicated OkHttp client
 * that adds an API key header. A Scarlet instance then binds that client to the URL manager's URL,
 * the event adapters and the app-foreground lifecycle. Scarlet finally generates the service
 * interface from that setup.
 */
package com.lanlevan.lanlevan.koin

import com.lanlevan.lanlevan.utils.FetchReporting.FetchRxWebsocket
import com.lanlevan.lanlevan.utils.KeyFetcherUtil
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import dv.WebSocketUrlManager
import ki.proceedRequest
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

object WebSocketModule {

    val apiModule = module {
        single<xt.WebSocketEventParser> { xt.WebSocketEventParser(moshi = get()) }
        single<jf.WebSocketEventStore> { jf.WebSocketEventStore( get(), get()) }
        single<xt.WebSocketEventProcessor> { xt.WebSocketEventProcessor( get(), get(), get(), get() ) }
        single<FetchRxWebsocket> { FetchRxWebsocket( androidApplication(), get() ) }
    }

    val clientModule = module {
        // Scarlet keeps the socket connected only while this lifecycle is started, which here
        // means while the application is in the foreground.
        single<Lifecycle> { AndroidLifecycle.ofApplicationForeground(androidApplication()) }
        // The qualifier keeps this client separate from any other OkHttpClient definition, and the
        // Scarlet definition asks for it by the same name.
        single<OkHttpClient>(named("webSocket")) { provideHttpClient() }
        single<WebSocketUrlManager> { WebSocketUrlManager(get(), get(), get(), get(named("deviceId"))) }
        single<dv.WebSocketHeaderProvider> {
            dv.WebSocketHeaderProvider(get(), get(), get(named("deviceId")), get())
        }
        single<Scarlet> { provideWebSocket(get(named("webSocket")), get(), get(), get(), get(), get()) }
        single<dv.WebSocketSessionManager> {
            dv.WebSocketSessionManager(get(), get(), get(), get(), get(), get(), get(named("ApplicationScope")))
        }
        single<av.WrappedEventFactory> { av.WrappedEventFactory() }
        // Scarlet generates this service proxy, so the proxy carries the adapters and lifecycle
        // set up in provideWebSocket.
        single<bv.WebSocketService> { get<Scarlet>().create(bv.WebSocketService::class.java) }
        single<zu.WebSocketController> {
            zu.WebSocketController(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        single<dv.ConnectionStateStore>(qualifier = null, definition = {
            dv.ConnectionStateStore()
        })
        single<dv.WebSocketErrorManager> { dv.WebSocketErrorManager(get(), get()) }
        single<zu.WebSocketMessageHandler> {
            zu.WebSocketMessageHandler(get(), get(), get(), get(), get(named("ApplicationScope")))
        }
    }

    private fun provideHttpClient(): OkHttpClient {
        // Attaches the websocket API key to every request.
        return OkHttpClient.Builder().addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // The key is read again on every request, and header() replaces any x-api-key
                // already present instead of adding a second one.
                val requestWithAccessKey = chain.request().newBuilder()
                    .header("x-api-key", KeyFetcherUtil.webSocketKey())
                    .build()
                return proceedRequest(chain, requestWithAccessKey)
            }
        })
            .build()
    }

    private fun provideWebSocket(
        okhttp: OkHttpClient,
        webSocketUrlManager: WebSocketUrlManager,
        lifecycle: Lifecycle,
        moshi: Moshi.Builder,
        wrappedEventFactory: av.WrappedEventFactory,
        manager: dv.WebSocketErrorManager
    ): Scarlet {

        // buildUrl() runs only once, when the Scarlet singleton is first requested, so later URL
        // changes do not reach this socket factory.
        return Scarlet.Builder()
            .webSocketFactory(okhttp
                .newWebSocketFactory(
                    webSocketUrlManager.buildUrl()
                )
            ).addMessageAdapterFactory(
                av.EventMessageAdapter.Factory(
                    moshi = moshi.add(
                        wrappedEventFactory
                    )
                    .build(),
                    errorHandler = manager
                )
            ).addStreamAdapterFactory(
                av.EventStreamAdapter.Factory
            ).lifecycle(
                lifecycle
            ).build()
    }
}
