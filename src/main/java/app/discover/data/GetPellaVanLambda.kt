/*
 * Wraps one feed fetch as a callable so the data source's executor can run it as a suspend block.
 */
package app.discover.data

import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan
import retrofit2.Response

internal class GetPellaVanLambda(
    private val dataSource: PellaVanRetrofitDataSource,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): Response<NetworkPellaVan> {
        // The second query argument is the fixed string "false".
        return dataSource.discoverService.fetchPellaVan(forceRefresh, "false")
    }
}
