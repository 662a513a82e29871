package app.pellavan

import discover.PellaVanRepository
import discover.flags.DiscoverV2Flag
import discover.feed.PellaVan
import app.discover.data.PellaVanDataSource
import discover3.PellaVanStore
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import featureflags.hasAccess
import kotlinx.coroutines.flow.Flow
import app.environment.DataState
import semaphores.SemaphoreFlagRepository

internal class DefaultPellaVanRepository(
    flagsProvider: SemaphoreFlagRepository,
    private val localDataSource: PellaVanStore,
    private val remoteDataSource: PellaVanDataSource
) : PellaVanRepository, FlagsProvider {
    override val flags: FeatureFlags = flagsProvider
    override fun getFeedState(): Flow<PellaVan?> {
        return feedState
    }

    private var needsRefresh: Boolean = true
    private var refreshed: Boolean = false
    private val feedState: Flow<PellaVan?> = localDataSource.feed

    override suspend fun refresh(forceRefresh: Boolean) {
        // The remote feed is fetched only when the DiscoverV2Flag is on; otherwise refresh does
        // nothing.
        val shouldRefresh = hasAccess(DiscoverV2Flag)
        if(shouldRefresh && (forceRefresh || needsRefresh)) {
            // Passes whether a refresh has already been attempted since the last invalidation.
            when(val dataState = remoteDataSource.getPellaVan(refreshed)) {
                is DataState.Loaded.WithDataState -> {
                    localDataSource.updateFeed(dataState.data)
                    needsRefresh = false
                    refreshed = true
                }
                else -> {
                    // Any result other than loaded data leaves the feed marked stale so the next
                    // call retries.
                    needsRefresh = true
                    refreshed = true
                }
            }
        }
    }


    /**
     * Resets both markers so the next refresh fetches again as if first run.
     */
    override suspend fun invalidateFeed() {
        needsRefresh = true
        refreshed = false
        localDataSource.invalidate()
    }
}
