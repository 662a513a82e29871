package app.discover.data

import app.result.NetworkExecutor
import app.environment.DataState
import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan
import discover4.DiscoverApi

/**
 * Holds the service and the executor together; the feed call (GetPellaVanLambda) runs through the executor.
 */
internal class PellaVanRetrofitDataSource(
    internal val discoverService: DiscoverApi,
    internal val networkCallFactory: NetworkExecutor,
) : PellaVanDataSource {
    override suspend fun getPellaVan(forceRefresh: Boolean): DataState<NetworkPellaVan> =
        networkCallFactory.execute(true) { GetPellaVanLambda(this, forceRefresh)() }
}
