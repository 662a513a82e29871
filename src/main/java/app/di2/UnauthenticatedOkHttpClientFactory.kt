/*
 * Builds the OkHttp client for calls made with no TokenRepository, pinned to the lanlevan.com
 * hosts. It has no disk cache and no gateway, multi-region, encryption or takeover interceptors.
 * Its chain matches the authenticated client, except that UnauthenticatedHeadersInterceptor
 * replaces DefaultHeadersInterceptor and FetchInterceptor gets null and false. Interceptors see
 * requests in the order they are added and responses in reverse order.
 */
package app.di2

import android.content.Context
import app.analytics.FetchDataDogMetricSender
import app.analytics.FirebaseCrashlyticsFilter
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.navigation.MainTabNavigator
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchTimeoutInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LatencyLoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.ServiceFailureInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.UnauthenticatedHeadersInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.UserAgentInterceptor
import com.squareup.moshi.Moshi
import core.concurrency.ConcurrencyDeps
import dagger.internal.Preconditions
import fetch.requests.RequestHeaders
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

object UnauthenticatedOkHttpClientFactory {

    @JvmStatic
    fun createUnauthenticatedOkHttpClient(headerFactory: RequestHeaders,
                                          context: Context,
                                          moshiBuilder: Moshi.Builder,
                                          coroutineContextProvider: CoroutineContextProvider,
                                          latencyLoggingInterceptor: LatencyLoggingInterceptor,
                                          fetchResponseBodyBuilder: ConcurrencyDeps,
                                          navigationHelper: MainTabNavigator,
                                          eventBus: EventBus,
                                          errorHandlingUtils: ErrorReporter,
                                          firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
                                          fetchDataDogMetricSender: FetchDataDogMetricSender): OkHttpClient {
        // A new builder per call gives each call its own client and connection pool.
        val builder = OkHttpClient.Builder()
        // These are the same three pins as in the other factories. A lanlevan.com host whose chain
        // matches none of them is refused during the handshake.
        builder.certificatePinner(CertificatePinner.Builder()
            .add("**.lanlevan.com", "sha256/Ut0EfUKczzv/gnpQRQh3Eu1DdM7/a9itP7KWRSHhhIo=")
            .add("**.lanlevan.com", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
            .add("**.lanlevan.com", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            .build())
        // It is added first, so it is the outermost interceptor and the last to see each response.
        builder.addInterceptor(ServiceFailureInterceptor(context, moshiBuilder, coroutineContextProvider, fetchResponseBodyBuilder))
        builder.addInterceptor(UserAgentInterceptor())
        // It takes only the header source and the crash filter, with no TokenRepository.
        builder.addInterceptor(UnauthenticatedHeadersInterceptor(headerFactory, firebaseCrashlyticsFilter))
        builder.addInterceptor(LoggingInterceptor())
        builder.addInterceptor(latencyLoggingInterceptor)
        builder.addInterceptor(FetchTimeoutInterceptor())
        // These are positional arguments: null is the tokenRepository and false is the
        // isAuthenticatedClient flag, as the multi-region factories name them. Because it is added
        // last, it is the innermost interceptor.
        builder.addInterceptor(FetchInterceptor(null,
                                                false,
                                                navigationHelper,
                                                eventBus,
                                                errorHandlingUtils,
                                                context, firebaseCrashlyticsFilter, fetchDataDogMetricSender)
        )
        // The unit is milliseconds: 10000 ms to connect and write, 30000 ms to read.
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)

        // Throws only if the built client were null, otherwise returns it.
        return Preconditions.checkNotNullFromProvides(builder.build())
    }

}
