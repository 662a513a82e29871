/*
 * Builds an OkHttp client that uses no TokenRepository anywhere. Its pinning, interceptor order
 * and timeouts match MultiRegionOkHttpClientFactory, except that UnauthenticatedHeadersInterceptor
 * takes the place of DefaultHeadersInterceptor. There is no disk cache. Requests pass from
 * GatewayRetrofitInterceptor inward to takeOverInterceptor next to the network, and responses
 * return in reverse order.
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
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchEncryptionInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.FetchTimeoutInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LatencyLoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LoggingInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.ServiceFailureInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.UnauthenticatedHeadersInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.UserAgentInterceptor
import com.lanlevan.lanlevan.fetchlib.data.network.interceptor.mr.MultiRegionInterceptor
import com.squareup.moshi.Moshi
import core.concurrency.ConcurrencyDeps
import encryption.Cryptor
import dagger.internal.Preconditions
import fetch.requests.RequestHeaders
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

object MultiRegionUnauthenticatedOkHttpClientFactory {

    @JvmStatic
    fun createMultiRegionUnauthenticatedOkHttpClient(headerFactory: RequestHeaders,
                                                     context: Context,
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
        // A new builder per call gives each call its own client with its own connection pool.
        val builder = OkHttpClient.Builder()
        // A host under lanlevan.com must present a chain matching one of these three pins, the
        // same set as in the other three factories, or the connection is refused.
        builder.certificatePinner(CertificatePinner.Builder()
            .add("**.lanlevan.com", "sha256/Ut0EfUKczzv/gnpQRQh3Eu1DdM7/a9itP7KWRSHhhIo=")
            .add("**.lanlevan.com", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
            .add("**.lanlevan.com", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            .build())
        // This is the outermost interceptor: it sees each request first and each response last.
        builder.addInterceptor(GatewayRetrofitInterceptor())
        builder.addInterceptor(ServiceFailureInterceptor(context, moshiBuilder, coroutineContextProvider, fetchResponseBodyBuilder))
        builder.addInterceptor(UserAgentInterceptor())
        // It builds headers from headerFactory and the crash filter only; unlike
        // DefaultHeadersInterceptor, it takes no TokenRepository.
        builder.addInterceptor(UnauthenticatedHeadersInterceptor(headerFactory, firebaseCrashlyticsFilter))
        // It comes after the header interceptor, so the request it gets already has those headers
        // set.
        builder.addInterceptor(multiRegionInterceptor)
        builder.addInterceptor(LoggingInterceptor())
        builder.addInterceptor(latencyLoggingInterceptor)
        // Mixing named and positional arguments compiles only because each named argument stands
        // in its own position. Reordering them would shift the positional ones.
        builder.addInterceptor(FetchInterceptor(
            tokenRepository = null,
            isAuthenticatedClient = true,
            navigationHelper,
            eventBus,
            errorHandlingUtils,
            context,
            firebaseCrashlyticsFilter = firebaseCrashlyticsFilter,
            fetchDataDogMetricSender
        ))
        // It sits inside FetchInterceptor in the chain, so it handles a request after
        // FetchInterceptor and a response before it.
        builder.addInterceptor(FetchEncryptionInterceptor(context.resources, encryptionUtils, firebaseCrashlyticsFilter))
        builder.addInterceptor(FetchTimeoutInterceptor())
        // This is the innermost interceptor, next to the network.
        builder.addInterceptor(takeOverInterceptor)
        // The unit is milliseconds: 10000 ms to connect and write, 30000 ms to read.
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)

        // Throws only if the built client were null.
        return Preconditions.checkNotNullFromProvides(builder.build())
    }
}
