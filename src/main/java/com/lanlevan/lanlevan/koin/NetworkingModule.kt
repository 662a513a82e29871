/*
 * Registers a Koin module that builds OkHttp clients, Retrofit service interfaces and their
 * helpers for the app. Each client builder starts from either a certificate-pinned builder or a
 * plain one, then adds a stack of interceptors and fixed timeouts. Service singletons each take
 * the shared MoshiConverterFactory, the UrlManager and one client chosen by Koin qualifier, then
 * pick a base URL from the current environment. Beans declared with single are created once per
 * Koin container on first lookup, so every service resolved with the same qualifier shares one
 * client. The androidContext() calls need Koin to be started with an Android context before any
 * bean is resolved.
 */
package com.lanlevan.lanlevan.koin

import android.content.Context
import com.lanlevan.lanlevan.fetchlib.data.model.Environment
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.DefaultHeadersInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchEncryptionInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchTimeoutInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LatencyLoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.ServiceFailureInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.UnauthenticatedHeadersInterceptor
import com.lanlevan.lanlevan.utils.UserAgentInterceptor
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import com.lanlevan.lanlevan.utils.FetchReporting.FetchRxWebsocket
import com.squareup.moshi.Moshi
import config.UrlManager
import cz.k_2
import org.greenrobot.eventbus.EventBus
import headers.HeaderFactory
import network.NetworkHelper
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import reporting.LatencyReporter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import service.ContentService
import service.DigDogService
import service.EncryptedService
import service.GoodRxService
import service.MultiRegionService
import service.NoAuthEncryptedService
import service.ReceiptCaptureService
import service.ReceiptUploadService
import service.RewardsService
import service.TokenService
import token.TokenRepository
import util.ContextProvider
import util.CoroutineContextProvider
import util.LocationUtils
import zy.g_2
import java.util.concurrent.TimeUnit

/**
 * Holds the module plus private builder functions; only networkModule is visible outside, so the
 * builders run only when Koin resolves a bean.
 */
object NetworkingModule {
    /**
     * Its values are used as Koin qualifiers that tell apart the OkHttpClient singletons, since
     * all of them share one Kotlin type.
     */
    enum class HttpClientType {
        DEFAULT,
        TOKEN,
        NO_AUTH_NOT_ENCRYPTED,
        NO_AUTH_ENCRYPTED,
        ENCRYPTED
    }

    /**
     * Its values are also passed to named() as qualifiers, for the Retrofit bean and one client
     * bean below.
     */
    enum class ServiceType {
        UNAUTHENTICATED,
        ENCRYPTED
    }

    /**
     * Each get() is resolved by type, or by type plus qualifier when named() is given, in the
     * order of the builder function's parameters.
     */
    val networkModule = module {
        // The main client: pinned, cached, and sending the token-based default headers, for the
        // receipt, dig-dog and rewards services.
        single<OkHttpClient>(named(HttpClientType.DEFAULT)) {
            buildAuthenticatedOkHttpClient(get(), get(), androidContext(), get(), get(), get())
        }
        // The token client uses unauthenticated headers and no token repository, so calls made
        // through it do not depend on an existing token.
        single<OkHttpClient>(named(HttpClientType.TOKEN)) {
            buildUnauthenticatedTokenOkHttpClient(get(), androidContext(), get(), get(), get())
        }
        single<Retrofit>(named(ServiceType.UNAUTHENTICATED)) {
            createRetrofit(get(), get(), get())
        }
        // No-auth client that still pins certificates and adds the encryption interceptor.
        single<OkHttpClient>(named(HttpClientType.NO_AUTH_ENCRYPTED)) {
            buildNoAuthEncryptedOkHttpClient(get(), androidContext(), get(), get(), get())
        }
        // The only client built without certificate pinning; it backs the content service.
        single<OkHttpClient>(named(HttpClientType.NO_AUTH_NOT_ENCRYPTED)) {
            buildNoAuthOkHttpClient(get(), androidContext(), get(), get())
        }
        single<OkHttpClient>(named(ServiceType.ENCRYPTED)) {
            buildEncryptedOkHttpClient(get(), androidContext(), get(), get(), get(), get())
        }
        single<ContextProvider> { createContextProvider() }
        // Builds the converter factory from the Moshi.Builder in the graph, so every Retrofit
        // instance here parses JSON with one shared Moshi.
        single<MoshiConverterFactory> { createMoshiConverterFactory(get()) }
        // The receipt upload, receipt capture and dig-dog services also take the Android context,
        // which UrlManager uses to look up a fixed service URL when the gateway is bypassed.
        single<ReceiptUploadService> {
            createReceiptUploadService(
                get(),
                get(),
                get(named(HttpClientType.DEFAULT)),
                androidContext()
            )
        }
        single<ReceiptCaptureService> {
            createReceiptCaptureService(
                get(),
                get(),
                get(named(HttpClientType.DEFAULT)),
                androidContext()
            )
        }
        single<DigDogService> {
            createDigDogService(
                get(),
                get(),
                get(named(HttpClientType.DEFAULT)),
                androidContext()
            )
        }
        // Rewards and token services share the base URL rules but use different clients: DEFAULT
        // carries the token headers, TOKEN does not.
        single<RewardsService> { createRewardsService(get(), get(), get(named(HttpClientType.DEFAULT))) }
        single<TokenService> { createTokenService(get(), get(), get(named(HttpClientType.TOKEN))) }
        single<NoAuthEncryptedService> {
            createNoAuthEncryptedService(
                get(),
                get(),
                get(named(HttpClientType.NO_AUTH_ENCRYPTED))
            )
        }
        single<EncryptedService> {
            createEncryptedService(
                get(),
                get(),
                get(named(HttpClientType.ENCRYPTED))
            )
        }
        single<ContentService> {
            createContentService(
                get(),
                get(),
                get(named(HttpClientType.NO_AUTH_NOT_ENCRYPTED))
            )
        }
        single<MultiRegionService> {
            createMultiRegionService(
                get(),
                get(),
                get(named(HttpClientType.ENCRYPTED))
            )
        }
        // ConnectionListener gets the application context and the EventBus from the graph.
        single<ConnectionListener> { createConnectionListener(androidContext(), get()) }
        single { NetworkHelper() }
        // Declared as factory, so each client builder that asks for this interceptor gets a new
        // instance, and each new interceptor gets a new LatencyReporter from the factory below.
        factory<LatencyLoggingInterceptor> { createLatencyLoggingInterceptor(get()) }
        factory<LatencyReporter> { createReporter(get(), get()) }
        single<GoodRxService> { createRalraNorService(get(), get(), get(named("encrypted"))) }
    }

    /**
     * Builds the DEFAULT client: pinned, with a disk cache, non-failing service-failure handling
     * and token-based headers.
     */
    private fun buildAuthenticatedOkHttpClient(
        headerFactory: HeaderFactory,
        tokenRepository: TokenRepository,
        context: Context,
        moshiBuilder: Moshi.Builder,
        coroutineContextProvider: CoroutineContextProvider,
        latencyLoggingInterceptor: LatencyLoggingInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added for the request and in
        // reverse for the response, so ServiceFailureInterceptor, added first, is the last to see
        // each response.
        val okHttpClient = newPinnedClientBuilder().run {
            // 5 * 1024 * 1024 = 5,242,880 bytes; only this client gets an HTTP cache, stored under
            // the app's cache directory.
            val cacheSize = 5 * 1024 * 1024L // 5MB
            cache(Cache(context.cacheDir, cacheSize))
            // With failWithErrorResponse = false; the encrypted and no-auth clients pass true
            // instead, which is the main difference in how failures reach callers.
            addInterceptor(
                ServiceFailureInterceptor(
                    failWithErrorResponse = false,
                    context = context,
                    moshiBuilder = moshiBuilder,
                    coroutineContextProvider = coroutineContextProvider
                )
            )
            addInterceptor(UserAgentInterceptor())
            // Takes the TokenRepository as well as the header factory, unlike the unauthenticated
            // header interceptor used by the token and no-auth clients.
            addInterceptor(DefaultHeadersInterceptor(headerFactory, tokenRepository))
            addInterceptor(LoggingInterceptor())
            // Sits after logging and before the timeout and fetch interceptors, so the latency it
            // measures includes the time spent in those inner interceptors and the network call.
            addInterceptor(latencyLoggingInterceptor)
            addInterceptor(FetchTimeoutInterceptor())
            // Receives the token repository and true; the token client passes null and false, and
            // the no-auth encrypted client passes null and true.
            addInterceptor(FetchInterceptor(tokenRepository, true, context))
            // connectTimeout, writeTimeout and readTimeout take the count in the given TimeUnit.
            // With TimeUnit.MILLISECONDS, 10000 means 10 seconds and 30000 means 30 seconds.
            connectTimeout(10000, TimeUnit.MILLISECONDS)
            writeTimeout(10000, TimeUnit.MILLISECONDS)
            readTimeout(30000, TimeUnit.MILLISECONDS)
            build()
        }
        return okHttpClient
    }

    /**
     * Builds the encrypted, authenticated client. Its stack matches the DEFAULT one except for
     * failWithErrorResponse = true, no cache, and FetchEncryptionInterceptor.
     */
    private fun buildEncryptedOkHttpClient(
        headerFactory: HeaderFactory,
        context: Context,
        tokenRepository: TokenRepository,
        moshiBuilder: Moshi.Builder,
        coroutineContextProvider: CoroutineContextProvider,
        latencyLoggingInterceptor: LatencyLoggingInterceptor
    ): OkHttpClient {
        val okHttpClient = newPinnedClientBuilder().run {
            // Here failures are reported as error responses, as in both no-auth clients.
            addInterceptor(
                ServiceFailureInterceptor(
                    failWithErrorResponse = true,
                    context = context,
                    moshiBuilder = moshiBuilder,
                    coroutineContextProvider = coroutineContextProvider
                )
            )
            addInterceptor(UserAgentInterceptor())
            addInterceptor(DefaultHeadersInterceptor(headerFactory, tokenRepository))
            addInterceptor(LoggingInterceptor())
            addInterceptor(latencyLoggingInterceptor)
            addInterceptor(FetchInterceptor(tokenRepository, true, context))
            // Added after FetchInterceptor, so it sees the request after headers and token
            // handling are applied, and sees the raw response before them. It reads app resources
            // through the context.
            addInterceptor(FetchEncryptionInterceptor(context.resources))
            // Unlike the DEFAULT client, the timeout interceptor comes last here, inside the
            // encryption step.
            addInterceptor(FetchTimeoutInterceptor())
            connectTimeout(10000, TimeUnit.MILLISECONDS)
            writeTimeout(10000, TimeUnit.MILLISECONDS)
            readTimeout(30000, TimeUnit.MILLISECONDS)
            build()
        }
        return okHttpClient
    }

    /**
     * Builds the TOKEN client: pinned, unauthenticated headers, no token repository, non-failing
     * service-failure handling.
     */
    private fun buildUnauthenticatedTokenOkHttpClient(
        headerFactory: HeaderFactory,
        context: Context,
        moshiBuilder: Moshi.Builder,
        coroutineContextProvider: CoroutineContextProvider,
        latencyLoggingInterceptor: LatencyLoggingInterceptor
    ): OkHttpClient {
        val okHttpClient = newPinnedClientBuilder().run {
            addInterceptor(
                ServiceFailureInterceptor(
                    failWithErrorResponse = false,
                    context = context,
                    moshiBuilder = moshiBuilder,
                    coroutineContextProvider = coroutineContextProvider
                )
            )
            addInterceptor(UserAgentInterceptor())
            // Headers come only from the header factory; no TokenRepository is involved.
            addInterceptor(UnauthenticatedHeadersInterceptor(headerFactory))
            addInterceptor(LoggingInterceptor())
            addInterceptor(latencyLoggingInterceptor)
            addInterceptor(FetchTimeoutInterceptor())
            // No repository is given here, so this interceptor gets nothing from which to read a
            // token.
            addInterceptor(FetchInterceptor(null, false, context))
            connectTimeout(10000, TimeUnit.MILLISECONDS)
            writeTimeout(10000, TimeUnit.MILLISECONDS)
            readTimeout(30000, TimeUnit.MILLISECONDS)
            build()
        }
        return okHttpClient
    }

    /**
     * Client with no client-side auth that fails with an error response
     */
    private fun buildNoAuthEncryptedOkHttpClient(
        headerFactory: HeaderFactory,
        context: Context,
        moshiBuilder: Moshi.Builder,
        coroutineContextProvider: CoroutineContextProvider,
        latencyLoggingInterceptor: LatencyLoggingInterceptor
    ): OkHttpClient {
        // Same layout as the encrypted client, but with unauthenticated headers and no token
        // repository.
        val okHttpClient = newPinnedClientBuilder().run {
            addInterceptor(
                ServiceFailureInterceptor(
                    failWithErrorResponse = true,
                    context = context,
                    moshiBuilder = moshiBuilder,
                    coroutineContextProvider = coroutineContextProvider
                )
            )
            addInterceptor(UserAgentInterceptor())
            addInterceptor(UnauthenticatedHeadersInterceptor(headerFactory))
            addInterceptor(LoggingInterceptor())
            addInterceptor(latencyLoggingInterceptor)
            // Passes true like the authenticated clients but null for the repository, unlike the
            // TOKEN client's false.
            addInterceptor(FetchInterceptor(null, true, context))
            // Placed inside FetchInterceptor and outside the timeout interceptor, matching the
            // encrypted client.
            addInterceptor(FetchEncryptionInterceptor(context.resources))
            addInterceptor(FetchTimeoutInterceptor())
            connectTimeout(10000, TimeUnit.MILLISECONDS)
            writeTimeout(10000, TimeUnit.MILLISECONDS)
            readTimeout(30000, TimeUnit.MILLISECONDS)
            build()
        }
        return okHttpClient

    }

    /**
     * Client without encryption or certificate pinning
     */
    private fun buildNoAuthOkHttpClient(
        headerFactory: HeaderFactory,
        context: Context,
        moshiBuilder: Moshi.Builder,
        coroutineContextProvider: CoroutineContextProvider
    ): OkHttpClient {
        // A plain builder instead of newPinnedClientBuilder, so no pins apply to hosts reached
        // through this client.
        val okHttpClient = OkHttpClient.Builder().run {
            addInterceptor(
                ServiceFailureInterceptor(
                    failWithErrorResponse = true,
                    context = context,
                    moshiBuilder = moshiBuilder,
                    coroutineContextProvider = coroutineContextProvider
                )
            )
            // Headers are added before the user agent here, the reverse of the other clients. This
            // stack has no logging, latency or fetch interceptor.
            addInterceptor(UnauthenticatedHeadersInterceptor(headerFactory))
            addInterceptor(UserAgentInterceptor())
            addInterceptor(FetchTimeoutInterceptor())
            connectTimeout(10000, TimeUnit.MILLISECONDS)
            writeTimeout(10000, TimeUnit.MILLISECONDS)
            readTimeout(30000, TimeUnit.MILLISECONDS)
            build()
        }
        return okHttpClient
    }

    /**
     * When the environment bypasses the gateway, the base URL comes from UrlManager's fixed
     * receipt-capture URL. If that is null it falls back to the staging value; otherwise the
     * environment's own receipt-capture URL is used.
     */
    private fun createReceiptCaptureService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient,
        context: Context
    ): ReceiptCaptureService {
        // Retrofit tries converter factories in the order they are added, so the first factory
        // gets each type before Moshi does.
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    if (this.alwaysBypassGateway) {
                        urlManager.getReceiptCaptureFixedServiceUrl(context)
                            ?: Environment.STAGING.receiptCaptureServiceUrl
                    } else {
                        this.receiptCaptureServiceUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .client(okHttpClient)
            .build()
        return retrofit.create(ReceiptCaptureService::class.java)
    }

    /**
     * Same selection as the capture service, using the receipt image upload URL and its fixed
     * lookup.
     */
    private fun createReceiptUploadService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient,
        context: Context
    ): ReceiptUploadService {
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    if (this.alwaysBypassGateway) {
                        urlManager.getReceiptUploadFixedServiceUrl(context)
                            ?: Environment.STAGING.receiptImageUploadUrl
                    } else {
                        this.receiptImageUploadUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .client(okHttpClient)
            .build()
        return retrofit.create(ReceiptUploadService::class.java)
    }

    /**
     * Same selection again, but the fixed URL comes from UrlManager's general getFixedServiceUrl
     * rather than a service-specific lookup.
     */
    private fun createDigDogService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient,
        context: Context
    ): DigDogService {
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    if (this.alwaysBypassGateway) {
                        urlManager.getFixedServiceUrl(context)
                            ?: Environment.STAGING.digDogSubmitServiceUrl
                    } else {
                        this.digDogSubmitServiceUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .client(okHttpClient)
            .build()
        return retrofit.create(DigDogService::class.java)
    }

    /**
     * Bypassing the gateway uses UrlManager's gatewayUrl. Otherwise it uses the environment's
     * rewardsServiceUrl, not its gateway URL.
     */
    private fun createRewardsService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient
    ): RewardsService {
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    // takeIf(String::isNotBlank) turns a whitespace-only gatewayUrl into null, so
                    // the elvis operator picks the staging gateway URL instead.
                    if (this.alwaysBypassGateway) {
                        urlManager.gatewayUrl.takeIf(String::isNotBlank)
                            ?: Environment.STAGING.gatewayUrl
                    } else {
                        this.rewardsServiceUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .client(okHttpClient)
            .build()
        return retrofit.create(RewardsService::class.java)
    }

    /**
     * Ignores alwaysBypassGateway. The environment's contentServiceUrl is used unless it is blank,
     * in which case the staging content URL is used.
     */
    private fun createContentService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okhttp: OkHttpClient
    ): ContentService {
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().let { service ->
                    service.environment.contentServiceUrl.takeIf(String::isNotBlank)
                        ?: Environment.STAGING.contentServiceUrl
                }
            )
            .client(okhttp)
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .build()
        return retrofit.create(ContentService::class.java)
    }

    /**
     * Same URL rules as the rewards service; the two differ only in the client passed in.
     */
    private fun createTokenService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient
    ): TokenService {
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    if (this.alwaysBypassGateway) {
                        urlManager.gatewayUrl.takeIf(String::isNotBlank)
                            ?: Environment.STAGING.gatewayUrl
                    } else {
                        this.rewardsServiceUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .client(okHttpClient)
            .build()
        return retrofit.create(TokenService::class.java)
    }

    /**
     * When the gateway is not bypassed, this and the following gateway-based services use the
     * environment's gatewayUrl. When it is bypassed, they use UrlManager's gatewayUrl, or staging
     * if that is blank.
     */
    private fun createNoAuthEncryptedService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient
    ): NoAuthEncryptedService {

        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    if (this.alwaysBypassGateway) {
                        urlManager.gatewayUrl.takeIf(String::isNotBlank)
                            ?: Environment.STAGING.gatewayUrl
                    } else {
                        this.gatewayUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(
                g_2.d()
            )
            .client(okHttpClient)
            .build()
        return retrofit.create(NoAuthEncryptedService::class.java)
    }

    /**
     * Same base URL rule as the no-auth encrypted service.
     */
    private fun createEncryptedService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient
    ): EncryptedService {
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    if (this.alwaysBypassGateway) {
                        urlManager.gatewayUrl.takeIf(String::isNotBlank)
                            ?: Environment.STAGING.gatewayUrl
                    } else {
                        this.gatewayUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .client(okHttpClient)
            .build()
        return retrofit.create(EncryptedService::class.java)
    }

    /**
     * Ignores alwaysBypassGateway and reads the multi-region gateway URL, falling back to staging
     * when it is blank.
     */
    private fun createMultiRegionService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okhttp: OkHttpClient
    ): MultiRegionService {
        // No call adapter factory is added here, unlike the other services, so its methods can
        // only use return types that Retrofit's built-in adapters support.
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.multiRegionGatewayUrl.takeIf(String::isNotBlank)
                    ?: Environment.STAGING.multiRegionGatewayUrl
            )
            .client(okhttp)
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .build()
        return retrofit.create(MultiRegionService::class.java)
    }

    /**
     * Builds the service bound at the end of the module, with the same gateway URL rule as the
     * encrypted service.
     */
    private fun createRalraNorService(
        moshi: MoshiConverterFactory,
        urlManager: UrlManager,
        okHttpClient: OkHttpClient
    ): GoodRxService {
        val retrofit = Retrofit.Builder()
            .baseUrl(
                urlManager.getService().environment.run {
                    if (this.alwaysBypassGateway) {
                        urlManager.gatewayUrl.takeIf(String::isNotBlank)
                            ?: Environment.STAGING.gatewayUrl
                    } else {
                        this.gatewayUrl
                    }
                }
            )
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .addCallAdapterFactory(g_2.d())
            .client(okHttpClient)
            .build()
        return retrofit.create(GoodRxService::class.java)
    }

    /**
     * Builds a bare Retrofit that takes UrlManager's gatewayUrl as is, with no blank check or
     * staging fallback and no call adapter factory.
     */
    private fun createRetrofit(
        urlManager: UrlManager,
        okhttp: OkHttpClient,
        moshi: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(urlManager.gatewayUrl)
            .client(okhttp)
            .addConverterFactory(k_2.f())
            .addConverterFactory(moshi)
            .build()
    }

    /**
     * Every client except the no-auth unencrypted one starts here, so the pins below cover all of
     * them.
     */
    private fun newPinnedClientBuilder(): OkHttpClient.Builder {
        // OkHttp accepts a connection to a matching host if any one of the listed pins matches a
        // certificate in its chain. The double-star pattern matches any number of subdomain
        // labels, and hosts that do not match it are not pinned.
        return OkHttpClient.Builder()
            .apply {
                // SSL pinning
                certificatePinner(
                    CertificatePinner.Builder()
                        .add(
                            "**.mobileapp.example",
                            "sha256/Ut0EfUKczzv/gnpQRQh3Eu1DdM7/a9itP7KWRSHhhIo="
                        )
                        .add(
                            "**.mobileapp.example",
                            "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA="
                        )
                        .add(
                            "**.mobileapp.example",
                            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
                        )
                        .build()
                )
            }
    }

    /**
     * Wraps the constructor so the module line reads like the other factory calls.
     */
    private fun createConnectionListener(
        appCtx: Context,
        eventBus: EventBus
    ) = ConnectionListener(appCtx, eventBus)

    /**
     * Each call wraps the given reporter; with factory scope above, every interceptor has its own
     * reporter.
     */
    private fun createLatencyLoggingInterceptor(reporter: LatencyReporter): LatencyLoggingInterceptor {
        return LatencyLoggingInterceptor(reporter)
    }

    /**
     * The reporter gets location utilities and the websocket from the graph.
     */
    private fun createReporter(locationUtils: LocationUtils, websocket: FetchRxWebsocket): LatencyReporter {
        return LatencyReporter(locationUtils, websocket)
    }

    /**
     * Calls build() on the injected builder, so adapters added to that builder after this bean is
     * first resolved are not seen by this factory.
     */
    private fun createMoshiConverterFactory(moshi: Moshi.Builder): MoshiConverterFactory {
        return MoshiConverterFactory.create(moshi.build())
    }

    private fun createContextProvider() = ContextProvider()
}
