/*
 * Builds the OkHttp client that carries the TokenRepository and is used with
 * MultiRegionInterceptor, FetchEncryptionInterceptor and a TakeOverInterceptor, pinned to the
 * lanlevan.com hosts. Unlike AuthenticatedOkHttpClientFactory it has no disk cache, and it adds
 * four interceptors. GatewayRetrofitInterceptor is outermost, multiRegionInterceptor follows the
 * header interceptor, FetchEncryptionInterceptor follows FetchInterceptor, and takeOverInterceptor
 * is innermost. Requests pass the interceptors in the order they are added and responses come back
 * in reverse, so moving one changes what it sees.
 */
package app.di2

import android.content.Context
import app.analytics.FetchDataDogMetricSender
import app.analytics.FirebaseCrashlyticsFilter
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.navigation.MainTabNavigator
import com.eldatra.network.interceptor.GatewayRetrofitInterceptor
import com.eldatra.takeover.TakeOverInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.DefaultHeadersInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchEncryptionInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchTimeoutInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LatencyLoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.ServiceFailureInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.UserAgentInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.mr.MultiRegionInterceptor
import com.squareup.moshi.Moshi
import core.concurrency.ConcurrencyDeps
import encryption.Cryptor
import dagger.internal.Preconditions
import fetch.requests.RequestHeaders
import network.token.TokenRepository
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

object MultiRegionOkHttpClientFactory {

    @JvmStatic
    fun createMultiRegionOkHttpClient(headerFactory: RequestHeaders,
                                      context: Context,
                                      tokenRepository: TokenRepository,
                                      moshiBuilder: Moshi.Builder,
                                      coroutineContextProvider: CoroutineContextProvider,
                                      latencyLoggingInterceptor: LatencyLoggingInterceptor,
                                      fetchResponseBodyBuilder: ConcurrencyDeps,
                                      multiRegionInterceptor: MultiRegionInterceptor,
                                      navigationHelper: MainTabNavigator,
                                      eventBus: EventBus,
                                      errorHandlingUtils: ErrorReporter,
                                      firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
                                      encryptionUtils: Cryptor,
                                      fetchDataDogMetricSender: FetchDataDogMetricSender,
                                      takeOverInterceptor: TakeOverInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // These are the same three pins as the other clients. A host under lanlevan.com must match
        // one of them or the handshake fails, so a pin change has to be made in all four
        // factories.
        builder.certificatePinner(CertificatePinner.Builder()
            .add("**.lanlevan.com", "sha256/Ut0EfUKczzv/gnpQRQh3Eu1DdM7/a9itP7KWRSHhhIo=")
            .add("**.lanlevan.com", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
            .add("**.lanlevan.com", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            .build())
        // It is added first, so it sees each request before any other interceptor and each
        // response after all of them.
        builder.addInterceptor(GatewayRetrofitInterceptor())
        builder.addInterceptor(ServiceFailureInterceptor(context, moshiBuilder, coroutineContextProvider, fetchResponseBodyBuilder))
        builder.addInterceptor(UserAgentInterceptor())
        builder.addInterceptor(DefaultHeadersInterceptor(headerFactory, tokenRepository, firebaseCrashlyticsFilter))
        // It is placed after DefaultHeadersInterceptor, so the requests it receives already carry
        // whatever that interceptor adds.
        builder.addInterceptor(multiRegionInterceptor)
        builder.addInterceptor(LoggingInterceptor())
        builder.addInterceptor(latencyLoggingInterceptor)
        // The named argument shows the flag. This client is marked authenticated and passes
        // FetchInterceptor the same TokenRepository that DefaultHeadersInterceptor uses.
        builder.addInterceptor(FetchInterceptor(tokenRepository,
                                                isAuthenticatedClient = true,
                                                navigationHelper,
                                                eventBus,
                                                errorHandlingUtils,
                                                context, firebaseCrashlyticsFilter, fetchDataDogMetricSender)
        )
        // It runs inside FetchInterceptor in the chain, so FetchInterceptor sees requests before
        // it and responses after it. It reads resources from the given context.
        builder.addInterceptor(FetchEncryptionInterceptor(context.resources, encryptionUtils, firebaseCrashlyticsFilter))
        builder.addInterceptor(FetchTimeoutInterceptor())
        // It is added last, so it is closest to the network: it sees the request after every other
        // interceptor and the response before all of them.
        builder.addInterceptor(takeOverInterceptor)
        // The unit is milliseconds: 10000 ms to connect and write, 30000 ms to read.
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)

        // Throws only if the built client were null; otherwise the client is returned.
        return Preconditions.checkNotNullFromProvides(builder.build())
    }
}
