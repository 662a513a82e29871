/*
 * Builds the OkHttp client for calls that carry the TokenRepository, pinned to the lanlevan.com
 * hosts, with a 5 MB disk cache, seven application interceptors and fixed timeouts. Interceptors
 * see a request in the order they are added and the response in reverse order. So
 * ServiceFailureInterceptor sees each response last, and FetchInterceptor sits next to the
 * network. DefaultHeadersInterceptor and FetchInterceptor both get the same TokenRepository.
 */
package app.di2

import android.content.Context
import app.analytics.FetchDataDogMetricSender
import app.analytics.FirebaseCrashlyticsFilter
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.navigation.MainTabNavigator
import core.concurrency.ConcurrencyDeps
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.DefaultHeadersInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchTimeoutInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LatencyLoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.ServiceFailureInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.UserAgentInterceptor
import com.squareup.moshi.Moshi
import dagger.internal.Preconditions
import fetch.requests.RequestHeaders
import network.token.TokenRepository
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

object AuthenticatedOkHttpClientFactory {

    @JvmStatic
    fun createAuthenticatedOkHttpClient(headerFactory: RequestHeaders,
                                        tokenRepository: TokenRepository,
                                        context: Context,
                                        moshiBuilder: Moshi.Builder,
                                        coroutineContextProvider: CoroutineContextProvider,
                                        latencyLoggingInterceptor: LatencyLoggingInterceptor,
                                        fetchResponseBodyBuilder: ConcurrencyDeps,
                                        navigationHelper: MainTabNavigator,
                                        eventBus: EventBus,
                                        errorHandlingUtils: ErrorReporter,
                                        fetchDataDogMetricSender: FetchDataDogMetricSender,
                                        firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Any host under lanlevan.com, at any subdomain depth, must present a chain matching at
        // least one of these three pins, otherwise the TLS handshake is rejected.
        builder.certificatePinner(CertificatePinner.Builder()
            .add("**.lanlevan.com", "sha256/Ut0EfUKczzv/gnpQRQh3Eu1DdM7/a9itP7KWRSHhhIo=")
            .add("**.lanlevan.com", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
            .add("**.lanlevan.com", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            .build())
        // 5 * 1024 * 1024 = 5,242,880 bytes; the Int product is small enough not to overflow
        // before toLong.
        val cacheSize = (5 * 1024 * 1024).toLong() // 5 MB
        // Responses are cached under the app's cache directory, which the system may clear when
        // storage runs low.
        builder.cache(Cache(context.cacheDir, cacheSize))
        builder.addInterceptor(ServiceFailureInterceptor(context, moshiBuilder, coroutineContextProvider, fetchResponseBodyBuilder))
        builder.addInterceptor(UserAgentInterceptor())
        builder.addInterceptor(DefaultHeadersInterceptor(headerFactory, tokenRepository, firebaseCrashlyticsFilter))
        builder.addInterceptor(LoggingInterceptor())
        builder.addInterceptor(latencyLoggingInterceptor)
        builder.addInterceptor(FetchTimeoutInterceptor())
        // The true here is the isAuthenticatedClient flag, as the multi-region factory names it.
        // Because it is added after FetchTimeoutInterceptor, it is the innermost interceptor in
        // this client.
        builder.addInterceptor(FetchInterceptor(tokenRepository,
                                                true,
                                                navigationHelper,
                                                eventBus,
                                                errorHandlingUtils,
                                                context, firebaseCrashlyticsFilter, fetchDataDogMetricSender)
        )
        // The unit is milliseconds, so these values are 10 s and 30 s.
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)

        // Throws if the built client were null, otherwise returns it unchanged.
        return Preconditions.checkNotNullFromProvides(builder.build())
    }
}
