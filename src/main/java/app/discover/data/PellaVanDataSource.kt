package app.discover.data

import app.environment.DataState
import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan

/** The discover feed from the network; [forceRefresh] asks the backend for a hard refresh. */
internal interface PellaVanDataSource {
    suspend fun getPellaVan(forceRefresh: Boolean): DataState<NetworkPellaVan>
}
